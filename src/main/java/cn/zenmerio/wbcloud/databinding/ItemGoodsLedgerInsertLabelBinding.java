/*
 * Binds the four required children of the item_goods_ledger_insert_label layout, whose root is a
 * LinearLayout, to typed final fields. Both inflate overloads end in bind, which looks the
 * children up by id in declaration order and builds the binding only when all of them are found.
 * Otherwise it throws a NullPointerException naming the first missing id.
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

public final class ItemGoodsLedgerInsertLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etLabelAmount;

  @NonNull
  public final ImageView ivLabelDel;

  @NonNull
  public final TextView tvLabelMeasurement;

  @NonNull
  public final TextView tvLabelName;

  private ItemGoodsLedgerInsertLabelBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etLabelAmount, @NonNull ImageView ivLabelDel,
      @NonNull TextView tvLabelMeasurement, @NonNull TextView tvLabelName) {
    this.rootView = rootView;
    this.etLabelAmount = etLabelAmount;
    this.ivLabelDel = ivLabelDel;
    this.tvLabelMeasurement = tvLabelMeasurement;
    this.tvLabelName = tvLabelName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsLedgerInsertLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater does not attach, so the item root reaches bind rather than the parent. Attaching
   * happens afterwards through addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ItemGoodsLedgerInsertLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_goods_ledger_insert_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsLedgerInsertLabelBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that after a break it holds the id that came back null. For
    // example, if only tv_label_name is absent, the first three lookups pass and the message names
    // it.
    int id;
    missingId: {
      id = R.id.et_label_amount;
      EditText etLabelAmount = rootView.findViewById(id);
      if (etLabelAmount == null) {
        break missingId;
      }

      id = R.id.iv_label_del;
      ImageView ivLabelDel = rootView.findViewById(id);
      if (ivLabelDel == null) {
        break missingId;
      }

      id = R.id.tv_label_measurement;
      TextView tvLabelMeasurement = rootView.findViewById(id);
      if (tvLabelMeasurement == null) {
        break missingId;
      }

      id = R.id.tv_label_name;
      TextView tvLabelName = rootView.findViewById(id);
      if (tvLabelName == null) {
        break missingId;
      }

      // The bound view itself must be a LinearLayout; any other root type throws
      // ClassCastException at this cast.
      return new ItemGoodsLedgerInsertLabelBinding((LinearLayout) rootView, etLabelAmount,
          ivLabelDel, tvLabelMeasurement, tvLabelName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
