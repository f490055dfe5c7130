/*
 * Binds the item_main_grid_multi layout, whose root is also exposed as a public field. bind finds
 * iv_item and tv_item and casts the root once for the public field rootView. It also passes the
 * root again for the private rootView_ that getRoot returns, so both fields end up holding the
 * same object. A missing child raises an exception naming its id.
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

public final class ItemMainGridMultiBinding implements ViewBinding {
  /**
   * Same object as the public rootView. getRoot returns this one.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView ivItem;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvItem;

  private ItemMainGridMultiBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivItem,
      @NonNull LinearLayout rootView0, @NonNull TextView tvItem) {
    this.rootView_ = rootView;
    this.ivItem = ivItem;
    this.rootView = rootView0;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemMainGridMultiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainGridMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_main_grid_multi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainGridMultiBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_item;
      ImageView ivItem = rootView.findViewById(id);
      if (ivItem == null) {
        break missingId;
      }

      // No lookup happens here; the root itself fills this field. The cast runs only after iv_item
      // has been found, so a root of another type that has no iv_item produces the missing-view
      // exception rather than a ClassCastException.
      LinearLayout rootView0 = (LinearLayout) rootView;

      id = R.id.tv_item;
      TextView tvItem = rootView.findViewById(id);
      if (tvItem == null) {
        break missingId;
      }

      return new ItemMainGridMultiBinding((LinearLayout) rootView, ivItem, rootView0, tvItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
