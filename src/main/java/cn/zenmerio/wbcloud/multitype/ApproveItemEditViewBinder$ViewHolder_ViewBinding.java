/*
 * Connects the seven views of an editable approval row to the fields of
 * ApproveItemEditViewBinder.ViewHolder, and clears them again on unbind. Each lookup is by id
 * under the row's root, with a checked cast to the field's type.
 */
package cn.zenmerio.wbcloud.multitype;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenmerio.wbcloud.R;

public class ApproveItemEditViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private ApproveItemEditViewBinder.ViewHolder target;

  @UiThread
  public ApproveItemEditViewBinder$ViewHolder_ViewBinding(ApproveItemEditViewBinder.ViewHolder target,
      View source) {
    // Stored so unbind can clear the same holder; once it is null, the binding counts as released.
    this.target = target;

    // A missing id or a view of another type raises an exception that carries the field
    // description passed here.
    target.mEtApproveMessage = Utils.findRequiredViewAsType(source, R.id.et_approve_message, "field 'mEtApproveMessage'", EditText.class);
    target.mTvApproveCompany = Utils.findRequiredViewAsType(source, R.id.tv_approve_company, "field 'mTvApproveCompany'", TextView.class);
    target.mEtApprovePerson = Utils.findRequiredViewAsType(source, R.id.et_approve_person, "field 'mEtApprovePerson'", EditText.class);
    target.mRbYes = Utils.findRequiredViewAsType(source, R.id.rb_yes, "field 'mRbYes'", RadioButton.class);
    target.mRbNo = Utils.findRequiredViewAsType(source, R.id.rb_no, "field 'mRbNo'", RadioButton.class);
    // The radio group is bound alongside its two buttons; the binder listens on the group, not on
    // the buttons.
    target.mRgSuggestion = Utils.findRequiredViewAsType(source, R.id.rg_suggestion, "field 'mRgSuggestion'", RadioGroup.class);
    target.mTvApproveTime = Utils.findRequiredViewAsType(source, R.id.tv_approve_time, "field 'mTvApproveTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApproveItemEditViewBinder.ViewHolder target = this.target;
    // Guards against a second unbind, which throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this object no longer holds the holder.
    this.target = null;

    target.mEtApproveMessage = null;
    target.mTvApproveCompany = null;
    target.mEtApprovePerson = null;
    target.mRbYes = null;
    target.mRbNo = null;
    target.mRgSuggestion = null;
    target.mTvApproveTime = null;
  }
}
