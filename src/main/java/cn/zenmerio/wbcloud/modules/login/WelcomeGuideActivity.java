/*
 * Shows the first-run guide as swipeable pages inflated from the layouts in views, with an
 * IndicatorView tied to the ViewPager. A page-change listener shows the start button only on the
 * last page and hides the indicator on page 1. Pressing start clears the guide flag in LoginSp, so
 * SplashActivity goes straight to MainActivity on later launches. It also records a version code,
 * opens MainActivity and finishes.
 */
package cn.zenmerio.wbcloud.modules.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.zenmerio.mvplibrary.mvp.XActivity;
import cn.zenmerio.mvplibrary.router.Router;
import cn.zenmerio.wbcloud.R;
import cn.zenmerio.wbcloud.base.LoginSp;
import cn.zenmerio.wbcloud.modules.main.MainActivity;

import com.zhpan.indicator.IndicatorView;

import java.util.ArrayList;
import java.util.List;

/**
 * 欢迎引导页
 */
public class WelcomeGuideActivity extends XActivity {

    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    @BindView(R.id.btn_start)
    Button mBtnStart;
    @BindView(R.id.indicatorView)
    IndicatorView indicatorView;

    /**
     * Page order follows this array, and its length sets both the page count and which page counts
     * as the last.
     */
    private static final int views[] = {R.layout.view_guide1, R.layout.view_guide2};// 引导页布局

    @Override
    public int getLayoutId() {
        return R.layout.activity_welcome_guide;
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        List<View> pageList = new ArrayList<>();
        for (int layout : views) {
            // Inflated with a null parent, so the layout params on the root of each guide layout
            // are not applied here.
            pageList.add(LayoutInflater.from(context).inflate(layout, null));
        }
        GuideViewPagerAdapter adapter = new GuideViewPagerAdapter(pageList);
        mViewPager.setAdapter(adapter);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setCurrentView(position);
                setCurrentDot(position);
                // With two layouts the last index is 1, so the button appears only after swiping
                // to the second page and hides again on going back.
                if (position == views.length - 1) {
                    mBtnStart.setVisibility(View.VISIBLE);
                } else {
                    mBtnStart.setVisibility(View.GONE);
                }
                // This check uses the fixed index 1, which matches the last page only while views
                // holds two layouts.
                if (position == 1) {
                    indicatorView.setVisibility(View.INVISIBLE);
                } else {
                    indicatorView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Colours, widths and height come from resources; setupWithViewPager ties the indicator to
        // mViewPager so it follows page changes.
        indicatorView.setSliderColor(getResources().getColor(R.color.blue_normal), getResources().getColor(R.color.blue_pressed))
                .setSliderWidth(getResources().getDimension(R.dimen.dimen_dp_16), getResources().getDimension(R.dimen.dimen_dp_24))
                .setSliderHeight(getResources().getDimension(R.dimen.dimen_dp_6)).setSlideMode(3).setIndicatorStyle(4).setupWithViewPager(mViewPager);
        // 判断点击事件
        mBtnStart.setOnClickListener(v -> {
            // Clearing the guide flag makes SplashActivity's check false, so later launches go
            // straight to MainActivity.
            LoginSp.setGuideState(context,false);
            LoginSp.saveVersionCode(context, 113);
            Router.newIntent(context).to(MainActivity.class).launch();
            // finish keeps the guide off the back stack once the main screen is open.
            finish();
        });
    }

    /**
     * 设置当前第几页
     */
    private void setCurrentView(int position) {
        // Positions outside the page range are ignored, so setCurrentItem only ever receives a
        // page that exists.
        if (position < 0 || position >= views.length) {
            return;
        }
        mViewPager.setCurrentItem(position);
    }

    private void setCurrentDot(int positon) {
        if (positon < 0 || positon >= views.length) {
            return;
        }
    }
}
