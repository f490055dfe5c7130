/*
 * Connects an ExamActivity to its views: it fills the activity's view fields by id from a source
 * view and gives six of them debounced click listeners. The three type buttons call
 * changeExamType, the up and next buttons call chagneExamQuestionNumber, and the commit button
 * calls commitData. The views that carry listeners are kept in fields so that unbind can remove
 * the listeners after it has set the activity's fields to null. Any id that is missing or has the
 * wrong type makes the constructor fail, so the layout must contain every one of them.
 */
package cn.zenmerio.wbcloud.modules;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenmerio.mvplibrary.widget.MarqueeTextView;
import cn.zenmerio.wbcloud.R;

import com.lsjwzh.widget.recyclerviewpager.LoopRecyclerViewPager;

public class ExamActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards, which is how a second unbind is detected.
   */
  private ExamActivity target;

  /**
   * This and the next five fields exist only so unbind can reach the clicked views after the
   * activity's own fields are cleared.
   */
  private View singleView;

  private View jungeView;

  private View multiView;

  private View upView;

  private View nextView;

  private View commitView;

  @UiThread
  public ExamActivity_ViewBinding(ExamActivity target) {
    // Uses the window's decor view as the source, so every id is searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamActivity_ViewBinding(final ExamActivity target, View source) {
    this.target = target;

    // The quoted description is used in the error raised when the id is not found or the view is
    // of another type.
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", MarqueeTextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.numRecyclerView = Utils.findRequiredViewAsType(source, R.id.numRecyclerView, "field 'numRecyclerView'", RecyclerView.class);
    target.examRecyclerView = Utils.findRequiredViewAsType(source, R.id.examRecyclerView, "field 'examRecyclerView'", LoopRecyclerViewPager.class);
    View view;
    // Found and cast in two steps because the same view is also kept in singleView and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_single, "field 'btn_single' and method 'changeExamType'");
    target.btn_single = Utils.castView(view, R.id.btn_single, "field 'btn_single'", TextView.class);
    singleView = view;
    // Debounces quick repeat clicks before handing the click to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three type buttons share changeExamType and pass the clicked view, so that method
        // has to tell them apart itself.
        target.changeExamType(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_junge, "field 'btn_junge' and method 'changeExamType'");
    target.btn_junge = Utils.castView(view, R.id.btn_junge, "field 'btn_junge'", TextView.class);
    jungeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changeExamType(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_multi, "field 'btn_multi' and method 'changeExamType'");
    target.btn_multi = Utils.castView(view, R.id.btn_multi, "field 'btn_multi'", TextView.class);
    multiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changeExamType(v);
      }
    });
    target.tv_grade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tv_grade'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    // Up and next both go to chagneExamQuestionNumber with the clicked view, which is how that
    // method can tell the direction.
    view = Utils.findRequiredView(source, R.id.btn_up, "field 'btn_up' and method 'chagneExamQuestionNumber'");
    target.btn_up = Utils.castView(view, R.id.btn_up, "field 'btn_up'", Button.class);
    upView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.chagneExamQuestionNumber(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'chagneExamQuestionNumber'");
    target.btn_next = Utils.castView(view, R.id.btn_next, "field 'btn_next'", Button.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.chagneExamQuestionNumber(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btn_commit' and method 'commitData'");
    target.btn_commit = Utils.castView(view, R.id.btn_commit, "field 'btn_commit'", TextView.class);
    commitView = view;
    // commitData takes no view argument, unlike the other two handlers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.commitData();
      }
    });
    // bottomLayout and bottomLine are bound as plain View, so no type is checked for them.
    target.bottomLayout = Utils.findRequiredView(source, R.id.bottomLayout, "field 'bottomLayout'");
    target.bottomLine = Utils.findRequiredView(source, R.id.bottomLine, "field 'bottomLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamActivity target = this.target;
    // A second call throws, because target is set to null below before anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields are null, so code in the activity that still uses
    // them would throw NullPointerException.
    target.mToolbarTitle = null;
    target.mToolbar = null;
    target.numRecyclerView = null;
    target.examRecyclerView = null;
    target.btn_single = null;
    target.btn_junge = null;
    target.btn_multi = null;
    target.tv_grade = null;
    target.tv_time = null;
    target.btn_up = null;
    target.btn_next = null;
    target.btn_commit = null;
    target.bottomLayout = null;
    target.bottomLine = null;

    // Listeners are removed through the saved views, since the matching fields on the activity are
    // already null.
    singleView.setOnClickListener(null);
    singleView = null;
    jungeView.setOnClickListener(null);
    jungeView = null;
    multiView.setOnClickListener(null);
    multiView = null;
    upView.setOnClickListener(null);
    upView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
