// Stand-in for ViewPagerIndicator (io.github.zhpanvip:viewpagerindicator, package
// com.zhpan.indicator), which the registry does not serve. Only the members the app uses.
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.zhpan.indicator.base.IIndicator;

/**
 * A row of sliders, one per page, with the current page's slider in the checked colour and width.
 * Styles: 0 circle (diameter = width), 2 dash (rectangle), 4 round rectangle. Slide modes (the
 * animation between pages) are accepted, but the highlight moves straight to the selected page.
 */
public class IndicatorView extends View implements IIndicator {

    private static final int STYLE_CIRCLE = 0;
    private static final int STYLE_DASH = 2;
    private static final int STYLE_ROUND_RECT = 4;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int pageSize;
    private int currentPosition;
    private int normalColor = 0x80FFFFFF;
    private int checkedColor = Color.WHITE;
    private float normalWidth;
    private float checkedWidth;
    private float sliderHeight;
    private int indicatorStyle = STYLE_CIRCLE;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        normalWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
                context.getResources().getDisplayMetrics());
        checkedWidth = normalWidth;
    }

    @Override
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
        if (currentPosition >= pageSize) {
            currentPosition = 0;
        }
        requestLayout();
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        currentPosition = position;
        invalidate();
    }

    @Override
    public IndicatorView setSliderColor(int normalColor, int checkedColor) {
        this.normalColor = normalColor;
        this.checkedColor = checkedColor;
        invalidate();
        return this;
    }

    @Override
    public IndicatorView setSliderWidth(float normalWidth, float checkedWidth) {
        this.normalWidth = normalWidth;
        this.checkedWidth = checkedWidth;
        requestLayout();
        invalidate();
        return this;
    }

    /**
     * Height of dash and round-rectangle sliders; half the normal width when not set.
     */
    public IndicatorView setSliderHeight(float sliderHeight) {
        this.sliderHeight = sliderHeight;
        requestLayout();
        invalidate();
        return this;
    }

    @Override
    public IndicatorView setSlideMode(int slideMode) {
        return this;
    }

    @Override
    public IndicatorView setIndicatorStyle(int indicatorStyle) {
        this.indicatorStyle = indicatorStyle;
        requestLayout();
        invalidate();
        return this;
    }

    /**
     * Shows the pager's pages and follows its selected page.
     */
    public void setupWithViewPager(@NonNull ViewPager viewPager) {
        setPageSize(viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount());
        onPageSelected(viewPager.getCurrentItem());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                IndicatorView.this.onPageSelected(position);
            }
        });
    }

    private float gap() {
        return normalWidth;
    }

    private float itemHeight() {
        if (indicatorStyle == STYLE_CIRCLE) {
            return Math.max(normalWidth, checkedWidth);
        }
        return sliderHeight > 0 ? sliderHeight : normalWidth / 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float contentWidth = pageSize <= 0 ? 0
                : (pageSize - 1) * (normalWidth + gap()) + Math.max(normalWidth, checkedWidth);
        int width = (int) Math.ceil(contentWidth) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(itemHeight()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (pageSize <= 0) {
            return;
        }
        float height = itemHeight();
        float contentWidth = (pageSize - 1) * (normalWidth + gap()) + checkedWidth;
        float x = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - contentWidth) / 2;
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < pageSize; i++) {
            boolean checked = i == currentPosition;
            float width = checked ? checkedWidth : normalWidth;
            paint.setColor(checked ? checkedColor : normalColor);
            if (indicatorStyle == STYLE_CIRCLE) {
                canvas.drawCircle(x + width / 2, centerY, width / 2, paint);
            } else {
                rect.set(x, centerY - height / 2, x + width, centerY + height / 2);
                float corner = indicatorStyle == STYLE_ROUND_RECT ? height / 2 : 0;
                canvas.drawRoundRect(rect, corner, corner, paint);
            }
            x += width + gap();
        }
    }
}
