/*
 * Holds typed references to the thirteen views of the activity_exam layout, under a LinearLayout
 * root. These include a looping pager of exam items from the recyclerviewpager library, a second
 * RecyclerView, navigation buttons, and text labels for grade and time. As with the other
 * bindings, inflate builds the tree and bind checks every id in order, throwing with the first
 * missing resource name. The public final fields are fixed at construction, so callers get the
 * same view objects for the life of the binding.
 */
package cn.zenmerio.wbcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.zenmerio.wbcloud.R;

import com.lsjwzh.widget.recyclerviewpager.LoopRecyclerViewPager;

public final class ActivityExamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * Typed as plain View, so any widget under the bottomLine id satisfies the lookup.
   */
  @NonNull
  public final View bottomLine;

  /**
   * Here btn_commit is a TextView, although the change-password binding uses the same id for a
   * Button. This works because each lookup searches only its own layout's tree.
   */
  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final TextView btnJunge;

  @NonNull
  public final TextView btnMulti;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final TextView btnSingle;

  @NonNull
  public final Button btnUp;

  /**
   * A pager from the recyclerviewpager library. Its layout entry must be this exact class or a
   * subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final LoopRecyclerViewPager examRecyclerView;

  @NonNull
  public final RecyclerView numRecyclerView;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvTime;

  private ActivityExamBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottomLayout,
      @NonNull View bottomLine, @NonNull TextView btnCommit, @NonNull TextView btnJunge,
      @NonNull TextView btnMulti, @NonNull Button btnNext, @NonNull TextView btnSingle,
      @NonNull Button btnUp, @NonNull LoopRecyclerViewPager examRecyclerView,
      @NonNull RecyclerView numRecyclerView, @NonNull TextView tvGrade, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.bottomLine = bottomLine;
    this.btnCommit = btnCommit;
    this.btnJunge = btnJunge;
    this.btnMulti = btnMulti;
    this.btnNext = btnNext;
    this.btnSingle = btnSingle;
    this.btnUp = btnUp;
    this.examRecyclerView = examRecyclerView;
    this.numRecyclerView = numRecyclerView;
    this.tvGrade = tvGrade;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. When attachToParent is true, the manual addView below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.bottomLayout;
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.bottomLine;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      TextView btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.btn_junge;
      TextView btnJunge = rootView.findViewById(id);
      if (btnJunge == null) {
        break missingId;
      }

      id = R.id.btn_multi;
      TextView btnMulti = rootView.findViewById(id);
      if (btnMulti == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_single;
      TextView btnSingle = rootView.findViewById(id);
      if (btnSingle == null) {
        break missingId;
      }

      id = R.id.btn_up;
      Button btnUp = rootView.findViewById(id);
      if (btnUp == null) {
        break missingId;
      }

      id = R.id.examRecyclerView;
      // The lookup is typed to LoopRecyclerViewPager, so a plain RecyclerView in the layout under
      // this id would fail the cast.
      LoopRecyclerViewPager examRecyclerView = rootView.findViewById(id);
      if (examRecyclerView == null) {
        break missingId;
      }

      id = R.id.numRecyclerView;
      RecyclerView numRecyclerView = rootView.findViewById(id);
      if (numRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      TextView tvGrade = rootView.findViewById(id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all twelve children were found. The root cast assumes a LinearLayout.
      return new ActivityExamBinding((LinearLayout) rootView, bottomLayout, bottomLine, btnCommit,
          btnJunge, btnMulti, btnNext, btnSingle, btnUp, examRecyclerView, numRecyclerView, tvGrade,
          tvTime);
    }
    // Reports only the first missing id; any later missing views go unreported until that one is
    // restored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
