/*
 * Looks up the six text views and the top view of a goods summary row by their ids, stores them in
 * the holder, and clears them all on unbind. If an id is missing or a view has the wrong class,
 * the constructor fails with a message naming the field.
 */
package cn.zenmerio.wbcloud.multitype;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenmerio.wbcloud.R;

public class GoodsItemViewBinder$ViewHolder_ViewBinding implements Unbinder {
  /**
   * This is set to null on unbind, so a second unbind throws.
   */
  private GoodsItemViewBinder.ViewHolder target;

  @UiThread
  public GoodsItemViewBinder$ViewHolder_ViewBinding(GoodsItemViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    target.mTvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'mTvGoodsName'", TextView.class);
    target.mTvGoodsUnit = Utils.findRequiredViewAsType(source, R.id.tv_goods_unit, "field 'mTvGoodsUnit'", TextView.class);
    target.mTvGoodsStorage = Utils.findRequiredViewAsType(source, R.id.tv_goods_storage, "field 'mTvGoodsStorage'", TextView.class);
    target.mTvGoodsStorageThen = Utils.findRequiredViewAsType(source, R.id.tv_goods_storage_then, "field 'mTvGoodsStorageThen'", TextView.class);
    target.mTvGoodsCount = Utils.findRequiredViewAsType(source, R.id.tv_goods_count, "field 'mTvGoodsCount'", TextView.class);
    target.mTvGoodsUsage = Utils.findRequiredViewAsType(source, R.id.tv_goods_usage, "field 'mTvGoodsUsage'", TextView.class);
    // This view is looked up without a cast, so any view class works for this id.
    target.mViewItemTop = Utils.findRequiredView(source, R.id.view_item_top, "field 'mViewItemTop'");
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsItemViewBinder.ViewHolder target = this.target;
    // The null check makes unbind usable once: calling it again reports that the bindings are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvGoodsName = null;
    target.mTvGoodsUnit = null;
    target.mTvGoodsStorage = null;
    target.mTvGoodsStorageThen = null;
    target.mTvGoodsCount = null;
    target.mTvGoodsUsage = null;
    target.mViewItemTop = null;
  }
}
