/*
 * Binds the platform edit-text layout, a LinearLayout root holding one EditText. Both inflate
 * overloads pass the inflated root to bind. bind finds the EditText by id and throws a
 * NullPointerException naming that id if it is absent.
 */
package cn.zenmerio.wbcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenmerio.wbcloud.R;

public final class ViewEditTextPlatformBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  private ViewEditTextPlatformBinding(@NonNull LinearLayout rootView, @NonNull EditText editText) {
    this.rootView = rootView;
    this.editText = editText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEditTextPlatformBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent; the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEditTextPlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. When attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.view_edit_text_platform, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEditTextPlatformBinding bind(@NonNull View rootView) {
    // With a single child there is no labelled block; the check throws directly, using this id's
    // resource name.
    int id = R.id.editText;
    EditText editText = rootView.findViewById(id);
    if (editText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new ViewEditTextPlatformBinding((LinearLayout) rootView, editText);
  }
}
