/*
 * Assigns the seven view fields of MultiSelectBrandActivity by looking each one up by id,
 * including the index bar and its hint text, and clears them on unbind. The one-argument
 * constructor searches the activity's window decor view, so the activity's layout must already be
 * set. Each lookup throws if the id is missing or the view has a different type, and the message
 * names the field. Fields that the activity sets in its own code, such as mTxError, the adapter,
 * the layout manager and the decoration, are left alone.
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
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;

public class MultiSelectBrandActivity_ViewBinding implements Unbinder {
  private MultiSelectBrandActivity target;

  public MultiSelectBrandActivity_ViewBinding(MultiSelectBrandActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MultiSelectBrandActivity_ViewBinding(MultiSelectBrandActivity target, View source) {
    this.target = target;

    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
    target.indexBar = Utils.findRequiredViewAsType(source, R.id.indexBar, "field 'indexBar'", IndexBar.class);
    target.tvSideBarHint = Utils.findRequiredViewAsType(source, R.id.tvSideBarHint, "field 'tvSideBarHint'", TextView.class);
  }

  @Override
  public void unbind() {
    MultiSelectBrandActivity target = this.target;
    // unbind can run only once. Because target is nulled right after this check, a second call
    // throws IllegalStateException instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarTitle = null;
    target.mToolbar = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.mMultiStateView = null;
    target.indexBar = null;
    target.tvSideBarHint = null;
  }
}
