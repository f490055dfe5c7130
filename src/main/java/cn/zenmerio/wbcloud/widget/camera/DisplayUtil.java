/*
 * Reads the screen's pixel size from the display metrics of the context's resources.
 */
package cn.zenmerio.wbcloud.widget.camera;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;

/**
 * Screen size helper for the camera screen.
 */
public class DisplayUtil {

    /**
     * The screen size in px (x = width, y = height) in the current orientation.
     */
    public static Point getScreenMetrics(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // widthPixels follows the current orientation, so the two values swap when the screen
        // turns.
        return new Point(dm.widthPixels, dm.heightPixels);
    }
}
