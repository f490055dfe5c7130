/*
 * Finds the text view and bottom divider of a StringItemViewBinder.ViewHolder in the inflated row
 * and stores them in its fields; unbind clears them and throws if called a second time.
 */
package cn.zenmerio.wbcloud.multitype;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenmerio.wbcloud.R;

public class StringItemViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private StringItemViewBinder.ViewHolder target;

  @UiThread
  public StringItemViewBinder$ViewHolder_ViewBinding(StringItemViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    // The divider is looked up as a plain View; a missing id fails binding with a message naming
    // the field.
    target.mViewItemBottom = Utils.findRequiredView(source, R.id.view_item_bottom, "field 'mViewItemBottom'");
  }

  @Override
  @CallSuper
  public void unbind() {
    StringItemViewBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvContent = null;
    target.mViewItemBottom = null;
  }
}
