/*
 * Fills every view field of a GoodsLedgerInsertViewBinder.ViewHolder from its inflated row, and
 * later clears those fields. The constructor looks up each id in the source view and casts the
 * view to the field's type. unbind releases both the holder and its views. ButterKnife.bind in the
 * holder's constructor creates this object, so the field names here must match the holder's fields
 * and every id must exist in the row layout.
 */
package cn.zenmerio.wbcloud.multitype;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenmerio.wbcloud.R;

public class GoodsLedgerInsertViewBinder$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null afterwards marks the bindings as cleared.
   */
  private GoodsLedgerInsertViewBinder.ViewHolder target;

  public GoodsLedgerInsertViewBinder$ViewHolder_ViewBinding(GoodsLedgerInsertViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is absent from source or the view is
    // not of the requested class. A layout change that drops or retypes one of these views
    // therefore breaks row creation rather than leaving a null field.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mIvDel = Utils.findRequiredViewAsType(source, R.id.iv_del, "field 'mIvDel'", ImageView.class);
    target.mIvScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'mIvScan'", ImageView.class);
    target.mIvLabel = Utils.findRequiredViewAsType(source, R.id.iv_label, "field 'mIvLabel'", ImageView.class);
    target.mTvMeasurement = Utils.findRequiredViewAsType(source, R.id.tv_measurement, "field 'mTvMeasurement'", TextView.class);
    target.mEtAmount1 = Utils.findRequiredViewAsType(source, R.id.et_amount1, "field 'mEtAmount1'", EditText.class);
    target.mEtAmount2 = Utils.findRequiredViewAsType(source, R.id.et_amount2, "field 'mEtAmount2'", EditText.class);
    target.mTvExistAmount = Utils.findRequiredViewAsType(source, R.id.tv_exist_amount, "field 'mTvExistAmount'", TextView.class);
    target.mTvStar1 = Utils.findRequiredViewAsType(source, R.id.tv_star1, "field 'mTvStar1'", TextView.class);
    target.mTvStar2 = Utils.findRequiredViewAsType(source, R.id.tv_star2, "field 'mTvStar2'", TextView.class);
    target.mTvAmount1Title = Utils.findRequiredViewAsType(source, R.id.tv_amount1_title, "field 'mTvAmount1Title'", TextView.class);
    target.mTvAmount2Title = Utils.findRequiredViewAsType(source, R.id.tv_amount2_title, "field 'mTvAmount2Title'", TextView.class);
    target.mTvExistTitle = Utils.findRequiredViewAsType(source, R.id.tv_exist_title, "field 'mTvExistTitle'", TextView.class);
    target.mTvOtherName = Utils.findRequiredViewAsType(source, R.id.tv_other_name, "field 'mTvOtherName'", TextView.class);
    target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'mEtRemark'", EditText.class);
    target.mLlRemark = Utils.findRequiredViewAsType(source, R.id.ll_remark, "field 'mLlRemark'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvXkzRemainedTitle = Utils.findRequiredViewAsType(source, R.id.tv_xkz_remained_title, "field 'mTvXkzRemainedTitle'", TextView.class);
    target.mTvXkzRemainedAmount = Utils.findRequiredViewAsType(source, R.id.tv_xkz_amount_remained, "field 'mTvXkzRemainedAmount'", TextView.class);
    // The consumed-amount fields are read from ids spelled with "resumed", so the ids must stay as
    // the layout declares them even though the field names differ.
    target.mTvXkzConsumedTitle = Utils.findRequiredViewAsType(source, R.id.tv_xkz_resumed_title, "field 'mTvXkzConsumedTitle'", TextView.class);
    target.mTvXkzConsumedAmount = Utils.findRequiredViewAsType(source, R.id.tv_xkz_amount_resumed, "field 'mTvXkzConsumedAmount'", TextView.class);
    target.mTvXkzInitAmount = Utils.findRequiredViewAsType(source, R.id.tv_xkz_amount_init, "field 'mTvXkzInitAmount'", TextView.class);
    target.mLlXkz = Utils.findRequiredViewAsType(source, R.id.ll_xkz, "field 'mLlXkz'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GoodsLedgerInsertViewBinder.ViewHolder target = this.target;
    // A second unbind call throws here, because the first call nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before the fields makes any later unbind fail at the check above.
    this.target = null;

    // Dropping every view reference lets the row's views be collected even while the holder object
    // is still referenced.
    target.mTvName = null;
    target.mIvDel = null;
    target.mIvScan = null;
    target.mIvLabel = null;
    target.mTvMeasurement = null;
    target.mEtAmount1 = null;
    target.mEtAmount2 = null;
    target.mTvExistAmount = null;
    target.mTvStar1 = null;
    target.mTvStar2 = null;
    target.mTvAmount1Title = null;
    target.mTvAmount2Title = null;
    target.mTvExistTitle = null;
    target.mTvOtherName = null;
    target.mEtRemark = null;
    target.mLlRemark = null;
    target.mRecyclerView = null;
    target.mTvXkzRemainedTitle = null;
    target.mTvXkzRemainedAmount = null;
    target.mTvXkzConsumedTitle = null;
    target.mTvXkzConsumedAmount = null;
    target.mTvXkzInitAmount = null;
    target.mLlXkz = null;
  }
}
