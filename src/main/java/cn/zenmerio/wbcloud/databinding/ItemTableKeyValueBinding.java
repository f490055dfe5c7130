/*
 * Maps the table key-value row to typed fields. The row is a LinearLayout holding a plain View
 * named line and two TextViews for the key and the value. inflate creates the layout and passes
 * its root to bind, which resolves the three children in order. bind throws a NullPointerException
 * carrying the resource name of the first one missing.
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

public final class ItemTableKeyValueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so bind accepts any view class under this ID and callers get no
   * widget-specific methods on it.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView txKey;

  @NonNull
  public final TextView txValue;

  private ItemTableKeyValueBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull TextView txKey, @NonNull TextView txValue) {
    this.rootView = rootView;
    this.line = line;
    this.txKey = txKey;
    this.txValue = txValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTableKeyValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTableKeyValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only. Attaching is done by addView when attachToParent is
    // true, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.item_table_key_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTableKeyValueBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id on the lookup that failed; for example, id is R.id.tx_key if line exists
    // but tx_key does not.
    missingId: {
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tx_key;
      TextView txKey = rootView.findViewById(id);
      if (txKey == null) {
        break missingId;
      }

      id = R.id.tx_value;
      TextView txValue = rootView.findViewById(id);
      if (txValue == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so inflating or binding a layout with a different root
      // type throws a ClassCastException.
      return new ItemTableKeyValueBinding((LinearLayout) rootView, line, txKey, txValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
