/*
 * Maps the multi-line table row, a LinearLayout with a plain View, a key TextView and an EditText
 * for the value, to typed fields. inflate creates the layout and hands its root to bind. bind
 * checks the three children in order and either builds the binding or throws a
 * NullPointerException naming the first missing ID.
 */
package cn.zenmerio.wbcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenmerio.wbcloud.R;

public final class ItemTableMultiLinesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final TextView txKey;

  /**
   * An EditText rather than a TextView, so callers can read the entered text back with getText.
   * The view found under tx_value in this layout must therefore be an EditText or a subclass of
   * it.
   */
  @NonNull
  public final EditText txValue;

  private ItemTableMultiLinesBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull TextView txKey, @NonNull EditText txValue) {
    this.rootView = rootView;
    this.line = line;
    this.txKey = txKey;
    this.txValue = txValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTableMultiLinesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTableMultiLinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. When attachToParent is true, the addView below attaches
    // the root and requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_table_multi_lines, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTableMultiLinesBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id on the first failed lookup; for example, a missing line view stops the
    // search at the first check, with id equal to R.id.line.
    missingId: {
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tx_key;
      TextView txKey = rootView.findViewById(id);
      if (txKey == null) {
        break missingId;
      }

      id = R.id.tx_value;
      // findViewById returns a generic View type, so if tx_value refers to a plain TextView, the
      // assignment to EditText throws a ClassCastException here rather than a
      // NullPointerException.
      EditText txValue = rootView.findViewById(id);
      if (txValue == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws a ClassCastException.
      return new ItemTableMultiLinesBinding((LinearLayout) rootView, line, txKey, txValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
