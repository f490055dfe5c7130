/*
 * Keeps direct references to the eight child views of the item_key_value_edit layout so callers
 * use fields instead of repeated lookups. Both inflate overloads build the layout and pass the
 * root to bind, which finds each child by id, casts the root to LinearLayout and wraps all of them
 * in one instance whose fields never change. A missing child aborts with an exception, so no
 * instance holds a null field.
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

public final class ItemKeyValueEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etValue;

  @NonNull
  public final ImageView ivValue;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final View viewItemBottom;

  @NonNull
  public final View viewItemTop;

  /**
   * Private, so instances come only from bind, after all eight lookups have succeeded.
   */
  private ItemKeyValueEditBinding(@NonNull LinearLayout rootView, @NonNull EditText etValue,
      @NonNull ImageView ivValue, @NonNull View lineBottom, @NonNull TextView tvKey,
      @NonNull TextView tvStar, @NonNull TextView tvValue, @NonNull View viewItemBottom,
      @NonNull View viewItemTop) {
    this.rootView = rootView;
    this.etValue = etValue;
    this.ivValue = ivValue;
    this.lineBottom = lineBottom;
    this.tvKey = tvKey;
    this.tvStar = tvStar;
    this.tvValue = tvValue;
    this.viewItemBottom = viewItemBottom;
    this.viewItemTop = viewItemTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKeyValueEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKeyValueEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params for the root
    // from the parent without adding it. The addView below attaches the root only when the caller
    // asks.
    View root = inflater.inflate(R.layout.item_key_value_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKeyValueEditBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block, and control lands after it with id still naming
    // the view that was not found. Lookups run in the order written, so if tv_key and tv_value are
    // both absent, tv_key is reported.
    missingId: {
      id = R.id.et_value;
      EditText etValue = rootView.findViewById(id);
      if (etValue == null) {
        break missingId;
      }

      id = R.id.iv_value;
      ImageView ivValue = rootView.findViewById(id);
      if (ivValue == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      View lineBottom = rootView.findViewById(id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.tv_key;
      TextView tvKey = rootView.findViewById(id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tv_star;
      TextView tvStar = rootView.findViewById(id);
      if (tvStar == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.view_item_bottom;
      View viewItemBottom = rootView.findViewById(id);
      if (viewItemBottom == null) {
        break missingId;
      }

      id = R.id.view_item_top;
      View viewItemTop = rootView.findViewById(id);
      if (viewItemTop == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayout. This line is reached only
      // after every lookup above has succeeded.
      return new ItemKeyValueEditBinding((LinearLayout) rootView, etValue, ivValue, lineBottom,
          tvKey, tvStar, tvValue, viewItemBottom, viewItemTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
