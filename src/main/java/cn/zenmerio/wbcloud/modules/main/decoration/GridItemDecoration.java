/*
 * Draws divider strips for a RecyclerView from one Drawable. getItemOffsets reserves a gap before
 * every item except the first, along the configured orientation. onDrawOver then paints two strips
 * for each attached child: a vertical strip at its left edge and a horizontal strip above it that
 * runs to the parent's right edge. Drawing always paints both strips, whatever the orientation.
 * Offsets and strips both use the drawable's intrinsic size. With a null drawable, neither method
 * does anything.
 */
package cn.zenmerio.wbcloud.modules.main.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridItemDecoration extends RecyclerView.ItemDecoration {
    private Drawable dividerDrawable;
    /**
     * Only the three-argument constructor changes this; a value other than VERTICAL or HORIZONTAL
     * reserves no gap.
     */
    private int orientation = RecyclerView.VERTICAL;

    public GridItemDecoration(Context context, int dividerId){
        dividerDrawable = context.getResources().getDrawable(dividerId);
    }

    public GridItemDecoration(Context context, int dividerId, int orientation) {
        dividerDrawable = context.getResources().getDrawable(dividerId);
        this.orientation = orientation;
    }

    public GridItemDecoration (Drawable drawable){
        dividerDrawable = drawable;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if(dividerDrawable == null){
            return;
        }
        int  childPs = parent.getChildLayoutPosition(view);
        // Position 0 and NO_POSITION (-1) get no offset, so no gap appears before the first item.
        if(childPs < 1){
            return;
        }
        if(orientation == RecyclerView.VERTICAL){
            // The gap equals the drawable's height, so a 2px-tall drawable leaves 2px above each
            // item from position 1 on.
            outRect.top = dividerDrawable.getIntrinsicHeight();
        }else if(orientation == RecyclerView.HORIZONTAL){
            outRect.left = dividerDrawable.getIntrinsicWidth();
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if(dividerDrawable == null){
            return;
        }
        int count = parent.getChildCount();
        int childLeft, childTop, childRight, childBottom;
        int lineLeft, lineTop, lineBottom;
        // Each horizontal strip ends at the parent's full width, not at the child's right edge.
        int parentRight = parent.getWidth();
        for(int i = 0; i < count; i++){
            View view = parent.getChildAt(i);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
            // bounds of the horizontal line above the child
            lineLeft = parent.getPaddingLeft() + view.getPaddingLeft();
            // The strip ends where the top margin begins, e.g. top 100, margin 4, height 2 gives y
            // 94 to 96.
            lineBottom = view.getTop() - layoutParams.topMargin;
            lineTop = lineBottom - dividerDrawable.getIntrinsicHeight();
            // bounds of the vertical line left of the child
            childTop = view.getTop() + layoutParams.topMargin;
            childBottom = view.getBottom() + layoutParams.bottomMargin;
            // The vertical strip ends just left of the child's left margin and is as wide as the
            // drawable.
            childRight = view.getLeft() - layoutParams.leftMargin;
            childLeft = childRight - dividerDrawable.getIntrinsicWidth();

            // The single drawable is reused, so its bounds must be reset before each draw.
            dividerDrawable.setBounds(childLeft, childTop, childRight, childBottom);
            dividerDrawable.draw(c);

            dividerDrawable.setBounds(lineLeft, lineTop, parentRight, lineBottom);
            dividerDrawable.draw(c);
        }
    }
}
