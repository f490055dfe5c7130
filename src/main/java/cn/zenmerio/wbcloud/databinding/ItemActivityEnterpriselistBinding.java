/*
 * Holds the two text views, tv_desc and tv_name, of item_activity_enterpriselist, a LinearLayout
 * layout with one entry per list row. inflate produces the row tree and hands it to bind, which
 * finds tv_desc and then tv_name and throws a NullPointerException naming whichever is absent
 * first. The holder keeps only final references, so it can be kept with a row and reused without
 * repeating the lookups.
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

public final class ItemActivityEnterpriselistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  private ItemActivityEnterpriselistBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDesc, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivityEnterpriselistBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no LayoutParams are built from the row's XML, so a list container that adds
    // the row applies its own defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityEnterpriselistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the row LayoutParams of the parent's type while
    // keeping the returned view as the row root.
    View root = inflater.inflate(R.layout.item_activity_enterpriselist, parent, false);
    // A true flag with a null parent fails inside addView, so attachment needs a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityEnterpriselistBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it for the error.
    int id;
    missingId: {
      id = R.id.tv_desc;
      // A view under tv_desc that is not a TextView fails this implicit cast with
      // ClassCastException rather than being treated as missing.
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast assumes the row root is a LinearLayout.
      return new ItemActivityEnterpriselistBinding((LinearLayout) rootView, tvDesc, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
