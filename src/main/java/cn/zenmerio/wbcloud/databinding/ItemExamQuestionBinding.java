/*
 * Binds the item_exam_question layout, whose root is a ScrollView, to nine child views: the
 * TextViews btn_a through btn_d, the LinearLayout detailLayout, and the TextViews
 * tv_question_content, tv_rightanswer, tv_youranswer and tv_yourscore. Each inflate overload ends
 * in bind, which resolves all nine in a fixed order and builds a binding only when every one is
 * present.
 */
package cn.zenmerio.wbcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenmerio.wbcloud.R;

public final class ItemExamQuestionBinding implements ViewBinding {
  /**
   * Typed as ScrollView so getRoot hands back the layout root without a cast at the call site.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * btnA to btnD are typed TextView, so callers reach only TextView members on them without a
   * cast.
   */
  @NonNull
  public final TextView btnA;

  @NonNull
  public final TextView btnB;

  @NonNull
  public final TextView btnC;

  @NonNull
  public final TextView btnD;

  @NonNull
  public final LinearLayout detailLayout;

  @NonNull
  public final TextView tvQuestionContent;

  @NonNull
  public final TextView tvRightanswer;

  @NonNull
  public final TextView tvYouranswer;

  @NonNull
  public final TextView tvYourscore;

  /**
   * The constructor is private, so every instance comes from bind, which has already checked all
   * nine children for null.
   */
  private ItemExamQuestionBinding(@NonNull ScrollView rootView, @NonNull TextView btnA,
      @NonNull TextView btnB, @NonNull TextView btnC, @NonNull TextView btnD,
      @NonNull LinearLayout detailLayout, @NonNull TextView tvQuestionContent,
      @NonNull TextView tvRightanswer, @NonNull TextView tvYouranswer,
      @NonNull TextView tvYourscore) {
    this.rootView = rootView;
    this.btnA = btnA;
    this.btnB = btnB;
    this.btnC = btnC;
    this.btnD = btnD;
    this.detailLayout = detailLayout;
    this.tvQuestionContent = tvQuestionContent;
    this.tvRightanswer = tvRightanswer;
    this.tvYouranswer = tvYouranswer;
    this.tvYourscore = tvYourscore;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExamQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExamQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent for layout params but left unattached. addView then
    // attaches it when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_exam_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExamQuestionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Example: if btn_c and tv_yourscore are both missing, lookup stops at btn_c, id still holds
    // btn_c, and the exception names btn_c; tv_yourscore is never checked.
    missingId: {
      id = R.id.btn_a;
      TextView btnA = rootView.findViewById(id);
      if (btnA == null) {
        break missingId;
      }

      id = R.id.btn_b;
      TextView btnB = rootView.findViewById(id);
      if (btnB == null) {
        break missingId;
      }

      id = R.id.btn_c;
      TextView btnC = rootView.findViewById(id);
      if (btnC == null) {
        break missingId;
      }

      id = R.id.btn_d;
      TextView btnD = rootView.findViewById(id);
      if (btnD == null) {
        break missingId;
      }

      id = R.id.detailLayout;
      // The assignment casts findViewById's result, so a view with this id that is not a
      // LinearLayout throws ClassCastException here instead of taking the missing-ID path.
      LinearLayout detailLayout = rootView.findViewById(id);
      if (detailLayout == null) {
        break missingId;
      }

      id = R.id.tv_question_content;
      TextView tvQuestionContent = rootView.findViewById(id);
      if (tvQuestionContent == null) {
        break missingId;
      }

      id = R.id.tv_rightanswer;
      TextView tvRightanswer = rootView.findViewById(id);
      if (tvRightanswer == null) {
        break missingId;
      }

      id = R.id.tv_youranswer;
      TextView tvYouranswer = rootView.findViewById(id);
      if (tvYouranswer == null) {
        break missingId;
      }

      id = R.id.tv_yourscore;
      TextView tvYourscore = rootView.findViewById(id);
      if (tvYourscore == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned non-null; the root must itself be a
      // ScrollView or this cast fails.
      return new ItemExamQuestionBinding((ScrollView) rootView, btnA, btnB, btnC, btnD,
          detailLayout, tvQuestionContent, tvRightanswer, tvYouranswer, tvYourscore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
