/*
 * Holds typed references to the five required children of the item_goods_store_insert layout,
 * whose root is a LinearLayout. The inflate overloads build the tree and pass its root to bind,
 * which checks each id in turn. The constructor runs only after every child is found; otherwise
 * bind throws a NullPointerException naming the first missing id.
 */
package cn.zenmerio.wbcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenmerio.wbcloud.R;

public final class ItemGoodsStoreInsertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final TextView tvMeasurement;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvXingtai;

  private ItemGoodsStoreInsertBinding(@NonNull LinearLayout rootView, @NonNull EditText etAmount,
      @NonNull ImageView ivDel, @NonNull TextView tvMeasurement, @NonNull TextView tvName,
      @NonNull TextView tvXingtai) {
    this.rootView = rootView;
    this.etAmount = etAmount;
    this.ivDel = ivDel;
    this.tvMeasurement = tvMeasurement;
    this.tvName = tvName;
    this.tvXingtai = tvXingtai;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsStoreInsertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so bind always gets the item root. Attaching is done
   * afterwards by addView, which requires a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ItemGoodsStoreInsertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_goods_store_insert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsStoreInsertBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the view it was seeking,
    // which skips the constructor. For example, a layout that lacks only tv_xingtai passes four
    // checks and reports tv_xingtai.
    missingId: {
      id = R.id.et_amount;
      EditText etAmount = rootView.findViewById(id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.tv_measurement;
      TextView tvMeasurement = rootView.findViewById(id);
      if (tvMeasurement == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_xingtai;
      TextView tvXingtai = rootView.findViewById(id);
      if (tvXingtai == null) {
        break missingId;
      }

      // Children may be nested at any depth, since findViewById searches the whole subtree, but
      // the root itself must be a LinearLayout for this cast to succeed.
      return new ItemGoodsStoreInsertBinding((LinearLayout) rootView, etAmount, ivDel, tvMeasurement,
          tvName, tvXingtai);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
