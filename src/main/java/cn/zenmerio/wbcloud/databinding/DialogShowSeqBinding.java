/*
 * Gives typed access to the sequence dialog layout under a LinearLayout root: its confirm button,
 * editable random sequence field and random sequence text. inflate builds R.layout.dialog_show_seq
 * and calls bind. bind checks the three IDs in order and throws a NullPointerException naming the
 * first one that is missing.
 */
package cn.zenmerio.wbcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenmerio.wbcloud.R;

public final class DialogShowSeqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etRandomSeq;

  @NonNull
  public final TextView tvRandomSeq;

  /**
   * Private; reached only from bind after all three views were found, so no field is null.
   */
  private DialogShowSeqBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull EditText etRandomSeq, @NonNull TextView tvRandomSeq) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etRandomSeq = etRandomSeq;
    this.tvRandomSeq = tvRandomSeq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowSeqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowSeqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params; attachment is done separately, so the inflated
    // root is what reaches bind.
    View root = inflater.inflate(R.layout.dialog_show_seq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowSeqBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_random_seq;
      EditText etRandomSeq = rootView.findViewById(id);
      if (etRandomSeq == null) {
        break missingId;
      }

      id = R.id.tv_random_seq;
      TextView tvRandomSeq = rootView.findViewById(id);
      if (tvRandomSeq == null) {
        break missingId;
      }

      // The cast needs the passed-in view to be a LinearLayout and throws ClassCastException
      // otherwise.
      return new DialogShowSeqBinding((LinearLayout) rootView, btnConfirm, etRandomSeq, tvRandomSeq);
    }
    // With et_random_seq missing, for example, id holds R.id.et_random_seq and the message carries
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
