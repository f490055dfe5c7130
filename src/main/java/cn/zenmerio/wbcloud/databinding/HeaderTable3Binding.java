/*
 * Binds the header_table3 layout, whose LinearLayout root carries the same line_bottom, tv_header
 * and tv_jump ids as the other two table headers. The single-argument inflate passes no parent,
 * the three-argument form attaches by hand, and both rely on bind, which throws naming the first
 * id it cannot find rather than returning a partly filled binding.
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

public final class HeaderTable3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvJump;

  /**
   * Private, so bind is the only path to an instance and the null checks there guard every field.
   */
  private HeaderTable3Binding(@NonNull LinearLayout rootView, @NonNull View lineBottom,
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
  public static HeaderTable3Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_width and layout_height from the XML are not applied
    // until a container gives it LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderTable3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled separately so that the value returned here is always the inflated
    // root, which bind then casts to LinearLayout.
    View root = inflater.inflate(R.layout.header_table3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderTable3Binding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it for the error.
    int id;
    missingId: {
      id = R.id.line_bottom;
      // Lookups run line_bottom, tv_header, tv_jump; when several are absent, line_bottom is the
      // one reported.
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

      return new HeaderTable3Binding((LinearLayout) rootView, lineBottom, tvHeader, tvJump);
    }
    // getResourceName throws Resources.NotFoundException instead if the id cannot be resolved
    // against this view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
