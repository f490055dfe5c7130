/*
 * Assigns and clears the nine view fields of TestLogListFragment for ButterKnife. The constructor
 * finds each field's view by id in the given root view. unbind nulls every field so the fragment
 * no longer holds those views.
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

public class TestLogListFragment_ViewBinding implements Unbinder {
  private TestLogListFragment target;

  public TestLogListFragment_ViewBinding(TestLogListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found or the view is not of the requested
    // class. The string names the field in that error message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
    target.tv_num_learened = Utils.findRequiredViewAsType(source, R.id.tv_num_learened, "field 'tv_num_learened'", TextView.class);
    target.tv_num_requested = Utils.findRequiredViewAsType(source, R.id.tv_num_requested, "field 'tv_num_requested'", TextView.class);
    target.tv_num_reviewed = Utils.findRequiredViewAsType(source, R.id.tv_num_reviewed, "field 'tv_num_reviewed'", TextView.class);
    target.tv_username = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tv_username'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
  }

  @Override
  public void unbind() {
    TestLogListFragment target = this.target;
    // unbind works only once: it clears target first, so a second call reaches this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.mMultiStateView = null;
    target.tv_num_learened = null;
    target.tv_num_requested = null;
    target.tv_num_reviewed = null;
    target.tv_username = null;
    target.tv_title = null;
    target.iv_avatar = null;
  }
}
