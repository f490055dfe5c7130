/*
 * Binds the expert-simply layout, whose ScrollView root must contain one TextView, tv_simply.
 * inflate builds the tree and delegates to bind, which is the only caller of the private
 * constructor.
 */
package cn.zenmerio.wbcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenmerio.wbcloud.R;

/**
 * @noinspection ALL
 */
public final class ActivityExpertSimplyBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView tvSimply;

  private ActivityExpertSimplyBinding(@NonNull ScrollView rootView, @NonNull TextView tvSimply) {
    this.rootView = rootView;
    this.tvSimply = tvSimply;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExpertSimplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpertSimplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When attachToParent is true the root is added to parent by
    // hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_expert_simply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExpertSimplyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_simply;
      TextView tvSimply = rootView.findViewById(id);
      if (tvSimply == null) {
        break missingId;
      }

      // Reached only after tv_simply is found. The cast throws ClassCastException if the root
      // passed in is not a ScrollView.
      return new ActivityExpertSimplyBinding((ScrollView) rootView, tvSimply);
    }
    // Builds the exception text from the id that failed, in the "package:id/name" form that
    // getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
