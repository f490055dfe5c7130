// Stand-in for BannerViewPager 3.0/3.1 (com.zhpan.library:bannerview, package com.zhpan.bannerview),
// which the registry does not serve. Only the members the app uses.
package com.zhpan.bannerview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zhpan.indicator.base.IIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * An endless, auto-advancing banner on a {@link ViewPager}. Pages are made by a
 * {@link BaseBannerAdapter}; {@link #create(List)} shows the data. While attached to a window and
 * not touched, it moves to the next page every interval; the indicator follows the page.
 * <p>
 * Page styles: 0 one page at a time; any other value shows the neighbours by the reveal width
 * (with the page margin between pages), and 8 also scales the neighbours down.
 * The indicator given to {@link #setIndicatorView(IIndicator)} stays where its layout put it; when
 * it has no parent it is added at the bottom centre of the banner, and then
 * {@link #setIndicatorVisibility(int)} applies to it.
 */
public class BannerViewPager<T, VH extends BaseViewHolder<T>> extends RelativeLayout {

    private static final int PAGE_STYLE_NORMAL = 0;
    private static final int PAGE_STYLE_MULTI_PAGE_SCALE = 8;
    private static final float SIDE_PAGE_SCALE = 0.85f;

    private final ViewPager viewPager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<T> data = new ArrayList<>();
    private BaseBannerAdapter<T, VH> adapter;
    private IIndicator indicator;
    private int indicatorVisibility = VISIBLE;
    private int slideMode;
    private int indicatorStyle;
    private Integer normalColor;
    private int checkedColor;
    private int normalRadius = -1;
    private int checkedRadius;
    private int interval = 3000;
    private int pageMargin;
    private int revealWidth;
    private int pageStyle = PAGE_STYLE_NORMAL;
    private boolean playing;

    private final Runnable advance = new Runnable() {
        @Override
        public void run() {
            if (data.size() > 1) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
                handler.postDelayed(this, interval);
            }
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Only page selection reaches the indicator. BannerViewPager also forwards onPageScrolled,
        // which the indicator's smooth slide mode needs to move between pages while the user
        // drags.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (indicator != null && !data.isEmpty()) {
                    indicator.onPageSelected(position % data.size());
                }
            }
        });
    }

    public BannerViewPager<T, VH> setIndicatorVisibility(int visibility) {
        this.indicatorVisibility = visibility;
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorView(IIndicator indicator) {
        this.indicator = indicator;
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorSlideMode(int slideMode) {
        this.slideMode = slideMode;
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorSliderColor(int normalColor, int checkedColor) {
        this.normalColor = normalColor;
        this.checkedColor = checkedColor;
        return this;
    }

    /**
     * Slider sizes as radii in pixels: sliders are twice as wide.
     */
    public BannerViewPager<T, VH> setIndicatorSliderRadius(int normalRadius, int checkedRadius) {
        this.normalRadius = normalRadius;
        this.checkedRadius = checkedRadius;
        return this;
    }

    public BannerViewPager<T, VH> setAdapter(BaseBannerAdapter<T, VH> adapter) {
        this.adapter = adapter;
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorStyle(int indicatorStyle) {
        this.indicatorStyle = indicatorStyle;
        return this;
    }

    /**
     * Time between automatic page changes, in milliseconds.
     */
    public BannerViewPager<T, VH> setInterval(int interval) {
        this.interval = interval;
        return this;
    }

    public BannerViewPager<T, VH> setPageMargin(int pageMargin) {
        this.pageMargin = pageMargin;
        return this;
    }

    public BannerViewPager<T, VH> setRevealWidth(int revealWidth) {
        this.revealWidth = revealWidth;
        return this;
    }

    public BannerViewPager<T, VH> setPageStyle(int pageStyle) {
        this.pageStyle = pageStyle;
        return this;
    }

    /**
     * Shows these items, from the first, with the options set so far.
     */
    public void create(List<T> items) {
        if (adapter == null) {
            throw new IllegalStateException("setAdapter must be called before create");
        }
        stopLoop();
        data.clear();
        if (items != null) {
            data.addAll(items);
        }
        setupPages();
        setupIndicator();
        viewPager.setAdapter(new PagesAdapter());
        viewPager.setCurrentItem(startPosition(), false);
        if (indicator != null) {
            indicator.onPageSelected(0);
        }
        startLoop();
    }

    private int startPosition() {
        if (data.size() <= 1) {
            return 0;
        }
        int middle = Integer.MAX_VALUE / 2;
        return middle - middle % data.size();
    }

    private void setupPages() {
        viewPager.setPageMargin(pageMargin);
        if (pageStyle != PAGE_STYLE_NORMAL && revealWidth > 0) {
            int padding = revealWidth + pageMargin;
            viewPager.setPadding(padding, 0, padding, 0);
            viewPager.setClipToPadding(false);
            setClipChildren(false);
        }
        if (pageStyle == PAGE_STYLE_MULTI_PAGE_SCALE) {
            viewPager.setOffscreenPageLimit(2);
            viewPager.setPageTransformer(false, (page, position) -> {
                float distance = Math.min(1f, Math.abs(position - pageOffset()));
                float scale = 1f - (1f - SIDE_PAGE_SCALE) * distance;
                page.setScaleX(scale);
                page.setScaleY(scale);
            });
        }
    }

    /**
     * Transform position of the centred page: the pager measures positions from its left edge, so
     * with side padding the centred page is at paddingLeft / clientWidth rather than 0.
     */
    private float pageOffset() {
        int clientWidth = viewPager.getWidth() - viewPager.getPaddingLeft() - viewPager.getPaddingRight();
        return clientWidth <= 0 ? 0f : viewPager.getPaddingLeft() / (float) clientWidth;
    }

    private void setupIndicator() {
        if (indicator == null) {
            return;
        }
        if (indicator instanceof View && ((View) indicator).getParent() == null) {
            View indicatorView = (View) indicator;
            LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.addRule(ALIGN_PARENT_BOTTOM);
            params.addRule(CENTER_HORIZONTAL);
            params.bottomMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10,
                    getResources().getDisplayMetrics());
            addView(indicatorView, params);
            indicatorView.setVisibility(indicatorVisibility);
        }
        if (normalColor != null) {
            indicator.setSliderColor(normalColor, checkedColor);
        }
        if (normalRadius >= 0) {
            indicator.setSliderWidth(normalRadius * 2f, checkedRadius * 2f);
        }
        indicator.setSlideMode(slideMode);
        indicator.setIndicatorStyle(indicatorStyle);
        indicator.setPageSize(data.size());
    }

    private void startLoop() {
        if (!playing && data.size() > 1 && interval > 0 && isAttachedToWindow()) {
            playing = true;
            handler.postDelayed(advance, interval);
        }
    }

    private void stopLoop() {
        playing = false;
        handler.removeCallbacks(advance);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                stopLoop();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                startLoop();
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private final class PagesAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return data.size() <= 1 ? data.size() : Integer.MAX_VALUE;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            int realPosition = position % data.size();
            View itemView = LayoutInflater.from(container.getContext())
                    .inflate(adapter.getLayoutId(0), container, false);
            VH holder = adapter.createViewHolder(itemView, 0);
            adapter.onBind(holder, data.get(realPosition), realPosition, data.size());
            container.addView(itemView);
            return itemView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }
}
