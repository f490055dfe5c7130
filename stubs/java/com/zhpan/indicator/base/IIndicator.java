// Stand-in for ViewPagerIndicator (io.github.zhpanvip:viewpagerindicator, package
// com.zhpan.indicator), which the registry does not serve. Only what the app and the banner use.
package com.zhpan.indicator.base;

/**
 * A page indicator that a {@code com.zhpan.bannerview.BannerViewPager} drives: it is told the
 * number of pages, its look, and each selected page.
 */
public interface IIndicator {

    void setPageSize(int pageSize);

    void onPageSelected(int position);

    IIndicator setSliderColor(int normalColor, int checkedColor);

    IIndicator setSliderWidth(float normalWidth, float checkedWidth);

    IIndicator setSlideMode(int slideMode);

    IIndicator setIndicatorStyle(int indicatorStyle);
}
