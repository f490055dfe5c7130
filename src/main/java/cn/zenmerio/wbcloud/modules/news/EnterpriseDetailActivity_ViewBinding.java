/*
 * Connects the detail page's five view fields to views found by id, and detaches them on unbind.
 * The one-argument constructor searches the activity's decor view. Each lookup throws if the id is
 * missing or the view has a different type, so a layout lacking any of these ids fails at bind
 * time instead of at first use.
 */
package cn.zenmerio.wbcloud.modules.news;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenmerio.wbcloud.R;

import com.kennyc.view.MultiStateView;

public class EnterpriseDetailActivity_ViewBinding implements Unbinder {
    private EnterpriseDetailActivity target;

    public EnterpriseDetailActivity_ViewBinding(EnterpriseDetailActivity target) {
        // Searching from the window's decor view finds these views only after the content layout
        // has been set.
        this(target, target.getWindow().getDecorView());
    }

    public EnterpriseDetailActivity_ViewBinding(EnterpriseDetailActivity target, View source) {
        this.target = target;

        target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
    }

    @Override
    public void unbind() {
        EnterpriseDetailActivity target = this.target;
        // target is cleared below on the first call, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After unbind, any code reading these fields sees null.
        target.mToolbarTitle = null;
        target.mToolbar = null;
        target.mRecyclerView = null;
        target.mSwipeRefreshLayout = null;
        target.mMultiStateView = null;
    }
}
