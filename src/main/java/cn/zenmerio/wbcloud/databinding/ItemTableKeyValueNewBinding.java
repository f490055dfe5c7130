/*
 * Maps a second key-value row layout to a LinearLayout root, a plain View named line and two
 * TextViews. It uses the same three IDs and field types as the other key-value binding but
 * inflates its own layout resource. inflate always routes through bind, which checks the children
 * in order and throws a NullPointerException naming the first one absent.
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

public final class ItemTableKeyValueNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as plain View, so any view type placed under the line ID satisfies bind.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView txKey;

  @NonNull
  public final TextView txValue;

  private ItemTableKeyValueNewBinding(@NonNull LinearLayout rootView, @NonNull View line,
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
  public static ItemTableKeyValueNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTableKeyValueNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params come from parent here. The addView below performs the attachment and
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_table_key_value_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTableKeyValueNewBinding bind(@NonNull View rootView) {
    int id;
    // Because id is reassigned before every lookup, a break reports exactly the first missing
    // child. For example, a layout with line and tx_key but no tx_value produces a message naming
    // tx_value.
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

      // The cast to LinearLayout throws a ClassCastException if the layout root is some other view
      // type.
      return new ItemTableKeyValueNewBinding((LinearLayout) rootView, line, txKey, txValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
