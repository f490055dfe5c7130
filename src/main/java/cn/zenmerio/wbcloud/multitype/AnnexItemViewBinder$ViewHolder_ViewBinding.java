/*
 * Binds the five views of an attachment row holder and clears them again. Each lookup throws if
 * its view is missing. A second unbind throws because target has already been nulled.
 */
package cn.zenmerio.wbcloud.multitype;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenmerio.wbcloud.R;

public class AnnexItemViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private AnnexItemViewBinder.ViewHolder target;

  public AnnexItemViewBinder$ViewHolder_ViewBinding(AnnexItemViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    target.mTvAnnexName = Utils.findRequiredViewAsType(source, R.id.tv_annex_name, "field 'mTvAnnexName'", TextView.class);
    target.mTvAnnexSize = Utils.findRequiredViewAsType(source, R.id.tv_annex_size, "field 'mTvAnnexSize'", TextView.class);
    target.mTvAnnexReview = Utils.findRequiredViewAsType(source, R.id.tv_annex_review, "field 'mTvAnnexReview'", TextView.class);
    target.mTvAnnexDelete = Utils.findRequiredViewAsType(source, R.id.tv_annex_delete, "field 'mTvAnnexDelete'", TextView.class);
    // The divider is declared as a plain View, so it is looked up without a class check.
    target.mViewDivide = Utils.findRequiredView(source, R.id.view_divide, "field 'mViewDivide'");
  }

  @Override
  public void unbind() {
    AnnexItemViewBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvAnnexName = null;
    target.mTvAnnexSize = null;
    target.mTvAnnexReview = null;
    target.mTvAnnexDelete = null;
    target.mViewDivide = null;
  }
}
