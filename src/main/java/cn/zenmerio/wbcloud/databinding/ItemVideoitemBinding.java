/*
 * Binds the video item layout, whose root is a CardView, to typed references for two images and
 * three text views. inflate builds the view tree and passes it to bind. bind finds each child by
 * id in a fixed order and constructs the binding only when all five exist; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package cn.zenmerio.wbcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import cn.zenmerio.wbcloud.R;
import cn.zenmerio.wbcloud.widget.SelectableRoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemVideoitemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CircleImageView ivTeacher;

  @NonNull
  public final SelectableRoundedImageView ivVideoicon;

  @NonNull
  public final TextView tvTeachername;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVideoTime;

  private ItemVideoitemBinding(@NonNull CardView rootView, @NonNull CircleImageView ivTeacher,
      @NonNull SelectableRoundedImageView ivVideoicon, @NonNull TextView tvTeachername,
      @NonNull TextView tvTitle, @NonNull TextView tvVideoTime) {
    this.rootView = rootView;
    this.ivTeacher = ivTeacher;
    this.ivVideoicon = ivVideoicon;
    this.tvTeachername = tvTeachername;
    this.tvTitle = tvTitle;
    this.tvVideoTime = tvVideoTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoitemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent. The root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, which uses parent only for layout
    // parameters. The addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_videoitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoitemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    // Lookup order decides which id is reported when several are missing. For example, with
    // iv_teacher and tv_title both absent, only iv_teacher is named.
    missingId: {
      id = R.id.iv_teacher;
      CircleImageView ivTeacher = rootView.findViewById(id);
      if (ivTeacher == null) {
        break missingId;
      }

      id = R.id.iv_videoicon;
      SelectableRoundedImageView ivVideoicon = rootView.findViewById(id);
      if (ivVideoicon == null) {
        break missingId;
      }

      id = R.id.tv_teachername;
      TextView tvTeachername = rootView.findViewById(id);
      if (tvTeachername == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_videoTime;
      TextView tvVideoTime = rootView.findViewById(id);
      if (tvVideoTime == null) {
        break missingId;
      }

      return new ItemVideoitemBinding((CardView) rootView, ivTeacher, ivVideoicon, tvTeachername,
          tvTitle, tvVideoTime);
    }
    // Runs only after a break, when id holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
