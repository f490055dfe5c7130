/*
 * Binds the activity_change_psw layout: a LinearLayout root holding three EditTexts and a commit
 * Button. inflate builds the view tree and calls bind. bind resolves every id before constructing
 * the object, so a layout without any one of the four views throws instead of producing a partly
 * empty binding.
 */
package cn.zenmerio.wbcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenmerio.wbcloud.R;

public final class ActivityChangePswBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText txNewPsw;

  @NonNull
  public final EditText txNewPswRep;

  @NonNull
  public final EditText txOldPsw;

  private ActivityChangePswBinding(@NonNull LinearLayout rootView, @NonNull Button btnCommit,
      @NonNull EditText txNewPsw, @NonNull EditText txNewPswRep, @NonNull EditText txOldPsw) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.txNewPsw = txNewPsw;
    this.txNewPswRep = txNewPswRep;
    this.txOldPsw = txOldPsw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePswBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only. Attachment is done separately, so bind always gets
    // the inflated root.
    View root = inflater.inflate(R.layout.activity_change_psw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePswBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.btn_commit;
      // Ids are checked in the listed order, so when several views are missing the error names
      // btn_commit first.
      Button btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.tx_new_psw;
      EditText txNewPsw = rootView.findViewById(id);
      if (txNewPsw == null) {
        break missingId;
      }

      id = R.id.tx_new_psw_rep;
      EditText txNewPswRep = rootView.findViewById(id);
      if (txNewPswRep == null) {
        break missingId;
      }

      id = R.id.tx_old_psw;
      EditText txOldPsw = rootView.findViewById(id);
      if (txOldPsw == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Binding a view of another type throws
      // ClassCastException.
      return new ActivityChangePswBinding((LinearLayout) rootView, btnCommit, txNewPsw, txNewPswRep,
          txOldPsw);
    }
    // id still holds the value from the lookup that failed, which is why it is declared outside
    // the labelled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
