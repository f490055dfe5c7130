/*
 * Maps a LinearLayout row with three TextViews (number, subject name and train type name) to typed
 * fields. inflate creates the layout and defers to bind, which finds each TextView by ID in turn.
 * bind then either returns a new binding or throws a NullPointerException naming the first ID it
 * could not find.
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

public final class ItemOnlinevideoTeachercourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSubjectName;

  @NonNull
  public final TextView tvTraintypename;

  private ItemOnlinevideoTeachercourseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvNumber, @NonNull TextView tvSubjectName,
      @NonNull TextView tvTraintypename) {
    this.rootView = rootView;
    this.tvNumber = tvNumber;
    this.tvSubjectName = tvSubjectName;
    this.tvTraintypename = tvTraintypename;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnlinevideoTeachercourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnlinevideoTeachercourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here. Attaching happens in the addView call below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_onlinevideo_teachercourse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnlinevideoTeachercourseBinding bind(@NonNull View rootView) {
    int id;
    // Suppose tv_number and tv_subjectName are found but tv_traintypename is not. The break then
    // happens with id equal to R.id.tv_traintypename, and that resource's name ends up in the
    // exception message.
    missingId: {
      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_subjectName;
      TextView tvSubjectName = rootView.findViewById(id);
      if (tvSubjectName == null) {
        break missingId;
      }

      id = R.id.tv_traintypename;
      TextView tvTraintypename = rootView.findViewById(id);
      if (tvTraintypename == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a root of any other view type throws a
      // ClassCastException.
      return new ItemOnlinevideoTeachercourseBinding((LinearLayout) rootView, tvNumber,
          tvSubjectName, tvTraintypename);
    }
    // Reached only through a break; getResourceName converts the integer id into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
