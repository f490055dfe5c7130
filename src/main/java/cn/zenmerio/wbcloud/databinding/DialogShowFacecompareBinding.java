/*
 * Gives typed access to the face compare dialog layout, whose root is a LinearLayout: its confirm
 * text, two rounded photo views, photo time text and reason text. Both inflate paths build
 * R.layout.dialog_show_facecompare and end in bind. bind checks the five IDs in order and
 * constructs the binding only when all are present; otherwise it throws a NullPointerException
 * with the missing resource name.
 */
package cn.zenmerio.wbcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenmerio.wbcloud.R;
import cn.zenmerio.wbcloud.widget.RoundedRectangleImageView;

public final class DialogShowFacecompareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so the view with this ID in the layout must be a TextView or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final RoundedRectangleImageView ivPhoto;

  @NonNull
  public final RoundedRectangleImageView ivPhotoRight;

  @NonNull
  public final TextView tvPhotoTime;

  @NonNull
  public final TextView tvReason;

  /**
   * Private; the fields are final and are set once here from the views bind found.
   */
  private DialogShowFacecompareBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnConfirm, @NonNull RoundedRectangleImageView ivPhoto,
      @NonNull RoundedRectangleImageView ivPhotoRight, @NonNull TextView tvPhotoTime,
      @NonNull TextView tvReason) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivPhoto = ivPhoto;
    this.ivPhotoRight = ivPhotoRight;
    this.tvPhotoTime = tvPhotoTime;
    this.tvReason = tvReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowFacecompareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowFacecompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the inflated root rather than the parent, while the
    // parent still shapes its layout params.
    View root = inflater.inflate(R.layout.dialog_show_facecompare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowFacecompareBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to the error below.
    int id;
    // The end of the labeled block is reached only through a break, that is, only when some lookup
    // returned null.
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      RoundedRectangleImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_photo_right;
      RoundedRectangleImageView ivPhotoRight = rootView.findViewById(id);
      if (ivPhotoRight == null) {
        break missingId;
      }

      id = R.id.tv_photo_time;
      TextView tvPhotoTime = rootView.findViewById(id);
      if (tvPhotoTime == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      // All five views were found; the cast needs the passed-in view to be a LinearLayout.
      return new DialogShowFacecompareBinding((LinearLayout) rootView, btnConfirm, ivPhoto,
          ivPhotoRight, tvPhotoTime, tvReason);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
