/*
 * Binds the item_expert_list layout, whose root is a CardView, to a RoundedRectangleImageView
 * iv_photo and the TextViews tv_desc and tv_expertName. inflate builds the tree and hands it to
 * bind, which finds the three children in order and throws a NullPointerException naming the first
 * missing ID.
 */
package cn.zenmerio.wbcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import cn.zenmerio.wbcloud.R;
import cn.zenmerio.wbcloud.widget.RoundedRectangleImageView;

public final class ItemExpertListBinding implements ViewBinding {
  /**
   * Typed as the androidx CardView, so getRoot returns it as such; bind casts the given root to
   * this type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RoundedRectangleImageView ivPhoto;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvExpertName;

  private ItemExpertListBinding(@NonNull CardView rootView,
      @NonNull RoundedRectangleImageView ivPhoto, @NonNull TextView tvDesc,
      @NonNull TextView tvExpertName) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.tvDesc = tvDesc;
    this.tvExpertName = tvExpertName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpertListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpertListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives the inflated root its layout params, but the inflater does not attach it.
    // addView does that when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_expert_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpertListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_photo;
      // The assignment casts the result to RoundedRectangleImageView, so a view under iv_photo of
      // another class throws ClassCastException rather than counting as missing.
      RoundedRectangleImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_expertName;
      TextView tvExpertName = rootView.findViewById(id);
      if (tvExpertName == null) {
        break missingId;
      }

      return new ItemExpertListBinding((CardView) rootView, ivPhoto, tvDesc, tvExpertName);
    }
    // id is the id of the first failed lookup, such as tv_desc when only that view is absent, and
    // getResourceName renders it in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
