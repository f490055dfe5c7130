/*
 * Fills the three view fields of a HeaderViewBinder2.ViewHolder from its item view and nulls them
 * again on unbind. Each lookup is optional, so an id missing from the layout leaves its field
 * null, and onBindViewHolder guards every field for that reason.
 */
package cn.zenmerio.wbcloud.multitype;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenmerio.wbcloud.R;

public class HeaderViewBinder2$ViewHolder_ViewBinding implements Unbinder {
  private HeaderViewBinder2.ViewHolder target;

  public HeaderViewBinder2$ViewHolder_ViewBinding(HeaderViewBinder2.ViewHolder target,
      View source) {
    this.target = target;

    target.mTvHeader = Utils.findOptionalViewAsType(source, R.id.tv_header, "field 'mTvHeader'", TextView.class);
    target.mTvJump = Utils.findOptionalViewAsType(source, R.id.tv_jump, "field 'mTvJump'", TextView.class);
    target.mLineBottom = source.findViewById(R.id.line_bottom);
  }

  @Override
  public void unbind() {
    HeaderViewBinder2.ViewHolder target = this.target;
    // A repeated unbind sees the cleared target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvHeader = null;
    target.mTvJump = null;
    target.mLineBottom = null;
  }
}
