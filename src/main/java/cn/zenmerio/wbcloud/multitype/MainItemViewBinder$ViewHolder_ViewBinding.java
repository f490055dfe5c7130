/*
 * Finds the six views of a MainItemViewBinder.ViewHolder in the inflated row and stores them in
 * the holder, so onBindViewHolder can use them directly. unbind nulls them again, and the instance
 * cannot be unbound twice.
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

public class MainItemViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private MainItemViewBinder.ViewHolder target;

  @UiThread
  public MainItemViewBinder$ViewHolder_ViewBinding(MainItemViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType checks the view's type and fails with a message naming the field if
    // the id is absent from the layout.
    target.mIvItem = Utils.findRequiredViewAsType(source, R.id.iv_item, "field 'mIvItem'", ImageView.class);
    target.mTvItem = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'mTvItem'", TextView.class);
    target.mTvItemCount = Utils.findRequiredViewAsType(source, R.id.tv_item_count, "field 'mTvItemCount'", TextView.class);
    target.mIvArrowRight = Utils.findRequiredViewAsType(source, R.id.iv_arrow_right, "field 'mIvArrowRight'", ImageView.class);
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'mRootView'", LinearLayout.class);
    // A plain View is enough for the divider, so only its presence is checked, not a subclass.
    target.mViewLineBottom = Utils.findRequiredView(source, R.id.view_line_bottom, "field 'mViewLineBottom'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MainItemViewBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvItem = null;
    target.mTvItem = null;
    target.mTvItemCount = null;
    target.mIvArrowRight = null;
    target.mRootView = null;
    target.mViewLineBottom = null;
  }
}
