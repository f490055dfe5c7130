/*
 * Item decoration that reserves a gap after every item except the last in getItemOffsets, then
 * paints the drawable into that gap in onDraw. Both methods use the same thickness field and the
 * same isLast test, so the painted band lines up with the reserved space. Any orientation value
 * other than VERTICAL is handled as HORIZONTAL.
 */
package cn.zenmerio.mvplibrary.widget;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a drawable between the items of a list (not after the last one).
 * orientation 1 (VERTICAL): a horizontal band of `height` px below each item of a vertical list;
 * 0 (HORIZONTAL): a vertical band of `height` px to the right of each item.
 */
public class Divider extends RecyclerView.ItemDecoration {

    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private static final int DEFAULT_COLOR = 0xFFE5E5E5;

    private final Drawable drawable;
    private final int orientation;
    /**
     * Shared by getItemOffsets and onDraw. It is not final so that callers can replace the size
     * taken from the drawable.
     */
    private int height;

    public Divider(Drawable drawable, int orientation) {
        this.drawable = drawable;
        this.orientation = orientation;
        // Reads the size along the list direction: the drawable's height for a vertical list, its
        // width for a horizontal one. A ColorDrawable reports -1 for both, so such a divider
        // starts at 1 px until setHeight changes it.
        int intrinsic = orientation == VERTICAL ? drawable.getIntrinsicHeight() : drawable.getIntrinsicWidth();
        this.height = intrinsic > 0 ? intrinsic : 1;
    }

    /**
     * Thickness of the divider in px.
     */
    public void setHeight(int height) {
        this.height = height;
    }

    /**
     * An invisible gap of px pixels between items of a vertical list.
     */
    public static Divider transparentDivider(int px) {
        Divider divider = new Divider(new ColorDrawable(Color.TRANSPARENT), VERTICAL);
        divider.setHeight(px);
        return divider;
    }

    /**
     * A 1 px light grey line between items of a vertical list.
     */
    public static Divider defaultDivider() {
        Divider divider = new Divider(new ColorDrawable(DEFAULT_COLOR), VERTICAL);
        divider.setHeight(1);
        return divider;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // The last item, and views without an adapter position, get no gap.
        if (isLast(view, parent, state)) {
            outRect.set(0, 0, 0, 0);
        } else if (orientation == VERTICAL) {
            outRect.set(0, 0, 0, height);
        } else {
            outRect.set(0, 0, height, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // A zero or negative thickness leaves nothing to paint, although getItemOffsets still uses
        // the value.
        if (height <= 0) {
            return;
        }
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent, state)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == VERTICAL) {
                int left = parent.getPaddingLeft();
                int right = parent.getWidth() - parent.getPaddingRight();
                // The band starts just past the child's bottom margin and follows its translation,
                // so it moves with items during animations. For example, bottom 200, bottomMargin
                // 8, translationY 0 and height 1 give bounds from 208 to 209 across the padded
                // width.
                int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
                drawable.setBounds(left, top, right, top + height);
            } else {
                int top = parent.getPaddingTop();
                int bottom = parent.getHeight() - parent.getPaddingBottom();
                int left = child.getRight() + params.rightMargin + Math.round(child.getTranslationX());
                drawable.setBounds(left, top, left + height, bottom);
            }
            drawable.draw(c);
        }
    }

    private boolean isLast(View view, RecyclerView parent, RecyclerView.State state) {
        // NO_POSITION is returned while a view's adapter position is unknown. Treating such views
        // as last gives them neither a gap nor a band.
        int position = parent.getChildAdapterPosition(view);
        return position == RecyclerView.NO_POSITION || position == state.getItemCount() - 1;
    }
}
