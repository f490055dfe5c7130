/*
 * Binds the layout views of SingleVideoPlayActivity to its annotated fields by id, and clears them
 * again on unbind. The constructor performs each lookup through ButterKnife's Utils, which casts
 * the found view to the field's type. The field description passed with each lookup names the
 * field in the error raised when a view is missing or has the wrong type. unbind may be called
 * only once.
 */
package cn.zenmerio.wbcloud.modules;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenmerio.wbcloud.R;
import cn.zenmerio.wbcloud.widget.DragSurfaceView;
import cn.zenmerio.wbcloud.widget.MediaController;

public class SingleVideoPlayActivity_ViewBinding implements Unbinder {
  private SingleVideoPlayActivity target;

  @UiThread
  public SingleVideoPlayActivity_ViewBinding(SingleVideoPlayActivity target) {
    // With no explicit root, the lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SingleVideoPlayActivity_ViewBinding(SingleVideoPlayActivity target, View source) {
    this.target = target;

    // The DragSurfaceView and MediaController casts require these ids to be those widget types in
    // the layout.
    target.mSurfaceView = Utils.findRequiredViewAsType(source, R.id.surfaceView, "field 'mSurfaceView'", DragSurfaceView.class);
    target.mediaController = Utils.findRequiredViewAsType(source, R.id.media_controller_bar, "field 'mediaController'", MediaController.class);
    target.headerBar = Utils.findRequiredViewAsType(source, R.id.rl_header_bar, "field 'headerBar'", RelativeLayout.class);
    target.fullHeaderRl = Utils.findRequiredViewAsType(source, R.id.rl_fullscreen_header, "field 'fullHeaderRl'", RelativeLayout.class);
    target.fullControllerRl = Utils.findRequiredViewAsType(source, R.id.rl_fullscreen_controller, "field 'fullControllerRl'", RelativeLayout.class);
    target.normalHeaderRl = Utils.findRequiredViewAsType(source, R.id.rl_normalscreen_header, "field 'normalHeaderRl'", RelativeLayout.class);
    target.normalControllerRl = Utils.findRequiredViewAsType(source, R.id.rl_normalscreen_controller, "field 'normalControllerRl'", RelativeLayout.class);
    target.mViewHolder = Utils.findRequiredViewAsType(source, R.id.view_holder, "field 'mViewHolder'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SingleVideoPlayActivity target = this.target;
    // A second unbind fails here, because target is cleared on the first call.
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
