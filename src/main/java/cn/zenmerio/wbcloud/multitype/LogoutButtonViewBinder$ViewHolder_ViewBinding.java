/*
 * Stores the row's btn_logout view in the LogoutButtonViewBinder holder and clears it on unbind. A
 * missing id or a view that is not a Button makes the lookup throw, and a second unbind throws as
 * well.
 */
package cn.zenmerio.wbcloud.multitype;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenmerio.wbcloud.R;

public class LogoutButtonViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private LogoutButtonViewBinder.ViewHolder target;

  @UiThread
  public LogoutButtonViewBinder$ViewHolder_ViewBinding(LogoutButtonViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    target.mButton = Utils.findRequiredViewAsType(source, R.id.btn_logout, "field 'mButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogoutButtonViewBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mButton = null;
  }
}
