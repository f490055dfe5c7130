/*
 * Maps the test log list row, a LinearLayout with three TextViews for grade number, number and
 * test date, to typed fields. inflate builds the layout and passes its root to bind, so every
 * instance is created through bind. bind looks up each TextView by ID in order and throws a
 * NullPointerException with the resource name of the first one not found.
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

public final class ItemTestloglistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGradeNum;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTestdate;

  private ItemTestloglistBinding(@NonNull LinearLayout rootView, @NonNull TextView tvGradeNum,
      @NonNull TextView tvNumber, @NonNull TextView tvTestdate) {
    this.rootView = rootView;
    this.tvGradeNum = tvGradeNum;
    this.tvNumber = tvNumber;
    this.tvTestdate = tvTestdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTestloglistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTestloglistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only. Attaching is left to the addView call, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_testloglist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTestloglistBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it on the missing view. For example,
    // if tv_grade_num and tv_number are present but tv_testdate is not, id is R.id.tv_testdate
    // when the message is built.
    missingId: {
      id = R.id.tv_grade_num;
      TextView tvGradeNum = rootView.findViewById(id);
      if (tvGradeNum == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_testdate;
      TextView tvTestdate = rootView.findViewById(id);
      if (tvTestdate == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; another root type throws a
      // ClassCastException.
      return new ItemTestloglistBinding((LinearLayout) rootView, tvGradeNum, tvNumber, tvTestdate);
    }
    // getResourceName turns the integer id into its readable name for the failure message. This
    // line is reached only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
