/*
 * Collects a target class, extras and an optional request code on a single Intent. Nothing is
 * started until launch, which then picks the starting component: the fragment if the router was
 * created from one, otherwise the activity. Every put call adds to the same Intent, so a repeated
 * key keeps its last value.
 */
package cn.zenmerio.mvplibrary.router;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Fluent builder for starting an activity:
 * Router.newIntent(from).to(Target.class).putString(..).requestCode(..).launch().
 * With a request code the target is started for a result, delivered to the fragment when the
 * router was built from one, otherwise to the activity.
 */
public class Router {

    /**
     * -1 marks that no result is wanted, so passing -1 to requestCode() also starts the target
     * without a result.
     */
    private static final int NO_REQUEST_CODE = -1;

    private final Activity activity;
    /**
     * Exactly one of activity and fragment is non-null, set by whichever newIntent overload built
     * the router.
     */
    private final Fragment fragment;
    private final Intent intent = new Intent();
    private Class<?> target;
    private int requestCode = NO_REQUEST_CODE;

    private Router(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public static Router newIntent(Activity activity) {
        return new Router(activity, null);
    }

    public static Router newIntent(Fragment fragment) {
        return new Router(null, fragment);
    }

    public Router to(Class<?> clazz) {
        this.target = clazz;
        return this;
    }

    public Router putString(String key, String value) {
        intent.putExtra(key, value);
        return this;
    }

    public Router putBoolean(String key, boolean value) {
        intent.putExtra(key, value);
        return this;
    }

    public Router putSerializable(String key, Serializable value) {
        intent.putExtra(key, value);
        return this;
    }

    public Router putStringArrayList(String key, ArrayList<String> value) {
        intent.putStringArrayListExtra(key, value);
        return this;
    }

    public Router requestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public void launch() {
        if (fragment != null) {
            // requireContext throws when the fragment is not attached, so launch has to run while
            // it is attached.
            intent.setClass(fragment.requireContext(), target);
            if (requestCode != NO_REQUEST_CODE) {
                // Started through the fragment, so the fragment's onActivityResult receives the
                // result.
                fragment.startActivityForResult(intent, requestCode);
            } else {
                fragment.startActivity(intent);
            }
        } else {
            intent.setClass(activity, target);
            if (requestCode != NO_REQUEST_CODE) {
                activity.startActivityForResult(intent, requestCode);
            } else {
                activity.startActivity(intent);
            }
        }
    }
}
