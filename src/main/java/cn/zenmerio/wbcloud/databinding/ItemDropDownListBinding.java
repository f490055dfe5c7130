/*
 * Binds the item_drop_down_list layout, a LinearLayout root holding one TextView with the id tv_v.
 * inflate builds the tree and hands it to bind, which either returns a binding holding both views
 * or throws a NullPointerException naming the missing ID.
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

public final class ItemDropDownListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvV;

  private ItemDropDownListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvV) {
    this.rootView = rootView;
    this.tvV = tvV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDropDownListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDropDownListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params.
    // Attaching happens separately through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_drop_down_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDropDownListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // The labeled block gives every failed lookup one exit to the error path after it; control
    // reaches the return only when the lookup succeeds.
    missingId: {
      id = R.id.tv_v;
      TextView tvV = rootView.findViewById(id);
      if (tvV == null) {
        break missingId;
      }

      return new ItemDropDownListBinding((LinearLayout) rootView, tvV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
