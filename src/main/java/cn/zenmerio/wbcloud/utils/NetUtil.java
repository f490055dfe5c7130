/*
 * Holds the system ConnectivityManager, fetched once when the helper is built.
 */
package cn.zenmerio.wbcloud.utils;

import android.content.Context;
import android.net.ConnectivityManager;

/**
 * Network-state helper bound to the system connectivity service.
 */
public class NetUtil {

    private final ConnectivityManager connectivityManager;

    public NetUtil(Context context) {
        // Asked of the application context rather than the given one, so the service is not tied
        // to an activity's context.
        connectivityManager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
    }
}
