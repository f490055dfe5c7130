/*
 * Gives typed access to the six TextViews and the divider view of the item_approve_multi layout.
 * The inflate overloads create the view tree and pass it to bind, and bind may also be called
 * directly on a tree inflated elsewhere. bind locates every child by ID under the root and
 * constructs the binding only when all seven are present; otherwise it throws NullPointerException
 * naming the missing ID.
 */
package cn.zenmerio.wbcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenmerio.wbcloud.R;

public final class ItemApproveMultiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNode;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvSuggestion;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnit;

  /**
   * Declared as View rather than a subclass, so bind accepts any view type for view_divide.
   */
  @NonNull
  public final View viewDivide;

  private ItemApproveMultiBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent,
      @NonNull TextView tvNode, @NonNull TextView tvPerson, @NonNull TextView tvSuggestion,
      @NonNull TextView tvTime, @NonNull TextView tvUnit, @NonNull View viewDivide) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvNode = tvNode;
    this.tvPerson = tvPerson;
    this.tvSuggestion = tvSuggestion;
    this.tvTime = tvTime;
    this.tvUnit = tvUnit;
    this.viewDivide = viewDivide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApproveMultiBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent for layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApproveMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and calling addView afterwards keeps the binding rooted at the layout
    // itself, because inflating with attach set would return the parent.
    View root = inflater.inflate(R.layout.item_approve_multi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApproveMultiBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress so the break path can name the failed view. For instance,
    // if tv_node is missing, id holds R.id.tv_node and the lookups from tv_person onward are
    // skipped.
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_node;
      TextView tvNode = rootView.findViewById(id);
      if (tvNode == null) {
        break missingId;
      }

      id = R.id.tv_person;
      TextView tvPerson = rootView.findViewById(id);
      if (tvPerson == null) {
        break missingId;
      }

      id = R.id.tv_suggestion;
      TextView tvSuggestion = rootView.findViewById(id);
      if (tvSuggestion == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.view_divide;
      View viewDivide = rootView.findViewById(id);
      if (viewDivide == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ItemApproveMultiBinding((LinearLayout) rootView, tvContent, tvNode, tvPerson,
          tvSuggestion, tvTime, tvUnit, viewDivide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
