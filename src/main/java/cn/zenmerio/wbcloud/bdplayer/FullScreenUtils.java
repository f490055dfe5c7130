/*
 * Switches the activity's window between immersive full screen and normal system bars by flipping
 * system UI flags on the decor view.
 */
package cn.zenmerio.wbcloud.bdplayer;

import android.app.Activity;
import android.view.View;

/**
 * Full screen for the player screens.
 */
public class FullScreenUtils {

    private static final int HIDEY_FLAGS = View.SYSTEM_UI_FLAG_FULLSCREEN
            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

    /**
     * Hides the status and navigation bars (immersive, they come back for a moment on a swipe)
     * when they are shown, and shows them again when they are hidden.
     */
    public static void toggleHideyBar(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        int uiOptions = decorView.getSystemUiVisibility();
        // The FULLSCREEN bit alone decides the direction, and all three flags are set or cleared
        // together, so the toggle never leaves a partial mix of them.
        if ((uiOptions & View.SYSTEM_UI_FLAG_FULLSCREEN) != 0) {
            uiOptions &= ~HIDEY_FLAGS;
        } else {
            uiOptions |= HIDEY_FLAGS;
        }
        decorView.setSystemUiVisibility(uiOptions);
    }
}
