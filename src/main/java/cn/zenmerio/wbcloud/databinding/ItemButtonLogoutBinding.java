/*
 * Wraps the item_button_logout layout and exposes its btn_logout Button. Both inflate overloads
 * funnel into bind, which builds the binding only when the button is found under the root.
 */
package cn.zenmerio.wbcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenmerio.wbcloud.R;

public final class ItemButtonLogoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogout;

  private ItemButtonLogoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogout) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemButtonLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemButtonLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so it returns the layout root; the parent, if given, only
    // supplies layout params before addView adds the view.
    View root = inflater.inflate(R.layout.item_button_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemButtonLogoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before the single lookup so the exception below can name btn_logout if it is
    // absent.
    missingId: {
      id = R.id.btn_logout;
      Button btnLogout = rootView.findViewById(id);
      if (btnLogout == null) {
        break missingId;
      }

      return new ItemButtonLogoutBinding((LinearLayout) rootView, btnLogout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
