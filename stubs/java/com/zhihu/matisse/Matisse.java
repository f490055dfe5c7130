// Stand-in for Matisse 0.5.x (com.zhihu.android:matisse), which the registry does not serve.
// Only the members the app uses.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zhihu.matisse.ui.MatisseActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Entry point: {@code Matisse.from(activity).choose(MimeType.ofImage())...forResult(code)} takes a
 * photo (or picks images) and delivers the file paths to onActivityResult, read back with
 * {@link #obtainPathResult(Intent)}.
 */
public final class Matisse {

    private final WeakReference<Activity> activity;
    private final WeakReference<Fragment> fragment;

    private Matisse(Activity activity, Fragment fragment) {
        this.activity = new WeakReference<>(activity);
        this.fragment = new WeakReference<>(fragment);
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity, null);
    }

    /**
     * The result goes to the fragment's onActivityResult.
     */
    public static Matisse from(Fragment fragment) {
        return new Matisse(fragment.getActivity(), fragment);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes) {
        return new SelectionCreator(this, mimeTypes);
    }

    /**
     * Paths of the taken or picked image files, from the result Intent; empty when there are none.
     */
    public static List<String> obtainPathResult(Intent data) {
        // A null Intent or a missing extra gives an empty list here. Matisse reads the extra
        // straight from the Intent, so it throws on a null Intent and returns null when the extra
        // is absent.
        ArrayList<String> paths = data == null ? null
                : data.getStringArrayListExtra(MatisseActivity.EXTRA_RESULT_SELECTION_PATH);
        return paths == null ? new ArrayList<String>() : paths;
    }

    @Nullable
    Activity getActivity() {
        return activity.get();
    }

    @Nullable
    Fragment getFragment() {
        return fragment.get();
    }
}
