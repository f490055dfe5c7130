/*
 * Binds the item_key_value_photo layout. The inflate overloads create the layout and call bind,
 * which looks up six children by id and packages them into an instance with final fields, together
 * with the root cast to LinearLayout. Its value view is an ImageView, and it holds no EditText.
 * bind also works on an already inflated view whose tree contains all six ids, and it fails on the
 * first child it cannot find.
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

public final class ItemKeyValuePhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivValue;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final View viewItemBottom;

  @NonNull
  public final View viewItemTop;

  /**
   * Reachable only through bind, so every argument has already been checked as non-null.
   */
  private ItemKeyValuePhotoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivValue,
      @NonNull View lineBottom, @NonNull TextView tvKey, @NonNull TextView tvStar,
      @NonNull View viewItemBottom, @NonNull View viewItemTop) {
    this.rootView = rootView;
    this.ivValue = ivValue;
    this.lineBottom = lineBottom;
    this.tvKey = tvKey;
    this.tvStar = tvStar;
    this.viewItemBottom = viewItemBottom;
    this.viewItemTop = viewItemTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKeyValuePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is returned unattached and gets no layout params from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKeyValuePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_key_value_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKeyValuePhotoBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Six lookups run in order, starting with iv_value, and the first one that returns null breaks
    // here and skips the constructor. For example, a layout lacking only view_item_top passes five
    // checks and then reports view_item_top.
    missingId: {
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

      return new ItemKeyValuePhotoBinding((LinearLayout) rootView, ivValue, lineBottom, tvKey,
          tvStar, viewItemBottom, viewItemTop);
    }
    // getResourceName gives the full resource name of the failed id (package, type and entry),
    // which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
