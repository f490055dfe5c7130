/*
 * Fills VideoPlayActivity's view fields from its layout: a DragSurfaceView, a MediaController bar,
 * a header bar, fullscreen and normal-screen header and controller layouts, and a holder layout.
 * They are found either in the activity's decor view or in a given root. unbind nulls every one of
 * them and may run only once.
 */
package cn.zenmerio.wbcloud.modules;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenmerio.wbcloud.R;
import cn.zenmerio.wbcloud.widget.DragSurfaceView;
import cn.zenmerio.wbcloud.widget.MediaController;

public class VideoPlayActivity_ViewBinding implements Unbinder {
  private VideoPlayActivity target;

  public VideoPlayActivity_ViewBinding(VideoPlayActivity target) {
    // Searches the whole window, so the layout must already be set on the activity when this is
    // constructed.
    this(target, target.getWindow().getDecorView());
  }

  public VideoPlayActivity_ViewBinding(VideoPlayActivity target, View source) {
    this.target = target;

    target.mSurfaceView = Utils.findRequiredViewAsType(source, R.id.surfaceView, "field 'mSurfaceView'", DragSurfaceView.class);
    target.mediaController = Utils.findRequiredViewAsType(source, R.id.media_controller_bar, "field 'mediaController'", MediaController.class);
    target.headerBar = Utils.findRequiredViewAsType(source, R.id.rl_header_bar, "field 'headerBar'", RelativeLayout.class);
    // The fullscreen and normal-screen header and controller layouts are four separate
    // RelativeLayouts, and each needs its own id in the layout.
    target.fullHeaderRl = Utils.findRequiredViewAsType(source, R.id.rl_fullscreen_header, "field 'fullHeaderRl'", RelativeLayout.class);
    target.fullControllerRl = Utils.findRequiredViewAsType(source, R.id.rl_fullscreen_controller, "field 'fullControllerRl'", RelativeLayout.class);
    target.normalHeaderRl = Utils.findRequiredViewAsType(source, R.id.rl_normalscreen_header, "field 'normalHeaderRl'", RelativeLayout.class);
    target.normalControllerRl = Utils.findRequiredViewAsType(source, R.id.rl_normalscreen_controller, "field 'normalControllerRl'", RelativeLayout.class);
    target.mViewHolder = Utils.findRequiredViewAsType(source, R.id.view_holder, "field 'mViewHolder'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    VideoPlayActivity target = this.target;
    // target is nulled after this check, so calling unbind again throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSurfaceView = null;
    target.mediaController = null;
    target.headerBar = null;
    target.fullHeaderRl = null;
    target.fullControllerRl = null;
    target.normalHeaderRl = null;
    target.normalControllerRl = null;
    target.mViewHolder = null;
  }
}
