/*
 * Attaches the activity's toolbar and player fields to the views with matching ids, and detaches
 * them in unbind. The one-argument constructor searches the window's decor view.
 * findRequiredViewAsType fails at bind time if a view is missing or has another type.
 */
package cn.zenmerio.wbcloud.modules.news;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenmerio.wbcloud.R;
import cn.jzvd.JzvdStd;

public class RatedVideoPlayActivity_ViewBinding implements Unbinder {
    private RatedVideoPlayActivity target;

    public RatedVideoPlayActivity_ViewBinding(RatedVideoPlayActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RatedVideoPlayActivity_ViewBinding(RatedVideoPlayActivity target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.jzvdStd = Utils.findRequiredViewAsType(source, R.id.videoplayer, "field 'jzvdStd'", JzvdStd.class);
    }

    @Override
    public void unbind() {
        RatedVideoPlayActivity target = this.target;
        // unbind works once; a second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.jzvdStd = null;
    }
}
