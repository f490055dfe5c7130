// Stand-in for RecyclerViewPager (com.lsjwzh:recyclerviewpager), which the registry does not serve
// for androidx. Only the members the app uses.
package com.lsjwzh.widget.recyclerviewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView that settles on one page (item) at a time and reports page changes. Pages should
 * fill the RecyclerView in the scroll direction.
 */
public class RecyclerViewPager extends RecyclerView {

    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private final List<OnPageChangedListener> listeners = new ArrayList<>();
    private int currentPosition;

    public RecyclerViewPager(Context context) {
        this(context, null);
    }

    public RecyclerViewPager(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerViewPager(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Snapping comes from PagerSnapHelper, so the library's own fling factor and trigger
        // offset settings have no counterpart here.
        snapHelper.attachToRecyclerView(this);
    }

    public void addOnPageChangedListener(OnPageChangedListener listener) {
        listeners.add(listener);
    }

    /**
     * Adapter position of the page on screen (the one the pager settles on).
     */
    protected int getCurrentPosition() {
        LayoutManager manager = getLayoutManager();
        View snapView = manager == null ? null : snapHelper.findSnapView(manager);
        if (snapView != null) {
            int position = getChildAdapterPosition(snapView);
            if (position != NO_POSITION) {
                return position;
            }
        }
        return currentPosition;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE) {
            checkPageChanged();
        }
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        // Jumps (scrollToPosition) lay out without a scroll state change.
        if (getScrollState() == SCROLL_STATE_IDLE) {
            checkPageChanged();
        }
    }

    private void checkPageChanged() {
        int position = getCurrentPosition();
        if (position != currentPosition) {
            int oldPosition = currentPosition;
            currentPosition = position;
            for (OnPageChangedListener listener : new ArrayList<>(listeners)) {
                listener.OnPageChanged(oldPosition, position);
            }
        }
    }

    public interface OnPageChangedListener {
        void OnPageChanged(int oldPosition, int newPosition);
    }
}
