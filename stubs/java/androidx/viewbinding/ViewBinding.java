// Stand-in for androidx.databinding:viewbinding, which the registry does not serve.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * A class holding the views of one layout.
 */
public interface ViewBinding {

    /**
     * The layout's root view.
     */
    @NonNull
    View getRoot();
}
