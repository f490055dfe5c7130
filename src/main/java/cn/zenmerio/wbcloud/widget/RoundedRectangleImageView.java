/*
 * Gives CornerImageView a 5 dp corner radius, converted to px once at construction.
 */
package cn.zenmerio.wbcloud.widget;

import android.content.Context;
import android.util.AttributeSet;

import cn.zenmerio.wbcloud.modules.common.CornerImageView;

/**
 * An image view with rounded corners (photos, plan icons). The rounding comes from
 * CornerImageView; this class only gives it a default radius so layouts need no extra attribute.
 */
public class RoundedRectangleImageView extends CornerImageView {

    private static final float DEFAULT_RADIUS_DP = 5f;

    public RoundedRectangleImageView(Context context) {
        this(context, null);
    }

    public RoundedRectangleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedRectangleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Example: density 3 gives 15 + 0.5, cast to 15 px; density 2.625 gives 13.125 + 0.5, cast
        // to 13. A later setRoundCorner call replaces this value.
        setRoundCorner((int) (DEFAULT_RADIUS_DP * getResources().getDisplayMetrics().density + 0.5f));
    }
}
