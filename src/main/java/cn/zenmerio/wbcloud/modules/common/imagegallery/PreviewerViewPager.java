/*
 * Changes only interception. A flag set from outside decides whether ViewPager may take a drag
 * from its child, while down and pointer-up events always pass so its tracking stays consistent.
 * The flag keeps its last value until it is set again.
 */
package cn.zenmerio.wbcloud.modules.common.imagegallery;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * The gallery pager. A zoomed image takes horizontal drags for panning, so the pager takes a
 * swipe only while the current image says it is at its border (isInterceptable(true)).
 */
public class PreviewerViewPager extends ViewPager {

    /**
     * Starts true, so swiping works before any image has reported.
     */
    private boolean mInterceptable = true;

    public PreviewerViewPager(Context context) {
        super(context);
    }

    public PreviewerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Whether the pager may take the current swipe away from the image.
     */
    public void isInterceptable(boolean interceptable) {
        mInterceptable = interceptable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // ACTION_DOWN and ACTION_POINTER_UP always reach ViewPager, so it knows where a later
        // swipe started and which finger it follows after a pinch.
        int action = ev.getActionMasked();
        if (mInterceptable || action == MotionEvent.ACTION_DOWN
                || action == MotionEvent.ACTION_POINTER_UP) {
            return super.onInterceptTouchEvent(ev);
        }
        // Returning false leaves the event with the child image for panning.
        return false;
    }
}
