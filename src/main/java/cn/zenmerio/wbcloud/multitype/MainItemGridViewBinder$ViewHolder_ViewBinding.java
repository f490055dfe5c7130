/*
 * Finds the three views of a MainItemGridViewBinder.ViewHolder in its inflated cell and stores
 * them in the holder's fields; unbind clears them again. ButterKnife.bind in the holder's
 * constructor creates this object.
 */
package cn.zenmerio.wbcloud.multitype;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenmerio.wbcloud.R;

public class MainItemGridViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private MainItemGridViewBinder.ViewHolder target;

  @UiThread
  public MainItemGridViewBinder$ViewHolder_ViewBinding(MainItemGridViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is absent from the layout or the
    // view has another type.
    target.mIvItem = Utils.findRequiredViewAsType(source, R.id.iv_item, "field 'mIvItem'", ImageView.class);
    target.mTvItem = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'mTvItem'", TextView.class);
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'mRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainItemGridViewBinder.ViewHolder target = this.target;
    // target is nulled on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvItem = null;
    target.mTvItem = null;
    target.mRootView = null;
  }
}
