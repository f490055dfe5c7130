/*
 * Gives typed access to the tv_content TextView and the view_item_bottom View of the
 * item_content_multi layout. bind finds both children under the root and builds the binding, and
 * the inflate overloads call bind after inflating the layout.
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

public final class ItemContentMultiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  /**
   * Held as plain View, so any view class carrying view_item_bottom satisfies bind.
   */
  @NonNull
  public final View viewItemBottom;

  private ItemContentMultiBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent,
      @NonNull View viewItemBottom) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.viewItemBottom = viewItemBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContentMultiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContentMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root itself; the parent, when non-null, only
    // supplies layout params until addView attaches the view.
    View root = inflater.inflate(R.layout.item_content_multi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContentMultiBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned ahead of each lookup; if tv_content exists but view_item_bottom does not, the
    // break leaves id at R.id.view_item_bottom for the message below.
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.view_item_bottom;
      View viewItemBottom = rootView.findViewById(id);
      if (viewItemBottom == null) {
        break missingId;
      }

      return new ItemContentMultiBinding((LinearLayout) rootView, tvContent, viewItemBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
