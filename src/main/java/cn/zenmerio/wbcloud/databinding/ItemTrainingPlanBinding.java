/*
 * Wraps the inflated training-plan item layout, giving typed references to its ten child views and
 * its LinearLayout root. Both inflate overloads build the view tree and hand the root to bind.
 * bind looks up each child by id in a fixed order and calls the private constructor only after all
 * ten lookups succeed. The binding is built whole or not at all: the first id that finds no view
 * ends the lookups with a NullPointerException naming that id.
 */
package cn.zenmerio.wbcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenmerio.wbcloud.R;
import cn.zenmerio.wbcloud.widget.RoundedRectangleImageView;

public final class ItemTrainingPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnLogDetail;

  @NonNull
  public final TextView btnPlanDetail;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final RoundedRectangleImageView ivTraintype;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGradeDate;

  @NonNull
  public final TextView tvProgressText;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, once every child has been found. It stores the
   * references exactly as given.
   */
  private ItemTrainingPlanBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLogDetail,
      @NonNull TextView btnPlanDetail, @NonNull ImageView ivState,
      @NonNull RoundedRectangleImageView ivTraintype, @NonNull ProgressBar progressBar,
      @NonNull TextView tvCompanyName, @NonNull TextView tvDate, @NonNull TextView tvGradeDate,
      @NonNull TextView tvProgressText, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnLogDetail = btnLogDetail;
    this.btnPlanDetail = btnPlanDetail;
    this.ivState = ivState;
    this.ivTraintype = ivTraintype;
    this.progressBar = progressBar;
    this.tvCompanyName = tvCompanyName;
    this.tvDate = tvDate;
    this.tvGradeDate = tvGradeDate;
    this.tvProgressText = tvProgressText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrainingPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is detached and the caller must add it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrainingPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; parent is passed only so it can build matching layout
    // parameters. Attaching is done by hand just below, and when attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.item_training_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a child turns out to be missing, the exception is raised after root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemTrainingPlanBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    // The labelled block gives failures a single exit. Any break skips the return and jumps to the
    // error code below, with id still holding the lookup that failed.
    missingId: {
      id = R.id.btn_logDetail;
      TextView btnLogDetail = rootView.findViewById(id);
      if (btnLogDetail == null) {
        break missingId;
      }

      id = R.id.btn_planDetail;
      TextView btnPlanDetail = rootView.findViewById(id);
      if (btnPlanDetail == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = rootView.findViewById(id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.iv_traintype;
      RoundedRectangleImageView ivTraintype = rootView.findViewById(id);
      if (ivTraintype == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_grade_date;
      TextView tvGradeDate = rootView.findViewById(id);
      if (tvGradeDate == null) {
        break missingId;
      }

      id = R.id.tv_progress_text;
      TextView tvProgressText = rootView.findViewById(id);
      if (tvProgressText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views. A root that is not a LinearLayout fails
      // here with ClassCastException rather than the missing-view error.
      return new ItemTrainingPlanBinding((LinearLayout) rootView, btnLogDetail, btnPlanDetail,
          ivState, ivTraintype, progressBar, tvCompanyName, tvDate, tvGradeDate, tvProgressText,
          tvTitle);
    }
    // Example: if iv_state is absent, the first two lookups succeed and id is left as
    // R.id.iv_state. The message then ends with that id's full resource name, in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
