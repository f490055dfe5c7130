/*
 * Looks up the six views of a KeyValueAnnexViewBinder.ViewHolder in the row view and nulls them
 * again on unbind. Every lookup is required, so a layout missing any of the ids fails when the
 * holder is constructed, with an exception naming the field. As a result, onBindViewHolder can use
 * all the fields without null checks.
 */
package cn.zenmerio.wbcloud.multitype;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenmerio.wbcloud.R;

public class KeyValueAnnexViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private KeyValueAnnexViewBinder.ViewHolder target;

  public KeyValueAnnexViewBinder$ViewHolder_ViewBinding(KeyValueAnnexViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    target.mViewItemTop = Utils.findRequiredView(source, R.id.view_item_top, "field 'mViewItemTop'");
    target.mTvStar = Utils.findRequiredViewAsType(source, R.id.tv_star, "field 'mTvStar'", TextView.class);
    target.mTvKey = Utils.findRequiredViewAsType(source, R.id.tv_key, "field 'mTvKey'", TextView.class);
    target.mIvValue = Utils.findRequiredViewAsType(source, R.id.iv_value, "field 'mIvValue'", ImageView.class);
    target.mLineBottom = Utils.findRequiredView(source, R.id.line_bottom, "field 'mLineBottom'");
    target.mViewItemBottom = Utils.findRequiredView(source, R.id.view_item_bottom, "field 'mViewItemBottom'");
  }

  @Override
  public void unbind() {
    KeyValueAnnexViewBinder.ViewHolder target = this.target;
    // this.target is cleared before the fields, so a second unbind call hits this check and throws
    // instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewItemTop = null;
    target.mTvStar = null;
    target.mTvKey = null;
    target.mIvValue = null;
    target.mLineBottom = null;
    target.mViewItemBottom = null;
  }
}
