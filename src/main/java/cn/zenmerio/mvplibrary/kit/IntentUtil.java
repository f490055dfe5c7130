package cn.zenmerio.mvplibrary.kit;

import android.app.Activity;
import android.content.Intent;

public class IntentUtil {

    /**
     * Starts the activity class from activity, with no extras.
     */
    public static void openIntent(Activity activity, Class<?> clazz) {
        activity.startActivity(new Intent(activity, clazz));
    }
}
