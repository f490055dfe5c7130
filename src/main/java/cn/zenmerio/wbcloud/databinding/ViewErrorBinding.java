/*
 * Inflates or wraps the view_error layout and holds its ConstraintLayout root plus the retry
 * button, the image and two text views. Both inflate overloads end in bind, which finds the
 * children by id in a fixed order: error_btn_retry, imageView, tv_error, then tv_msg_error. The
 * holder is built only if all four exist; otherwise a NullPointerException names the first id that
 * is missing in that order, even when more than one is absent.
 */
package cn.zenmerio.wbcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.zenmerio.wbcloud.R;

public final class ViewErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button errorBtnRetry;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvMsgError;

  private ViewErrorBinding(@NonNull ConstraintLayout rootView, @NonNull Button errorBtnRetry,
      @NonNull ImageView imageView, @NonNull TextView tvError, @NonNull TextView tvMsgError) {
    this.rootView = rootView;
    this.errorBtnRetry = errorBtnRetry;
    this.imageView = imageView;
    this.tvError = tvError;
    this.tvMsgError = tvMsgError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is always false, so the layout's own root comes back; the parent, when
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.view_error, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewErrorBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so breaking out leaves id pointing at the view
    // that was not found.
    missingId: {
      id = R.id.error_btn_retry;
      Button errorBtnRetry = rootView.findViewById(id);
      if (errorBtnRetry == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      // Because findViewById returns a generic type, a view with this id that is not a TextView
      // fails with ClassCastException rather than the missing-view error.
      id = R.id.tv_msg_error;
      TextView tvMsgError = rootView.findViewById(id);
      if (tvMsgError == null) {
        break missingId;
      }

      // The root passed in must be a ConstraintLayout, or the cast throws.
      return new ViewErrorBinding((ConstraintLayout) rootView, errorBtnRetry, imageView, tvError,
          tvMsgError);
    }
    // The resource name replaces the raw number so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
