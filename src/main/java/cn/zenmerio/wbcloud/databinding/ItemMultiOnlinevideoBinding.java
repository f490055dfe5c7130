/*
 * Binds the item_multi_onlinevideo layout, which here holds a MyRadioButton and three TextViews in
 * a LinearLayout root. Both inflate overloads build the view and go through bind. bind checks each
 * child in turn, casts the root and returns an instance with final fields. Any absent child leads
 * to an exception naming its id.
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
import cn.zenmerio.wbcloud.widget.MyRadioButton;

public final class ItemMultiOnlinevideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as MyRadioButton, so the view with id checkBox must be assignable to that type, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MyRadioButton checkBox;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSubjectName;

  @NonNull
  public final TextView tvTotalhours;

  private ItemMultiOnlinevideoBinding(@NonNull LinearLayout rootView,
      @NonNull MyRadioButton checkBox, @NonNull TextView tvNumber,
      @NonNull TextView tvSubjectName, @NonNull TextView tvTotalhours) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.tvNumber = tvNumber;
    this.tvSubjectName = tvSubjectName;
    this.tvTotalhours = tvTotalhours;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultiOnlinevideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultiOnlinevideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it. The root is
    // attached after inflation, never by the inflater itself.
    View root = inflater.inflate(R.layout.item_multi_onlinevideo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultiOnlinevideoBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Lookups run checkBox, tv_number, tv_subjectName, tv_totalhours. If tv_number alone is
    // missing, the checkBox lookup passes and tv_number is the id reported.
    missingId: {
      id = R.id.checkBox;
      MyRadioButton checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_subjectName;
      TextView tvSubjectName = rootView.findViewById(id);
      if (tvSubjectName == null) {
        break missingId;
      }

      id = R.id.tv_totalhours;
      TextView tvTotalhours = rootView.findViewById(id);
      if (tvTotalhours == null) {
        break missingId;
      }

      return new ItemMultiOnlinevideoBinding((LinearLayout) rootView, checkBox, tvNumber,
          tvSubjectName, tvTotalhours);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
