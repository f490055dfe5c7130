/*
 * Binds the one-line index row, a LinearLayout holding a CheckBox and a TextView, to typed public
 * fields. Callers either inflate the layout through inflate, which always ends in bind, or pass an
 * already inflated root straight to bind. bind looks up both children by ID and fails with a
 * NullPointerException naming the first missing one.
 */
package cn.zenmerio.wbcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenmerio.wbcloud.R;

public final class ItemOnelineIndexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView tvItemLine1;

  private ItemOnelineIndexBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
      @NonNull TextView tvItemLine1) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.tvItemLine1 = tvItemLine1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnelineIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnelineIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attachment
    // happens separately below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_oneline_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnelineIndexBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so a break leaves id holding the view that was not
    // found. For example, if checkBox exists but tv_item_line1 does not, the message names
    // tv_item_line1.
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.tv_item_line1;
      TextView tvItemLine1 = rootView.findViewById(id);
      if (tvItemLine1 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another view type throws a
      // ClassCastException here.
      return new ItemOnelineIndexBinding((LinearLayout) rootView, checkBox, tvItemLine1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
