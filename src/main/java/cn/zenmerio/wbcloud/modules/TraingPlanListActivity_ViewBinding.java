/*
 * Fills TraingPlanListActivity's five @BindView fields by looking up each ID under a root view and
 * casting it to the field's type, and unbind clears them again. The activity can use those fields
 * only after a constructor has run, and only until unbind.
 */
package cn.zenmerio.wbcloud.modules;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenmerio.mvplibrary.widget.MarqueeTextView;
import cn.zenmerio.wbcloud.R;

import com.kennyc.view.MultiStateView;

public class TraingPlanListActivity_ViewBinding implements Unbinder {
    private TraingPlanListActivity target;

    /**
     * Uses the window's decor view as the root, so any view in the activity's layout can be found.
     */
    public TraingPlanListActivity_ViewBinding(TraingPlanListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * findRequiredViewAsType throws if an ID is absent or the view has another type, and the
     * description string names the field in that error.
     */
    public TraingPlanListActivity_ViewBinding(TraingPlanListActivity target, View source) {
        this.target = target;

        target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", MarqueeTextView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        TraingPlanListActivity target = this.target;
        // Clearing target first makes a second unbind throw, and nulling the fields drops the
        // activity's references to its views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbarTitle = null;
        target.mToolbar = null;
        target.mRecyclerView = null;
        target.mMultiStateView = null;
        target.mSwipeRefreshLayout = null;
    }
}
