/*
 * Binds the item_main_list layout to three children, two ImageViews and a TextView, inside a
 * LinearLayout root. inflate creates the layout and delegates to bind. bind resolves each child by
 * id in order and returns an instance with final fields, or throws a NullPointerException whose
 * message carries the resource name of the first missing child.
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

public final class ItemMainListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final ImageView ivItemList;

  @NonNull
  public final TextView tvItemList;

  /**
   * Private; bind is its only caller, and only after all three lookups have succeeded.
   */
  private ItemMainListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrowRight,
      @NonNull ImageView ivItemList, @NonNull TextView tvItemList) {
    this.rootView = rootView;
    this.ivArrowRight = ivArrowRight;
    this.ivItemList = ivItemList;
    this.tvItemList = tvItemList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the returned view the layout root itself rather than
    // the parent. addView then attaches it when requested.
    View root = inflater.inflate(R.layout.item_main_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Lookup order is iv_arrow_right, iv_item_list, tv_item_list, and the first null decides which
    // id is reported.
    missingId: {
      id = R.id.iv_arrow_right;
      ImageView ivArrowRight = rootView.findViewById(id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.iv_item_list;
      ImageView ivItemList = rootView.findViewById(id);
      if (ivItemList == null) {
        break missingId;
      }

      id = R.id.tv_item_list;
      TextView tvItemList = rootView.findViewById(id);
      if (tvItemList == null) {
        break missingId;
      }

      return new ItemMainListBinding((LinearLayout) rootView, ivArrowRight, ivItemList, tvItemList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
