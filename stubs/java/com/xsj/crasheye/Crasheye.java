// Stand-in for the Crasheye crash-report SDK (com.xsj.crasheye, vendor jar), which the registry
// does not serve. Only the members the app uses; crashes are written to the log, not uploaded.
package com.xsj.crasheye;

import android.content.Context;
import android.util.Log;

/**
 * Records uncaught exceptions with the user id, then lets the previous handler end the process.
 */
public final class Crasheye {

    private static final String TAG = "Crasheye";

    private static volatile String userIdentifier;

    private Crasheye() {
    }

    /**
     * Installs the crash handler; later calls do nothing.
     */
    public static synchronized void init(Context context, String appKey) {
        // context and appKey are ignored in this stub, whereas the real SDK uses the app key for
        // its crash reports.
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        if (previous instanceof CrashHandler) {
            return;
        }
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(previous));
    }

    public static void setUserIdentifier(String id) {
        userIdentifier = id;
    }

    private static final class CrashHandler implements Thread.UncaughtExceptionHandler {
        private final Thread.UncaughtExceptionHandler previous;

        CrashHandler(Thread.UncaughtExceptionHandler previous) {
            this.previous = previous;
        }

        @Override
        public void uncaughtException(Thread thread, Throwable throwable) {
            Log.e(TAG, "Crash in thread " + thread.getName() + ", user " + userIdentifier, throwable);
            if (previous != null) {
                previous.uncaughtException(thread, throwable);
            }
        }
    }
}
