/*
 * Adds nothing to RoundedRectangleImageView except its own type name for layouts.
 */
package cn.zenmerio.wbcloud.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The rounded image view used for video covers. It is the same view as RoundedRectangleImageView
 * (CornerImageView with a default radius); the radius can be changed with setRoundCorner.
 */
public class SelectableRoundedImageView extends RoundedRectangleImageView {

    public SelectableRoundedImageView(Context context) {
        super(context);
    }

    public SelectableRoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SelectableRoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        // Each constructor passes to its parent match, and the parent chains to its three-argument
        // one, so every instance gets the 5 dp default radius.
        super(context, attrs, defStyleAttr);
    }
}
