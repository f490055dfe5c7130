/*
 * Makes the androidx RecyclerView divider available under this package without changing its
 * behaviour.
 */
package cn.zenmerio.mvplibrary.widget;

import android.content.Context;

/**
 * The androidx divider: orientation 1 (VERTICAL) draws a line below each item of a vertical list,
 * 0 (HORIZONTAL) one to the right of each item.
 */
public class DividerItemDecoration extends androidx.recyclerview.widget.DividerItemDecoration {

    public DividerItemDecoration(Context context, int orientation) {
        // The androidx constructor takes its drawable from the theme attribute
        // android.R.attr.listDivider.
        super(context, orientation);
    }
}
