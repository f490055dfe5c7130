/*
 * Binds the video view item layout to typed references for a teacher image, a teacher-name text
 * and a JzvdStd player, all under a LinearLayout root. Both inflate overloads lead into bind. bind
 * checks the three ids in order and builds the binding only when each is found; otherwise it
 * throws a NullPointerException naming the first missing id.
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
import cn.jzvd.JzvdStd;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemVideoviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivTeacher;

  @NonNull
  public final TextView tvTeachername;

  @NonNull
  public final JzvdStd videoplayer;

  private ItemVideoviewBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView ivTeacher,
      @NonNull TextView tvTeachername, @NonNull JzvdStd videoplayer) {
    this.rootView = rootView;
    this.ivTeacher = ivTeacher;
    this.tvTeachername = tvTeachername;
    this.videoplayer = videoplayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout parameters here. When attachToParent is true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.item_videoview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.iv_teacher;
      CircleImageView ivTeacher = rootView.findViewById(id);
      if (ivTeacher == null) {
        break missingId;
      }

      id = R.id.tv_teachername;
      TextView tvTeachername = rootView.findViewById(id);
      if (tvTeachername == null) {
        break missingId;
      }

      id = R.id.videoplayer;
      // A view that has this id but another class throws ClassCastException at this assignment,
      // not the missing-view error.
      JzvdStd videoplayer = rootView.findViewById(id);
      if (videoplayer == null) {
        break missingId;
      }

      // Reached only when all three lookups have succeeded.
      return new ItemVideoviewBinding((LinearLayout) rootView, ivTeacher, tvTeachername,
          videoplayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
