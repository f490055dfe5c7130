/*
 * Binds the item_main_multi layout: two ImageViews, two TextViews, a plain View and the root
 * LinearLayout, which is also published as the public field rootView. bind resolves the five
 * children by id and reuses the root for rootView without a lookup. It passes the root twice to
 * the constructor, so rootView_ and rootView hold the same object. A missing child stops
 * construction with an exception naming it.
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

public final class ItemMainMultiBinding implements ViewBinding {
  /**
   * Returned by getRoot; it refers to the same LinearLayout as the public rootView.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final ImageView ivItem;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvItem;

  @NonNull
  public final TextView tvItemCount;

  /**
   * Typed as View, so a view of any type with id view_line_bottom is accepted.
   */
  @NonNull
  public final View viewLineBottom;

  private ItemMainMultiBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrowRight,
      @NonNull ImageView ivItem, @NonNull LinearLayout rootView0, @NonNull TextView tvItem,
      @NonNull TextView tvItemCount, @NonNull View viewLineBottom) {
    this.rootView_ = rootView;
    this.ivArrowRight = ivArrowRight;
    this.ivItem = ivItem;
    this.rootView = rootView0;
    this.tvItem = tvItem;
    this.tvItemCount = tvItemCount;
    this.viewLineBottom = viewLineBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemMainMultiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_main_multi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainMultiBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_arrow_right;
      ImageView ivArrowRight = rootView.findViewById(id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.iv_item;
      ImageView ivItem = rootView.findViewById(id);
      if (ivItem == null) {
        break missingId;
      }

      // The cast sits after the first two lookups. If iv_arrow_right or iv_item is missing, the
      // missing-view exception is thrown before the cast is reached. If both exist and the root is
      // not a LinearLayout, ClassCastException is thrown here.
      LinearLayout rootView0 = (LinearLayout) rootView;

      id = R.id.tv_item;
      TextView tvItem = rootView.findViewById(id);
      if (tvItem == null) {
        break missingId;
      }

      id = R.id.tv_item_count;
      TextView tvItemCount = rootView.findViewById(id);
      if (tvItemCount == null) {
        break missingId;
      }

      id = R.id.view_line_bottom;
      View viewLineBottom = rootView.findViewById(id);
      if (viewLineBottom == null) {
        break missingId;
      }

      return new ItemMainMultiBinding((LinearLayout) rootView, ivArrowRight, ivItem, rootView0,
          tvItem, tvItemCount, viewLineBottom);
    }
    // Converts the id left by the failed lookup, for example view_line_bottom, into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
