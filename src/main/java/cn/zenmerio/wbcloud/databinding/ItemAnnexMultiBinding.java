/*
 * Gives typed access to the four TextViews and the divider view of the item_annex_multi layout.
 * inflate builds the view tree and hands it to bind, which can also wrap a tree the caller already
 * inflated. bind is the only path to the private constructor, so every field it sets is non-null.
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

public final class ItemAnnexMultiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAnnexDelete;

  @NonNull
  public final TextView tvAnnexName;

  @NonNull
  public final TextView tvAnnexReview;

  @NonNull
  public final TextView tvAnnexSize;

  /**
   * Typed as plain View, so bind accepts any view class carrying the view_divide ID.
   */
  @NonNull
  public final View viewDivide;

  private ItemAnnexMultiBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAnnexDelete,
      @NonNull TextView tvAnnexName, @NonNull TextView tvAnnexReview, @NonNull TextView tvAnnexSize,
      @NonNull View viewDivide) {
    this.rootView = rootView;
    this.tvAnnexDelete = tvAnnexDelete;
    this.tvAnnexName = tvAnnexName;
    this.tvAnnexReview = tvAnnexReview;
    this.tvAnnexSize = tvAnnexSize;
    this.viewDivide = viewDivide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnnexMultiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnnexMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done with addView rather than by the inflater so the returned binding always
    // wraps the layout root, never the parent.
    View root = inflater.inflate(R.layout.item_annex_multi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnnexMultiBinding bind(@NonNull View rootView) {
    int id;
    // Recording id before each findViewById lets the break path report exactly which lookup
    // failed. With tv_annex_name missing, the checks stop there and tv_annex_review and
    // tv_annex_size are not looked up.
    missingId: {
      id = R.id.tv_annex_delete;
      TextView tvAnnexDelete = rootView.findViewById(id);
      if (tvAnnexDelete == null) {
        break missingId;
      }

      id = R.id.tv_annex_name;
      TextView tvAnnexName = rootView.findViewById(id);
      if (tvAnnexName == null) {
        break missingId;
      }

      id = R.id.tv_annex_review;
      TextView tvAnnexReview = rootView.findViewById(id);
      if (tvAnnexReview == null) {
        break missingId;
      }

      id = R.id.tv_annex_size;
      TextView tvAnnexSize = rootView.findViewById(id);
      if (tvAnnexSize == null) {
        break missingId;
      }

      id = R.id.view_divide;
      View viewDivide = rootView.findViewById(id);
      if (viewDivide == null) {
        break missingId;
      }

      return new ItemAnnexMultiBinding((LinearLayout) rootView, tvAnnexDelete, tvAnnexName,
          tvAnnexReview, tvAnnexSize, viewDivide);
    }
    // Resource names come back as package:type/entry, which makes the exception text readable
    // without the numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
