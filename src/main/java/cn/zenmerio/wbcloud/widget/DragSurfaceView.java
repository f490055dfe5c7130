/*
 * Tracks one touch gesture in raw screen coordinates. Down records the start, and a move past the
 * touch slop turns the gesture into a drag. Every later move shifts the view by the finger's delta
 * through moveBy, which clamps the result to the parent's bounds. A gesture that never passes the
 * slop ends in a click.
 */
package cn.zenmerio.wbcloud.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * A small surface (the front-camera preview during video study) that the user can drag around
 * inside its parent. It sits over the video surface, so it asks for the media-overlay layer.
 *
 * The drag is kept as a translation rather than a layout offset: the parent is laid out again
 * often (the media controller's texts change every half second), and a layout pass would throw
 * an offset away, while a translation stays.
 */
public class DragSurfaceView extends SurfaceView {

    /**
     * Distance in px the finger may wander from the down point and still count as a tap.
     */
    private final int mTouchSlop;
    private float mLastRawX;
    private float mLastRawY;
    private float mDownRawX;
    private float mDownRawY;
    private boolean mDragging;

    public DragSurfaceView(Context context) {
        this(context, null);
    }

    public DragSurfaceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setZOrderMediaOverlay(true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw coordinates stay fixed on screen while the view moves under the finger;
                // view-relative ones would shift with each translation and feed back into the
                // delta.
                mDownRawX = mLastRawX = event.getRawX();
                mDownRawY = mLastRawY = event.getRawY();
                mDragging = false;
                // Returning true on down is what makes the view receive the rest of the gesture.
                return true;
            case MotionEvent.ACTION_MOVE:
                // The slop is measured from the down point, but the delta from the last event, and
                // the last point is updated even before dragging starts. With a slop of 24, moves
                // of 10 then 20 px start the drag on the second and shift the view only 20, so the
                // first 10 are never applied.
                if (!mDragging && (Math.abs(event.getRawX() - mDownRawX) > mTouchSlop
                        || Math.abs(event.getRawY() - mDownRawY) > mTouchSlop)) {
                    mDragging = true;
                }
                if (mDragging) {
                    moveBy(event.getRawX() - mLastRawX, event.getRawY() - mLastRawY);
                }
                mLastRawX = event.getRawX();
                mLastRawY = event.getRawY();
                return true;
            case MotionEvent.ACTION_UP:
                if (!mDragging) {
                    performClick();
                }
                mDragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * Moves the view by (dx, dy) but keeps it wholly inside the parent.
     */
    private void moveBy(float dx, float dy) {
        // Without a View parent there are no bounds to clamp to, so the view stays put.
        if (!(getParent() instanceof View)) {
            return;
        }
        View parent = (View) getParent();
        float left = getLeft() + getTranslationX() + dx;
        float top = getTop() + getTranslationY() + dy;
        // Example: parent 1080 wide, view 300 wide at left 0, translation 700, dx 200 gives 900,
        // clamped to 780. A view wider than its parent makes the upper bound negative, and max(0,
        // …) then pins it to the left edge; the same holds for height and the top edge.
        left = Math.max(0, Math.min(left, parent.getWidth() - getWidth()));
        top = Math.max(0, Math.min(top, parent.getHeight() - getHeight()));
        setTranslationX(left - getLeft());
        setTranslationY(top - getTop());
    }
}
