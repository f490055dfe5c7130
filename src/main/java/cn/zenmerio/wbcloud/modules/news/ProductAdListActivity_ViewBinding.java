/*
 * Looks up the marquee title, toolbar, list, swipe-refresh container and multi-state container of
 * a ProductAdListActivity and stores each in its field, and unbind clears them again. initData and
 * the load callbacks read these fields, so binding must come first, and each instance can be
 * unbound only once.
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

public class ProductAdListActivity_ViewBinding implements Unbinder {
  private ProductAdListActivity target;

  public ProductAdListActivity_ViewBinding(ProductAdListActivity target) {
    // Binds against the decor view, which requires the content view to be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public ProductAdListActivity_ViewBinding(ProductAdListActivity target, View source) {
    this.target = target;

    // A lookup fails straight away if its id is absent or the view has a different type.
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", MarqueeTextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
  }

  @Override
  public void unbind() {
    ProductAdListActivity target = this.target;
    // The first unbind nulls target, so a second one throws rather than repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarTitle = null;
    target.mToolbar = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.mMultiStateView = null;
  }
}
