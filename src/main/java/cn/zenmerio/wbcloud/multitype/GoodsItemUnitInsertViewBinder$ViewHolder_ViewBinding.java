/*
 * Looks up the eight views of a goods unit-insert row by their ids and stores them in the holder's
 * fields, then clears those fields again on unbind. The constructor does every lookup at once, so
 * a missing id, or a view that is not of the expected class, fails there with a message naming the
 * field. A binding can be unbound only once.
 */
package cn.zenmerio.wbcloud.multitype;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenmerio.wbcloud.R;

public class GoodsItemUnitInsertViewBinder$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; it is set to null on unbind, which is how a second unbind is
   * detected.
   */
  private GoodsItemUnitInsertViewBinder.ViewHolder target;

  @UiThread
  public GoodsItemUnitInsertViewBinder$ViewHolder_ViewBinding(
      GoodsItemUnitInsertViewBinder.ViewHolder target, View source) {
    this.target = target;

    // Each lookup also casts the view to the given class, so the layout must declare a view of
    // that class under each id.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mIvDel = Utils.findRequiredViewAsType(source, R.id.iv_del, "field 'mIvDel'", ImageView.class);
    target.mTvMeasurement = Utils.findRequiredViewAsType(source, R.id.tv_measurement, "field 'mTvMeasurement'", TextView.class);
    target.mEtAmount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'mEtAmount'", EditText.class);
    target.mBtnState1 = Utils.findRequiredViewAsType(source, R.id.btn_state1, "field 'mBtnState1'", TextView.class);
    target.mBtnState2 = Utils.findRequiredViewAsType(source, R.id.btn_state2, "field 'mBtnState2'", TextView.class);
    target.mBtnState3 = Utils.findRequiredViewAsType(source, R.id.btn_state_3, "field 'mBtnState3'", TextView.class);
    target.mBtnState4 = Utils.findRequiredViewAsType(source, R.id.btn_state4, "field 'mBtnState4'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsItemUnitInsertViewBinder.ViewHolder target = this.target;
    // A second call finds the target already null and throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding no longer holds the holder even while its views
    // are being released.
    this.target = null;

    target.mTvName = null;
    target.mIvDel = null;
    target.mTvMeasurement = null;
    target.mEtAmount = null;
    target.mBtnState1 = null;
    target.mBtnState2 = null;
    target.mBtnState3 = null;
    target.mBtnState4 = null;
  }
}
