/*
 * Wraps the item_key_value layout, a LinearLayout root holding an ImageView, three TextViews and
 * three plain Views, in typed final fields. The inflate overloads produce the tree and pass it to
 * bind, which searches for each id in declaration order and creates the binding only after all
 * seven are found. A missing child stops the search, and bind throws a NullPointerException naming
 * that id.
 */
package cn.zenmerio.wbcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenmerio.wbcloud.R;

public final class ItemKeyValueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivValue;

  /**
   * Typed as plain View, so any widget carrying the line id satisfies the lookup; the same holds
   * for viewItemBottom and viewItemTop.
   */
  @NonNull
  public final View line;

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

  private ItemKeyValueBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivValue,
      @NonNull View line, @NonNull TextView tvKey, @NonNull TextView tvStar,
      @NonNull TextView tvValue, @NonNull View viewItemBottom, @NonNull View viewItemTop) {
    this.rootView = rootView;
    this.ivValue = ivValue;
    this.line = line;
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
  public static ItemKeyValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The false flag keeps the inflater from attaching, so bind gets the item root; addView then
   * attaches it and needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ItemKeyValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_key_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKeyValueBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves this block with id naming the failed lookup. For a layout lacking only
    // view_item_top, all six earlier checks pass and the error names view_item_top.
    missingId: {
      id = R.id.iv_value;
      ImageView ivValue = rootView.findViewById(id);
      if (ivValue == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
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

      // Reached only when all seven lookups returned non-null; the root must be a LinearLayout for
      // the cast to succeed.
      return new ItemKeyValueBinding((LinearLayout) rootView, ivValue, line, tvKey, tvStar, tvValue,
          viewItemBottom, viewItemTop);
    }
    // getResourceName gives the id's full package:type/entry name, which makes the message
    // readable instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
