/*
 * Maps the study log item layout, rooted at a RelativeLayout, to seventeen typed child views: five
 * layout containers, two image views, a ProgressBar and nine TextViews. Both inflate overloads
 * create the layout and return through bind, so bind is the single place where views are resolved
 * and checked. bind searches the root for each ID in a fixed order and returns a binding only if
 * all seventeen are present. Otherwise it throws a NullPointerException naming the first ID it
 * could not find.
 */
package cn.zenmerio.wbcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenmerio.wbcloud.R;
import cn.zenmerio.wbcloud.widget.RoundedRectangleImageView;

public final class ItemStudylogBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the RelativeLayout type rather than
   * plain View, so callers can use it without casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout centerLayout;

  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final RoundedRectangleImageView ivPhoto;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView tvChapter;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvPhotoNum;

  @NonNull
  public final TextView tvPhotoTime;

  @NonNull
  public final TextView tvProgressText;

  @NonNull
  public final TextView tvStateTime;

  @NonNull
  public final TextView tvTimeFirst;

  @NonNull
  public final TextView tvTimeRecent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind once every lookup has succeeded, so none of the seventeen final fields
   * can be null.
   */
  private ItemStudylogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout centerLayout, @NonNull RelativeLayout imageLayout,
      @NonNull RoundedRectangleImageView ivPhoto, @NonNull ImageView ivState,
      @NonNull LinearLayout leftLayout, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout progressLayout, @NonNull RelativeLayout topLayout,
      @NonNull TextView tvChapter, @NonNull TextView tvHint, @NonNull TextView tvPhotoNum,
      @NonNull TextView tvPhotoTime, @NonNull TextView tvProgressText,
      @NonNull TextView tvStateTime, @NonNull TextView tvTimeFirst,
      @NonNull TextView tvTimeRecent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.centerLayout = centerLayout;
    this.imageLayout = imageLayout;
    this.ivPhoto = ivPhoto;
    this.ivState = ivState;
    this.leftLayout = leftLayout;
    this.progressBar = progressBar;
    this.progressLayout = progressLayout;
    this.topLayout = topLayout;
    this.tvChapter = tvChapter;
    this.tvHint = tvHint;
    this.tvPhotoNum = tvPhotoNum;
    this.tvPhotoTime = tvPhotoTime;
    this.tvProgressText = tvProgressText;
    this.tvStateTime = tvStateTime;
    this.tvTimeFirst = tvTimeFirst;
    this.tvTimeRecent = tvTimeRecent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudylogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudylogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, and the false argument stops the inflater from attaching
    // the root. addView below attaches it when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_studylog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudylogBinding bind(@NonNull View rootView) {
    int id;
    // Each id is set just before its findViewById call, so leaving the labelled block by break
    // leaves id on the missing view. For example, if centerLayout through tv_chapter are all
    // present but tv_hint is absent, the tenth check breaks with id equal to R.id.tv_hint.
    missingId: {
      id = R.id.centerLayout;
      LinearLayout centerLayout = rootView.findViewById(id);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      RelativeLayout imageLayout = rootView.findViewById(id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      RoundedRectangleImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = rootView.findViewById(id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.leftLayout;
      LinearLayout leftLayout = rootView.findViewById(id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      RelativeLayout progressLayout = rootView.findViewById(id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.topLayout;
      RelativeLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_chapter;
      TextView tvChapter = rootView.findViewById(id);
      if (tvChapter == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_photo_num;
      TextView tvPhotoNum = rootView.findViewById(id);
      if (tvPhotoNum == null) {
        break missingId;
      }

      id = R.id.tv_photo_time;
      TextView tvPhotoTime = rootView.findViewById(id);
      if (tvPhotoTime == null) {
        break missingId;
      }

      id = R.id.tv_progress_text;
      TextView tvProgressText = rootView.findViewById(id);
      if (tvProgressText == null) {
        break missingId;
      }

      id = R.id.tv_state_time;
      TextView tvStateTime = rootView.findViewById(id);
      if (tvStateTime == null) {
        break missingId;
      }

      id = R.id.tv_time_first;
      TextView tvTimeFirst = rootView.findViewById(id);
      if (tvTimeFirst == null) {
        break missingId;
      }

      id = R.id.tv_time_recent;
      TextView tvTimeRecent = rootView.findViewById(id);
      if (tvTimeRecent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout, matching the declared type of rootView
      // and getRoot; any other root type throws a ClassCastException here.
      return new ItemStudylogBinding((RelativeLayout) rootView, centerLayout, imageLayout, ivPhoto,
          ivState, leftLayout, progressBar, progressLayout, topLayout, tvChapter, tvHint,
          tvPhotoNum, tvPhotoTime, tvProgressText, tvStateTime, tvTimeFirst, tvTimeRecent,
          tvTitle);
    }
    // getResourceName converts the saved integer id into its readable resource name so the failure
    // message identifies the view. This line runs only after one of the seventeen checks has
    // broken out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
