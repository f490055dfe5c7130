/*
 * Wraps the dialog_update layout in a typed holder. The inflate methods build the view tree and
 * hand its root to bind, which looks up each required child by id and passes them to the private
 * constructor. Every public field is therefore set once and is non-null. A holder can only come
 * from bind or one of the two inflate overloads, and bind throws rather than return a partly
 * filled object.
 */
package cn.zenmerio.wbcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenmerio.wbcloud.R;

public final class DialogUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvVersionCurrent;

  @NonNull
  public final TextView tvVersionLatest;

  /**
   * Arguments must arrive in the same order bind passes them. btnNo and btnYes share a type, as do
   * the three TextViews, so swapping two of them would still compile but would wire the wrong view
   * to a field.
   */
  private DialogUpdateBinding(@NonNull LinearLayout rootView, @NonNull Button btnNo,
      @NonNull Button btnYes, @NonNull ImageView ivLine, @NonNull TextView tvContent,
      @NonNull TextView tvVersionCurrent, @NonNull TextView tvVersionLatest) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.ivLine = ivLine;
    this.tvContent = tvContent;
    this.tvVersionCurrent = tvVersionCurrent;
    this.tvVersionLatest = tvVersionLatest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout attributes are not turned into params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the inflated root rather than the
    // parent, and attaching is done by hand below. Passing parent still lets the inflater build
    // layout params for the root. When attachToParent is true, parent has to be non-null.
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view; otherwise returns the binding.
    int id;
    missingId: {
      id = R.id.btn_no;
      Button btnNo = rootView.findViewById(id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      Button btnYes = rootView.findViewById(id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.iv_line;
      ImageView ivLine = rootView.findViewById(id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_version_current;
      TextView tvVersionCurrent = rootView.findViewById(id);
      if (tvVersionCurrent == null) {
        break missingId;
      }

      id = R.id.tv_version_latest;
      TextView tvVersionLatest = rootView.findViewById(id);
      if (tvVersionLatest == null) {
        break missingId;
      }

      return new DialogUpdateBinding((LinearLayout) rootView, btnNo, btnYes, ivLine, tvContent,
          tvVersionCurrent, tvVersionLatest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
