/*
 * Binds item_activity_newslist, a LinearLayout row layout with a tv_name text view and a
 * tv_status1 text view. inflate builds the row and passes it to bind, which looks up tv_name then
 * tv_status1 and either returns a holder with both or throws a NullPointerException naming the
 * first id missing. The references are final and are set once in the private constructor.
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

public final class ItemActivityNewslistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus1;

  private ItemActivityNewslistBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName,
      @NonNull TextView tvStatus1) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvStatus1 = tvStatus1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivityNewslistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the row's XML layout parameters are
    // ignored until a container assigns its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityNewslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Stays unattached so the returned view is the row root itself; attaching here would return
    // parent and make the LinearLayout cast in bind fail.
    View root = inflater.inflate(R.layout.item_activity_newslist, parent, false);
    // Attachment requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityNewslistBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it for the error.
    int id;
    missingId: {
      // Searches only this row's subtree, so rows of other lists that also use tv_name cannot be
      // matched here.
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status1;
      TextView tvStatus1 = rootView.findViewById(id);
      if (tvStatus1 == null) {
        break missingId;
      }

      return new ItemActivityNewslistBinding((LinearLayout) rootView, tvName, tvStatus1);
    }
    // Reports the id that was last assigned; if both views are missing, tv_name is named, since it
    // is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
