/*
 * Finds the key, star and value views of a vertical row by id, stores them in the
 * KeyValueVerticalViewBinder holder, and clears them on unbind. unbind can succeed only once,
 * because it sets target to null.
 */
package cn.zenmerio.wbcloud.multitype;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenmerio.wbcloud.R;

public class KeyValueVerticalViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private KeyValueVerticalViewBinder.ViewHolder target;

  @UiThread
  public KeyValueVerticalViewBinder$ViewHolder_ViewBinding(
      KeyValueVerticalViewBinder.ViewHolder target, View source) {
    this.target = target;

    target.mTvKey = Utils.findRequiredViewAsType(source, R.id.tv_key, "field 'mTvKey'", TextView.class);
    // This lookup fails unless the view under tv_value is an EditText, matching the holder's field
    // type.
    target.mTvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'mTvValue'", EditText.class);
    target.mTvStar = Utils.findRequiredViewAsType(source, R.id.tv_star, "field 'mTvStar'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KeyValueVerticalViewBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvKey = null;
    target.mTvValue = null;
    target.mTvStar = null;
  }
}
