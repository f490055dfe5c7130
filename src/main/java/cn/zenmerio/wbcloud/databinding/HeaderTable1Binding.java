/*
 * Binds the header_table1 layout: a LinearLayout root with a bottom line and two text views,
 * tv_header and tv_jump. HeaderTable2Binding and HeaderTable3Binding look up the same three ids
 * and differ only in the layout they inflate. inflate always goes through bind, which finds the
 * ids in order and throws on the first missing one, so a returned binding has every field
 * non-null.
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

public final class HeaderTable1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so the view under line_bottom may be any view class and this lookup can
   * fail only through absence, never through a cast.
   */
  @NonNull
  public final View lineBottom;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvJump;

  private HeaderTable1Binding(@NonNull LinearLayout rootView, @NonNull View lineBottom,
      @NonNull TextView tvHeader, @NonNull TextView tvJump) {
    this.rootView = rootView;
    this.lineBottom = lineBottom;
    this.tvHeader = tvHeader;
    this.tvJump = tvJump;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderTable1Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root's XML layout parameters are
    // dropped and the caller supplies its own when placing it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderTable1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and then adds to parent by hand, so that bind gets the layout
    // root and not the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.header_table1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderTable1Binding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it for the error.
    int id;
    missingId: {
      id = R.id.line_bottom;
      View lineBottom = rootView.findViewById(id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = rootView.findViewById(id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_jump;
      TextView tvJump = rootView.findViewById(id);
      if (tvJump == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if bind is handed a tree whose root is
      // some other view type.
      return new HeaderTable1Binding((LinearLayout) rootView, lineBottom, tvHeader, tvJump);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
