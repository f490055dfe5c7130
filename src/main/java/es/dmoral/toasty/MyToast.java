/*
 * Shows long-duration system toasts on the AppKit context, from a literal message or a string
 * resource.
 */
package es.dmoral.toasty;

import android.widget.Toast;

import androidx.annotation.StringRes;

import cn.bradelin.baselibrary.kits.AppKit;

/**
 * Long error/success toasts shown from the application context, so callers need no Activity.
 */
public class MyToast {

    public static void errorBig(String msg) {
        Toast.makeText(AppKit.getContext(), msg, Toast.LENGTH_LONG).show();
    }

    public static void errorBig(@StringRes int msgRes) {
        Toast.makeText(AppKit.getContext(), msgRes, Toast.LENGTH_LONG).show();
    }

    /**
     * This shows the same plain toast as errorBig, so success and error toasts look the same.
     */
    public static void successBig(@StringRes int msgRes) {
        Toast.makeText(AppKit.getContext(), msgRes, Toast.LENGTH_LONG).show();
    }
}
