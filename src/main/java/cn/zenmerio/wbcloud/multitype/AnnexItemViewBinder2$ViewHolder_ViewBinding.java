/*
 * Wires the eight annex-row views of an AnnexItemViewBinder2.ViewHolder to its fields and releases
 * them again. The constructor looks each view up by id under the row's root and assigns it with a
 * checked cast. unbind reverses that once, and only once.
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

public class AnnexItemViewBinder2$ViewHolder_ViewBinding implements Unbinder {
  private AnnexItemViewBinder2.ViewHolder target;

  @UiThread
  public AnnexItemViewBinder2$ViewHolder_ViewBinding(AnnexItemViewBinder2.ViewHolder target,
      View source) {
    // Kept so unbind can null the same holder's fields; a null value here also marks the binding
    // as already released.
    this.target = target;

    // Each lookup throws an exception quoting the given field description when the layout lacks
    // the id or the view is of another type.
    target.mIvImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'mIvImg'", ImageView.class);
    target.mTvAnnexName = Utils.findRequiredViewAsType(source, R.id.tv_annex_name, "field 'mTvAnnexName'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mIvDel = Utils.findRequiredViewAsType(source, R.id.iv_del, "field 'mIvDel'", ImageView.class);
    target.mEtNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'mEtNum'", EditText.class);
    target.mEtPublishGroup = Utils.findRequiredViewAsType(source, R.id.et_publish_group, "field 'mEtPublishGroup'", EditText.class);
    target.mTvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'mTvStartDate'", TextView.class);
    target.mTvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'mTvEndDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnnexItemViewBinder2.ViewHolder target = this.target;
    // A null target means unbind already ran, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this object stops referencing the holder.
    this.target = null;

    target.mIvImg = null;
    target.mTvAnnexName = null;
    target.mTvType = null;
    target.mIvDel = null;
    target.mEtNum = null;
    target.mEtPublishGroup = null;
    target.mTvStartDate = null;
    target.mTvEndDate = null;
  }
}
