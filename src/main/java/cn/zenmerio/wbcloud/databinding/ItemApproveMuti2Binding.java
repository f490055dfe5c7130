/*
 * Gives typed access to the seven TextViews of the item_approve_muti_2 layout. Either inflate
 * overload produces a tree and passes it to bind, which is also usable on an existing tree. bind
 * is the only caller of the private constructor and calls it once every view has been found; the
 * first ID that cannot be found ends bind with a NullPointerException carrying its resource name.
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

public final class ItemApproveMuti2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvNode;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnit;

  private ItemApproveMuti2Binding(@NonNull LinearLayout rootView, @NonNull TextView tvDate,
      @NonNull TextView tvInfo, @NonNull TextView tvNode, @NonNull TextView tvPerson,
      @NonNull TextView tvResult, @NonNull TextView tvTime, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvInfo = tvInfo;
    this.tvNode = tvNode;
    this.tvPerson = tvPerson;
    this.tvResult = tvResult;
    this.tvTime = tvTime;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApproveMuti2Binding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApproveMuti2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, so the returned root is always the layout
    // root and not parent. Passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_approve_muti_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApproveMuti2Binding bind(@NonNull View rootView) {
    int id;
    // Setting id before each findViewById means a break leaves it on the failed lookup. With
    // tv_date present but tv_info missing, the message reports tv_info and the remaining five
    // views are not searched.
    missingId: {
      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_node;
      TextView tvNode = rootView.findViewById(id);
      if (tvNode == null) {
        break missingId;
      }

      id = R.id.tv_person;
      TextView tvPerson = rootView.findViewById(id);
      if (tvPerson == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      return new ItemApproveMuti2Binding((LinearLayout) rootView, tvDate, tvInfo, tvNode, tvPerson,
          tvResult, tvTime, tvUnit);
    }
    // getResourceName converts the numeric ID into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
