/*
 * Wraps the item_expand_area_lv3 layout. After either inflate overload inflates it, bind looks up
 * checkBox, imageView and tx_name under the LinearLayout root and stores them with the root. A
 * missing child produces a NullPointerException carrying its resource name instead of a binding
 * with a null field.
 */
package cn.zenmerio.wbcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenmerio.wbcloud.R;

public final class ItemExpandAreaLv3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView txName;

  private ItemExpandAreaLv3Binding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
      @NonNull ImageView imageView, @NonNull TextView txName) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.imageView = imageView;
    this.txName = txName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpandAreaLv3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpandAreaLv3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent for layout params but does not attach the view. attachToParent true
    // then calls addView, so parent must not be null.
    View root = inflater.inflate(R.layout.item_expand_area_lv3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpandAreaLv3Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Example: for a layout with checkBox but no imageView, id is set to imageView, the block
    // breaks out, and the message names imageView; tx_name is not looked up.
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tx_name;
      TextView txName = rootView.findViewById(id);
      if (txName == null) {
        break missingId;
      }

      // All three children were found; the root must be a LinearLayout for this cast to succeed.
      return new ItemExpandAreaLv3Binding((LinearLayout) rootView, checkBox, imageView, txName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
