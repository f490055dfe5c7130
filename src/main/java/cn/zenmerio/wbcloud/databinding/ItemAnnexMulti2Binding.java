/*
 * Gives typed access to the eight child views of the item_annex_multi2 layout: two EditText
 * fields, two ImageViews and four TextViews. Both inflate overloads end in bind, and bind alone
 * calls the private constructor, so each instance holds only non-null views found under one
 * LinearLayout root. bind throws NullPointerException naming the first required ID it cannot find.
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

public final class ItemAnnexMulti2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final EditText etPublishGroup;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvAnnexName;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvType;

  private ItemAnnexMulti2Binding(@NonNull LinearLayout rootView, @NonNull EditText etNum,
      @NonNull EditText etPublishGroup, @NonNull ImageView ivDel, @NonNull ImageView ivImg,
      @NonNull TextView tvAnnexName, @NonNull TextView tvEndDate, @NonNull TextView tvStartDate,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.etNum = etNum;
    this.etPublishGroup = etPublishGroup;
    this.ivDel = ivDel;
    this.ivImg = ivImg;
    this.tvAnnexName = tvAnnexName;
    this.tvEndDate = tvEndDate;
    this.tvStartDate = tvStartDate;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnnexMulti2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnnexMulti2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand because inflate with attachToParent true
    // would return the parent instead of the layout root; a non-null parent still supplies layout
    // params. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_annex_multi2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnnexMulti2Binding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that a break leaves it naming the missing view. Lookups run
    // in a fixed order, so if et_num exists but et_publish_group does not, the message names
    // et_publish_group and later views are never checked.
    missingId: {
      id = R.id.et_num;
      EditText etNum = rootView.findViewById(id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.et_publish_group;
      EditText etPublishGroup = rootView.findViewById(id);
      if (etPublishGroup == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_annex_name;
      TextView tvAnnexName = rootView.findViewById(id);
      if (tvAnnexName == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = rootView.findViewById(id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = rootView.findViewById(id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied root is not a LinearLayout.
      return new ItemAnnexMulti2Binding((LinearLayout) rootView, etNum, etPublishGroup, ivDel,
          ivImg, tvAnnexName, tvEndDate, tvStartDate, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
