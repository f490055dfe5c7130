/*
 * Fills the three view fields of a HeaderViewBinder3.ViewHolder from its item view and nulls them
 * on unbind. Unlike the optional lookups of the other header binders, these are required lookups.
 * They throw when header_table3 lacks an id, so the fields are non-null once construction
 * succeeds.
 */
package cn.zenmerio.wbcloud.multitype;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenmerio.wbcloud.R;

public class HeaderViewBinder3$ViewHolder_ViewBinding implements Unbinder {
  private HeaderViewBinder3.ViewHolder target;

  public HeaderViewBinder3$ViewHolder_ViewBinding(HeaderViewBinder3.ViewHolder target,
      View source) {
    this.target = target;

    target.mTvHeader = Utils.findRequiredViewAsType(source, R.id.tv_header, "field 'mTvHeader'", TextView.class);
    target.mTvJump = Utils.findRequiredViewAsType(source, R.id.tv_jump, "field 'mTvJump'", TextView.class);
    target.mLineBottom = Utils.findRequiredView(source, R.id.line_bottom, "field 'mLineBottom'");
  }

  @Override
  public void unbind() {
    HeaderViewBinder3.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvHeader = null;
    target.mTvJump = null;
    target.mLineBottom = null;
  }
}
