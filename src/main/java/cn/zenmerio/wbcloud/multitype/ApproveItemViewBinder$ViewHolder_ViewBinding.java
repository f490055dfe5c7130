/*
 * Looks up each of the seven views of an approve row by id in the given root and stores it in the
 * matching ViewHolder field, then clears those fields on unbind. The constructor does every lookup
 * at once, and each lookup is required, so a missing view or one of another type fails right
 * there.
 */
package cn.zenmerio.wbcloud.multitype;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenmerio.wbcloud.R;

public class ApproveItemViewBinder$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled; unbind sets it to null, which marks the bindings as
   * cleared.
   */
  private ApproveItemViewBinder.ViewHolder target;

  public ApproveItemViewBinder$ViewHolder_ViewBinding(ApproveItemViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    target.mTvNode = Utils.findRequiredViewAsType(source, R.id.tv_node, "field 'mTvNode'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mTvPerson = Utils.findRequiredViewAsType(source, R.id.tv_person, "field 'mTvPerson'", TextView.class);
    target.mTvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'mTvUnit'", TextView.class);
    target.mTvSuggestion = Utils.findRequiredViewAsType(source, R.id.tv_suggestion, "field 'mTvSuggestion'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mViewDivide = Utils.findRequiredView(source, R.id.view_divide, "field 'mViewDivide'");
  }

  @Override
  public void unbind() {
    ApproveItemViewBinder.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvNode = null;
    target.mTvContent = null;
    target.mTvPerson = null;
    target.mTvUnit = null;
    target.mTvSuggestion = null;
    target.mTvTime = null;
    target.mViewDivide = null;
  }
}
