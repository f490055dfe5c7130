/*
 * Maps the online video list row to final public fields. The row is a LinearLayout holding a
 * SelectableRoundedImageView, a ProgressBar and seven TextViews. Both inflate overloads inflate
 * the same layout and hand its root to bind, which is the only place the fields are resolved; the
 * one-argument form returns a root with no parent. bind fails fast with a NullPointerException
 * naming the first required view it cannot find.
 */
package cn.zenmerio.wbcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenmerio.wbcloud.R;
import cn.zenmerio.wbcloud.widget.SelectableRoundedImageView;

public final class ItemOnlinevideoListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SelectableRoundedImageView ivVideo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvExpertName;

  @NonNull
  public final TextView tvLastWatch;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSubjectName;

  @NonNull
  public final TextView tvTotalhours;

  @NonNull
  public final TextView tvTotaltime;

  @NonNull
  public final TextView tvVideoType;

  /**
   * Only bind calls this constructor, and only after all nine child views have been found, so
   * every field is non-null once an instance exists.
   */
  private ItemOnlinevideoListBinding(@NonNull LinearLayout rootView,
      @NonNull SelectableRoundedImageView ivVideo, @NonNull ProgressBar progressBar,
      @NonNull TextView tvExpertName, @NonNull TextView tvLastWatch, @NonNull TextView tvNumber,
      @NonNull TextView tvSubjectName, @NonNull TextView tvTotalhours,
      @NonNull TextView tvTotaltime, @NonNull TextView tvVideoType) {
    this.rootView = rootView;
    this.ivVideo = ivVideo;
    this.progressBar = progressBar;
    this.tvExpertName = tvExpertName;
    this.tvLastWatch = tvLastWatch;
    this.tvNumber = tvNumber;
    this.tvSubjectName = tvSubjectName;
    this.tvTotalhours = tvTotalhours;
    this.tvTotaltime = tvTotaltime;
    this.tvVideoType = tvVideoType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnlinevideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnlinevideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, and the false argument keeps the inflater from attaching
    // the root. The explicit addView below attaches it instead, so parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_onlinevideo_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnlinevideoListBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order and stop at the first null. Because id is overwritten before
    // each one, leaving the labelled block by break leaves id on the missing view. For example, a
    // layout lacking tv_last_watch yields "Missing required view with ID: " followed by that
    // view's resource name.
    missingId: {
      id = R.id.iv_video;
      SelectableRoundedImageView ivVideo = rootView.findViewById(id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_expertName;
      TextView tvExpertName = rootView.findViewById(id);
      if (tvExpertName == null) {
        break missingId;
      }

      id = R.id.tv_last_watch;
      TextView tvLastWatch = rootView.findViewById(id);
      if (tvLastWatch == null) {
        break missingId;
      }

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

      id = R.id.tv_totalhours;
      TextView tvTotalhours = rootView.findViewById(id);
      if (tvTotalhours == null) {
        break missingId;
      }

      id = R.id.tv_totaltime;
      TextView tvTotaltime = rootView.findViewById(id);
      if (tvTotaltime == null) {
        break missingId;
      }

      id = R.id.tv_videoType;
      TextView tvVideoType = rootView.findViewById(id);
      if (tvVideoType == null) {
        break missingId;
      }

      // The cast assumes the bound root is a LinearLayout; a root of another type fails here with
      // a ClassCastException even when all nine children were found.
      return new ItemOnlinevideoListBinding((LinearLayout) rootView, ivVideo, progressBar,
          tvExpertName, tvLastWatch, tvNumber, tvSubjectName, tvTotalhours, tvTotaltime,
          tvVideoType);
    }
    // getResourceName turns the saved integer id into its readable resource name for the message.
    // This line is reached only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
