/*
 * Gives typed access to the seven child views of the item_approve_edit_multi layout: two EditText
 * inputs, a RadioGroup with its two RadioButtons, and two TextViews. Callers either inflate the
 * layout through one of the two inflate overloads or pass an existing root to bind. Both routes
 * reach the private constructor only after every view has been found, and a missing view ends bind
 * with a NullPointerException carrying that view's resource name.
 */
package cn.zenmerio.wbcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenmerio.wbcloud.R;

public final class ItemApproveEditMultiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etApproveMessage;

  @NonNull
  public final EditText etApprovePerson;

  /**
   * rbNo, rbYes and rgSuggestion are looked up separately by ID, so the binding does not itself
   * check that the buttons sit inside the group.
   */
  @NonNull
  public final RadioButton rbNo;

  @NonNull
  public final RadioButton rbYes;

  @NonNull
  public final RadioGroup rgSuggestion;

  @NonNull
  public final TextView tvApproveCompany;

  @NonNull
  public final TextView tvApproveTime;

  private ItemApproveEditMultiBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etApproveMessage, @NonNull EditText etApprovePerson,
      @NonNull RadioButton rbNo, @NonNull RadioButton rbYes, @NonNull RadioGroup rgSuggestion,
      @NonNull TextView tvApproveCompany, @NonNull TextView tvApproveTime) {
    this.rootView = rootView;
    this.etApproveMessage = etApproveMessage;
    this.etApprovePerson = etApprovePerson;
    this.rbNo = rbNo;
    this.rbYes = rbYes;
    this.rgSuggestion = rgSuggestion;
    this.tvApproveCompany = tvApproveCompany;
    this.tvApproveTime = tvApproveTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApproveEditMultiBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApproveEditMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A supplied parent is used only to build layout params here; attaching happens in the next
    // step so the return value stays the inflated root. attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_approve_edit_multi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApproveEditMultiBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is written to id before its lookup, so breaking out of this block leaves id on the
    // first view not found, in the order listed. If et_approve_message is absent, nothing after it
    // is looked up.
    missingId: {
      id = R.id.et_approve_message;
      EditText etApproveMessage = rootView.findViewById(id);
      if (etApproveMessage == null) {
        break missingId;
      }

      id = R.id.et_approve_person;
      EditText etApprovePerson = rootView.findViewById(id);
      if (etApprovePerson == null) {
        break missingId;
      }

      id = R.id.rb_no;
      RadioButton rbNo = rootView.findViewById(id);
      if (rbNo == null) {
        break missingId;
      }

      id = R.id.rb_yes;
      RadioButton rbYes = rootView.findViewById(id);
      if (rbYes == null) {
        break missingId;
      }

      id = R.id.rg_suggestion;
      RadioGroup rgSuggestion = rootView.findViewById(id);
      if (rgSuggestion == null) {
        break missingId;
      }

      id = R.id.tv_approve_company;
      TextView tvApproveCompany = rootView.findViewById(id);
      if (tvApproveCompany == null) {
        break missingId;
      }

      id = R.id.tv_approve_time;
      TextView tvApproveTime = rootView.findViewById(id);
      if (tvApproveTime == null) {
        break missingId;
      }

      return new ItemApproveEditMultiBinding((LinearLayout) rootView, etApproveMessage,
          etApprovePerson, rbNo, rbYes, rgSuggestion, tvApproveCompany, tvApproveTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
