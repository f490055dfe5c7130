/*
 * Gives typed access to the question dialog's views under a ScrollView root: an answers layout, a
 * confirm button, three custom radio buttons, and text views for question content, question type
 * and a message. inflate builds R.layout.dialog_show_questions and passes it to bind. bind
 * resolves seven IDs in order, takes the root itself as idScrollView, and throws a
 * NullPointerException naming the first ID it cannot find.
 */
package cn.zenmerio.wbcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenmerio.wbcloud.R;
import cn.zenmerio.wbcloud.widget.MyRadioButton;

public final class DialogShowQuestionsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout answersLayout;

  @NonNull
  public final Button btnConfirm;

  /**
   * Not looked up by ID: bind assigns the root ScrollView here, so this is always the same view
   * that getRoot returns.
   */
  @NonNull
  public final ScrollView idScrollView;

  @NonNull
  public final MyRadioButton rbA;

  @NonNull
  public final MyRadioButton rbB;

  @NonNull
  public final MyRadioButton rbC;

  @NonNull
  public final TextView tvQuestionContent;

  @NonNull
  public final TextView tvQuestionType;

  @NonNull
  public final TextView tvShowMessage;

  /**
   * Private; bind calls it with the cast root passed twice, once as rootView and once as
   * idScrollView.
   */
  private DialogShowQuestionsBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout answersLayout, @NonNull Button btnConfirm,
      @NonNull ScrollView idScrollView, @NonNull MyRadioButton rbA, @NonNull MyRadioButton rbB,
      @NonNull MyRadioButton rbC, @NonNull TextView tvQuestionContent,
      @NonNull TextView tvQuestionType, @NonNull TextView tvShowMessage) {
    this.rootView = rootView;
    this.answersLayout = answersLayout;
    this.btnConfirm = btnConfirm;
    this.idScrollView = idScrollView;
    this.rbA = rbA;
    this.rbB = rbB;
    this.rbC = rbC;
    this.tvQuestionContent = tvQuestionContent;
    this.tvQuestionType = tvQuestionType;
    this.tvShowMessage = tvShowMessage;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated ScrollView as the returned view. Attaching happens below
    // only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_show_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowQuestionsBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to the error below.
    int id;
    // A null lookup breaks out with id set to that view's ID; when every lookup succeeds, bind
    // returns from inside the block.
    missingId: {
      id = R.id.answersLayout;
      LinearLayout answersLayout = rootView.findViewById(id);
      if (answersLayout == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      // The cast runs between lookups, so a root that is not a ScrollView throws
      // ClassCastException after answersLayout and btn_confirm were found but before the radio
      // buttons are checked.
      ScrollView idScrollView = (ScrollView) rootView;

      id = R.id.rb_a;
      MyRadioButton rbA = rootView.findViewById(id);
      if (rbA == null) {
        break missingId;
      }

      id = R.id.rb_b;
      MyRadioButton rbB = rootView.findViewById(id);
      if (rbB == null) {
        break missingId;
      }

      id = R.id.rb_c;
      MyRadioButton rbC = rootView.findViewById(id);
      if (rbC == null) {
        break missingId;
      }

      id = R.id.tv_question_content;
      TextView tvQuestionContent = rootView.findViewById(id);
      if (tvQuestionContent == null) {
        break missingId;
      }

      id = R.id.tv_question_type;
      TextView tvQuestionType = rootView.findViewById(id);
      if (tvQuestionType == null) {
        break missingId;
      }

      id = R.id.tv_show_message;
      TextView tvShowMessage = rootView.findViewById(id);
      if (tvShowMessage == null) {
        break missingId;
      }

      return new DialogShowQuestionsBinding((ScrollView) rootView, answersLayout, btnConfirm,
          idScrollView, rbA, rbB, rbC, tvQuestionContent, tvQuestionType, tvShowMessage);
    }
    // id still holds the last ID tried. For example, it holds R.id.rb_b when rb_a was found and
    // rb_b was not, and that ID's full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
