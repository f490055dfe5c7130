/*
 * Fills the KeyValueViewBinder holder's seven view fields from a row's views by id, and nulls them
 * again on unbind. A lookup throws when its id is missing or, for the typed lookups, when the view
 * is of another class.
 */
package cn.zenmerio.wbcloud.multitype;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenmerio.wbcloud.R;

public class KeyValueViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private KeyValueViewBinder.ViewHolder target;

  @UiThread
  public KeyValueViewBinder$ViewHolder_ViewBinding(KeyValueViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    target.tvKey = Utils.findRequiredViewAsType(source, R.id.tv_key, "field 'tvKey'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
    // line, view_item_bottom and view_item_top are taken as plain View, because the binder only
    // toggles their visibility.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.ivValue = Utils.findRequiredViewAsType(source, R.id.iv_value, "field 'ivValue'", ImageView.class);
    target.mViewItemBottom = Utils.findRequiredView(source, R.id.view_item_bottom, "field 'mViewItemBottom'");
    target.mViewItemTop = Utils.findRequiredView(source, R.id.view_item_top, "field 'mViewItemTop'");
    target.mTvStar = Utils.findRequiredViewAsType(source, R.id.tv_star, "field 'mTvStar'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KeyValueViewBinder.ViewHolder target = this.target;
    // A second unbind throws here, because the first one set target to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvKey = null;
    target.tvValue = null;
    target.line = null;
    target.ivValue = null;
    target.mViewItemBottom = null;
    target.mViewItemTop = null;
    target.mTvStar = null;
  }
}
