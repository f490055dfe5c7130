/*
 * Connects ExpertSimplyFragment's tv_simply field to the view with the same id under the given
 * root, and nulls the field on unbind.
 */
package cn.zenmerio.wbcloud.modules.expert;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenmerio.wbcloud.R;

public class ExpertSimplyFragment_ViewBinding implements Unbinder {
  private ExpertSimplyFragment target;

  public ExpertSimplyFragment_ViewBinding(ExpertSimplyFragment target, View source) {
    this.target = target;

    target.tv_simply = Utils.findRequiredViewAsType(source, R.id.tv_simply, "field 'tv_simply'", TextView.class);
  }

  @Override
  public void unbind() {
    ExpertSimplyFragment target = this.target;
    // A second unbind call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_simply = null;
  }
}
