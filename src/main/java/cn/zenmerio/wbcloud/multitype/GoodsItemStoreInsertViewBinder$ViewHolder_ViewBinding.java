/*
 * Finds the five views of a goods store-insert row by id in the given root, assigns them to the
 * holder and clears them again on unbind. Each lookup is required, so a missing view, or one of
 * another type, fails in the constructor.
 */
package cn.zenmerio.wbcloud.multitype;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenmerio.wbcloud.R;

public class GoodsItemStoreInsertViewBinder$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set for the life of the binding; unbind nulls it, so a second unbind throws.
   */
  private GoodsItemStoreInsertViewBinder.ViewHolder target;

  public GoodsItemStoreInsertViewBinder$ViewHolder_ViewBinding(
      GoodsItemStoreInsertViewBinder.ViewHolder target, View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mIvDel = Utils.findRequiredViewAsType(source, R.id.iv_del, "field 'mIvDel'", ImageView.class);
    target.mTvMeasurement = Utils.findRequiredViewAsType(source, R.id.tv_measurement, "field 'mTvMeasurement'", TextView.class);
    // The amount field must be an EditText, because the store binder attaches text watchers to it.
    target.mEtAmount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'mEtAmount'", EditText.class);
    target.mTvXingtai = Utils.findRequiredViewAsType(source, R.id.tv_xingtai, "field 'mTvXingtai'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodsItemStoreInsertViewBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mIvDel = null;
    target.mTvMeasurement = null;
    target.mEtAmount = null;
    target.mTvXingtai = null;
  }
}
