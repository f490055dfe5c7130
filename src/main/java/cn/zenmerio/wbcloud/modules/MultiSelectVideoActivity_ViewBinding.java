/*
 * Fills MultiSelectVideoActivity's bound view fields from its window and links the confirm button
 * to attemptCommit. unbind reverses both. A binder can be unbound only once.
 */
package cn.zenmerio.wbcloud.modules;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenmerio.wbcloud.R;

import com.kennyc.view.MultiStateView;

public class MultiSelectVideoActivity_ViewBinding implements Unbinder {
  private MultiSelectVideoActivity target;

  private View btnQuedingView;

  public MultiSelectVideoActivity_ViewBinding(MultiSelectVideoActivity target) {
    // The window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  public MultiSelectVideoActivity_ViewBinding(final MultiSelectVideoActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is missing or the view has the wrong type, so
    // a layout without these views cannot open the screen.
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
    target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
    target.tv_totalNum = Utils.findRequiredViewAsType(source, R.id.tv_totalNum, "field 'tv_totalNum'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_queding, "field 'btn_queding' and method 'attemptCommit'");
    target.btn_queding = Utils.castView(view, R.id.btn_queding, "field 'btn_queding'", Button.class);
    // Kept so unbind can detach the click listener later.
    btnQuedingView = view;
    // The debouncing listener collapses rapid repeat taps, which keeps a double tap from starting
    // two commits.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.attemptCommit();
      }
    });
    target.cb_selectAll = Utils.findRequiredViewAsType(source, R.id.cb_selectAll, "field 'cb_selectAll'", CheckBox.class);
  }

  @Override
  public void unbind() {
    MultiSelectVideoActivity target = this.target;
    // A second unbind throws instead of clearing fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarTitle = null;
    target.mToolbar = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.mMultiStateView = null;
    target.tv_total = null;
    target.tv_totalNum = null;
    target.btn_queding = null;
    target.cb_selectAll = null;

    // Removing the listener keeps the button from still holding a reference to the activity
    // through the callback.
    btnQuedingView.setOnClickListener(null);
    btnQuedingView = null;
  }
}
