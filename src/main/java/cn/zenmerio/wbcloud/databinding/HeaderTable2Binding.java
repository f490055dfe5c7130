/*
 * Binds the header_table2 layout: a LinearLayout root holding a line_bottom view and the text
 * views tv_header and tv_jump, the same ids HeaderTable1Binding and HeaderTable3Binding use for
 * their own layouts. inflate creates the tree and passes it to bind, which resolves the three ids
 * in order and either returns a holder with all of them or throws a NullPointerException naming
 * the first id absent.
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

public final class HeaderTable2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as View rather than a subclass, so any view carrying line_bottom satisfies the
   * lookup.
   */
  @NonNull
  public final View lineBottom;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvJump;

  private HeaderTable2Binding(@NonNull LinearLayout rootView, @NonNull View lineBottom,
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
  public static HeaderTable2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderTable2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root comes back and bind can search and cast it; attaching
    // directly would hand back parent instead.
    View root = inflater.inflate(R.layout.header_table2, parent, false);
    // Asking for attachment requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderTable2Binding bind(@NonNull View rootView) {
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

      return new HeaderTable2Binding((LinearLayout) rootView, lineBottom, tvHeader, tvJump);
    }
    // Builds the error from the resource name of whichever id was last assigned before the break,
    // for example the entry for tv_jump when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
