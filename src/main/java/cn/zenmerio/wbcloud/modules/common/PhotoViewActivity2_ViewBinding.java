/*
 * Binds photoView of PhotoViewActivity2 by id, from the activity's decor view or from a given root
 * view, and nulls it on unbind. The lookup throws if the id is missing or the view is not a
 * PhotoView, and a second unbind throws IllegalStateException.
 */
package cn.zenmerio.wbcloud.modules.common;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenmerio.wbcloud.R;

import com.github.chrisbanes.photoview.PhotoView;

public class PhotoViewActivity2_ViewBinding implements Unbinder {
  private PhotoViewActivity2 target;

  public PhotoViewActivity2_ViewBinding(PhotoViewActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  public PhotoViewActivity2_ViewBinding(PhotoViewActivity2 target, View source) {
    this.target = target;

    target.photoView = Utils.findRequiredViewAsType(source, R.id.photoView, "field 'photoView'", PhotoView.class);
  }

  @Override
  public void unbind() {
    PhotoViewActivity2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoView = null;
  }
}
