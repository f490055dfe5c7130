package cn.bradelin.baselibrary.kits;

import android.app.Application;
import android.content.Context;

/**
 * Holds the application context. The Application calls init first thing in onCreate.
 */
public class AppKit {

    private static Context context;

    public static void init(Application application) {
        context = application.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
