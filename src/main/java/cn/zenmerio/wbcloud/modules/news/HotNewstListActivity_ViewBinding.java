/*
 * Looks up the toolbar, marquee title, list, swipe-refresh container and multi-state container of
 * a HotNewstListActivity and stores each in the matching field of that activity, then sets them
 * all back to null on unbind. Binding must finish before the activity touches those fields, and
 * each instance can be unbound only once.
 */
package cn.zenmerio.wbcloud.modules.news;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenmerio.mvplibrary.widget.MarqueeTextView;
import cn.zenmerio.wbcloud.R;

import com.kennyc.view.MultiStateView;

public class HotNewstListActivity_ViewBinding implements Unbinder {
  private HotNewstListActivity target;

  public HotNewstListActivity_ViewBinding(HotNewstListActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public HotNewstListActivity_ViewBinding(HotNewstListActivity target, View source) {
    this.target = target;

    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", MarqueeTextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
  }

  @Override
  public void unbind() {
    HotNewstListActivity target = this.target;
    // The target is read and cleared before the fields are nulled, so a second unbind call throws
    // instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarTitle = null;
    target.mToolbar = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.mMultiStateView = null;
  }
}
