// Stand-in for RecyclerViewPager (com.lsjwzh:recyclerviewpager), which the registry does not serve
// for androidx. Only the members the app uses.
package com.lsjwzh.widget.recyclerviewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * Pager whose page positions map onto the adapter's items. The adapter is used as it is (no
 * endless wrap-around), so a page position is the item position; positions are taken modulo the
 * item count so that a position from a longer, replaced list still maps onto an item.
 */
public class LoopRecyclerViewPager extends RecyclerViewPager {

    public LoopRecyclerViewPager(Context context) {
        super(context);
    }

    public LoopRecyclerViewPager(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LoopRecyclerViewPager(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Item position of the page on screen.
     */
    public int getActualCurrentPosition() {
        return transformToActualPosition(getCurrentPosition());
    }

    /**
     * Item position of a page position.
     */
    public int transformToActualPosition(int position) {
        int count = getAdapter() == null ? 0 : getAdapter().getItemCount();
        if (count == 0 || position < 0) {
            return position;
        }
        return position % count;
    }
}
