/*
 * Serves a fixed list of views. instantiateItem adds the stored view to the container and returns
 * it as the page key. isViewFromObject matches by identity, and destroyItem removes the view
 * again, so the same view returns when its page comes back.
 */
package cn.zenmerio.wbcloud.modules.login;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * Pages of the welcome guide, one prepared View per page.
 */
public class GuideViewPagerAdapter extends PagerAdapter {

    private final List<View> pages;

    public GuideViewPagerAdapter(List<View> pages) {
        this.pages = pages;
    }

    @Override
    public int getCount() {
        // A null list shows no pages instead of failing.
        return pages == null ? 0 : pages.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View page = pages.get(position);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
