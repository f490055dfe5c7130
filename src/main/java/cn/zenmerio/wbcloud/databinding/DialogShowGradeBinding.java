/*
 * Gives typed access to the grade dialog layout: its confirm text, close icon, rounded photo,
 * background layout, grade text and reason text. inflate builds R.layout.dialog_show_grade and
 * hands the view to bind, which checks six IDs in order. The private constructor receives the
 * views only when all are non-null, and the first missing one is reported through a
 * NullPointerException carrying its resource name.
 */
package cn.zenmerio.wbcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenmerio.wbcloud.R;
import cn.zenmerio.wbcloud.widget.RoundedRectangleImageView;

public final class DialogShowGradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageView ivClosed;

  @NonNull
  public final RoundedRectangleImageView ivPhoto;

  @NonNull
  public final LinearLayout lLayoutBg;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvReason;

  /**
   * Private; only bind calls it, after each of the six lookups has returned a view.
   */
  private DialogShowGradeBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
      @NonNull ImageView ivClosed, @NonNull RoundedRectangleImageView ivPhoto,
      @NonNull LinearLayout lLayoutBg, @NonNull TextView tvGrade, @NonNull TextView tvReason) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivClosed = ivClosed;
    this.ivPhoto = ivPhoto;
    this.lLayoutBg = lLayoutBg;
    this.tvGrade = tvGrade;
    this.tvReason = tvReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowGradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching is left to the check below, so the returned
    // root is the inflated view. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_show_grade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowGradeBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to the error below.
    int id;
    // id is reassigned before every lookup, so that on a break it names the view that was missing.
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_closed;
      ImageView ivClosed = rootView.findViewById(id);
      if (ivClosed == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      RoundedRectangleImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.lLayout_bg;
      LinearLayout lLayoutBg = rootView.findViewById(id);
      if (lLayoutBg == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      TextView tvGrade = rootView.findViewById(id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      return new DialogShowGradeBinding((LinearLayout) rootView, btnConfirm, ivClosed, ivPhoto,
          lLayoutBg, tvGrade, tvReason);
    }
    // Example: if btn_confirm, iv_closed and iv_photo resolve but lLayout_bg does not, the message
    // ends with the full name of R.id.lLayout_bg and no binding is made.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
