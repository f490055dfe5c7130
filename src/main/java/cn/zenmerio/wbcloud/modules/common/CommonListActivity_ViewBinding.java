/*
 * Fills the view fields of CommonListActivity by looking each one up by id, and clears them again
 * on unbind. The one-argument constructor searches the activity's window decor view, so the
 * activity's layout must already be set. Each lookup is required: a missing id or a view of the
 * wrong type throws, and the message names the field. mTxError and the adapter are not touched
 * here.
 */
package cn.zenmerio.wbcloud.modules.common;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenmerio.wbcloud.R;

import com.kennyc.view.MultiStateView;

public class CommonListActivity_ViewBinding implements Unbinder {
  private CommonListActivity target;

  public CommonListActivity_ViewBinding(CommonListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommonListActivity_ViewBinding(CommonListActivity target, View source) {
    this.target = target;

    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
  }

  @Override
  public void unbind() {
    CommonListActivity target = this.target;
    // unbind can run only once. target is nulled first, so a second call throws
    // IllegalStateException instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarTitle = null;
    target.mToolbar = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.mMultiStateView = null;
  }
}
