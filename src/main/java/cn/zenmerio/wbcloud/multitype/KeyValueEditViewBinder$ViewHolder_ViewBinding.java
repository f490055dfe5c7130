/*
 * Finds each view of an edit row by its id inside the row's root view and stores it in the
 * matching field of the KeyValueEditViewBinder holder. unbind clears those fields again. The
 * constructor must run before the holder's fields are read, and unbind can succeed only once.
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

public class KeyValueEditViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private KeyValueEditViewBinder.ViewHolder target;

  @UiThread
  public KeyValueEditViewBinder$ViewHolder_ViewBinding(KeyValueEditViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup here is required: a missing id makes ButterKnife throw, and the quoted field
    // name appears only in that error message. The typed lookups also fail when the view under the
    // id is not of the given class.
    target.mViewItemTop = Utils.findRequiredView(source, R.id.view_item_top, "field 'mViewItemTop'");
    target.mTvStar = Utils.findRequiredViewAsType(source, R.id.tv_star, "field 'mTvStar'", TextView.class);
    target.mTvKey = Utils.findRequiredViewAsType(source, R.id.tv_key, "field 'mTvKey'", TextView.class);
    target.mEtValue = Utils.findRequiredViewAsType(source, R.id.et_value, "field 'mEtValue'", EditText.class);
    target.mTvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'mTvValue'", TextView.class);
    target.mIvValue = Utils.findRequiredViewAsType(source, R.id.iv_value, "field 'mIvValue'", ImageView.class);
    target.mLineBottom = Utils.findRequiredView(source, R.id.line_bottom, "field 'mLineBottom'");
    target.mViewItemBottom = Utils.findRequiredView(source, R.id.view_item_bottom, "field 'mViewItemBottom'");
  }

  @Override
  @CallSuper
  public void unbind() {
    KeyValueEditViewBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null before the fields are cleared makes any later unbind fail at the
    // check above.
    this.target = null;

    target.mViewItemTop = null;
    target.mTvStar = null;
    target.mTvKey = null;
    target.mEtValue = null;
    target.mTvValue = null;
    target.mIvValue = null;
    target.mLineBottom = null;
    target.mViewItemBottom = null;
  }
}
