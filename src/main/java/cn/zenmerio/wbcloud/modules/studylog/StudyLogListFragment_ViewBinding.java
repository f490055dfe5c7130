/*
 * Fills the list fragment's eight bound view fields from its inflated root and nulls them again on
 * unbind. The fragment must be bound before initData uses any of these views. Each lookup is
 * required, so a missing id or a wrong view type fails at bind time, with the quoted field name in
 * the message.
 */
package cn.zenmerio.wbcloud.modules.studylog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenmerio.wbcloud.R;

import com.kennyc.view.MultiStateView;

public class StudyLogListFragment_ViewBinding implements Unbinder {
  private StudyLogListFragment target;

  /**
   * Binding runs once per inflated root, and the fragment's fields point into source until unbind.
   */
  public StudyLogListFragment_ViewBinding(StudyLogListFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
    target.tv_num_learened = Utils.findRequiredViewAsType(source, R.id.tv_num_learened, "field 'tv_num_learened'", TextView.class);
    target.tv_num_requested = Utils.findRequiredViewAsType(source, R.id.tv_num_requested, "field 'tv_num_requested'", TextView.class);
    target.tv_num_reviewed = Utils.findRequiredViewAsType(source, R.id.tv_num_reviewed, "field 'tv_num_reviewed'", TextView.class);
    target.tv_username = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tv_username'", TextView.class);
    target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
  }

  @Override
  public void unbind() {
    StudyLogListFragment target = this.target;
    // Clearing target before nulling the fields makes any repeated call fail here instead of
    // releasing the fragment a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.mMultiStateView = null;
    target.tv_num_learened = null;
    target.tv_num_requested = null;
    target.tv_num_reviewed = null;
    target.tv_username = null;
    target.iv_avatar = null;
  }
}
