/*
 * Gives typed access to the eight required children of the item_goods_unit_insert layout: four
 * TextViews named btnState1 to btnState4, an EditText, an ImageView and two more TextViews, all
 * under a LinearLayout root. Either inflate overload hands the new tree to bind. bind looks up
 * each id in field order and constructs the binding only when none is missing. The first absent id
 * aborts binding with a NullPointerException carrying its resource name.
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

public final class ItemGoodsUnitInsertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView, so the matching layout element may be a TextView or any subclass, such
   * as Button; the same holds for the other three state fields.
   */
  @NonNull
  public final TextView btnState1;

  @NonNull
  public final TextView btnState2;

  @NonNull
  public final TextView btnState3;

  @NonNull
  public final TextView btnState4;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final TextView tvMeasurement;

  @NonNull
  public final TextView tvName;

  private ItemGoodsUnitInsertBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnState1, @NonNull TextView btnState2, @NonNull TextView btnState3,
      @NonNull TextView btnState4, @NonNull EditText etAmount, @NonNull ImageView ivDel,
      @NonNull TextView tvMeasurement, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnState1 = btnState1;
    this.btnState2 = btnState2;
    this.btnState3 = btnState3;
    this.btnState4 = btnState4;
    this.etAmount = etAmount;
    this.ivDel = ivDel;
    this.tvMeasurement = tvMeasurement;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsUnitInsertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so bind receives the item root; addView does the attaching and
   * needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ItemGoodsUnitInsertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_goods_unit_insert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsUnitInsertBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so that the error below can name it after a break.
    int id;
    missingId: {
      id = R.id.btn_state1;
      TextView btnState1 = rootView.findViewById(id);
      if (btnState1 == null) {
        break missingId;
      }

      id = R.id.btn_state2;
      TextView btnState2 = rootView.findViewById(id);
      if (btnState2 == null) {
        break missingId;
      }

      // This id is spelled btn_state_3, unlike btn_state1, btn_state2 and btn_state4, so any
      // layout edit or rename must keep that exact name or this lookup fails.
      id = R.id.btn_state_3;
      TextView btnState3 = rootView.findViewById(id);
      if (btnState3 == null) {
        break missingId;
      }

      id = R.id.btn_state4;
      TextView btnState4 = rootView.findViewById(id);
      if (btnState4 == null) {
        break missingId;
      }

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

      return new ItemGoodsUnitInsertBinding((LinearLayout) rootView, btnState1, btnState2,
          btnState3, btnState4, etAmount, ivDel, tvMeasurement, tvName);
    }
    // Reached only through a break. For example, if btn_state4 is missing, three lookups pass, id
    // holds btn_state4, and its full resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
