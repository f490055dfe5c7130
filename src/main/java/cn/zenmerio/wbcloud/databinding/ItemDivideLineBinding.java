/*
 * Gives typed access to the root of the item_divide_line layout, a LinearLayout with no child
 * views bound; both inflate overloads finish by passing the new view to bind.
 */
package cn.zenmerio.wbcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenmerio.wbcloud.R;

public final class ItemDivideLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemDivideLineBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDivideLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDivideLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument inflate lands here with a null parent and false, so the view is inflated
    // without parent layout params and left unattached.
    View root = inflater.inflate(R.layout.item_divide_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDivideLineBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // bind must get a LinearLayout; a view of any other class fails this cast with
    // ClassCastException.
    return new ItemDivideLineBinding((LinearLayout) rootView);
  }
}
