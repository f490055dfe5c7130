/*
 * Holds typed references to the views of the activity_about_app layout, whose root is a
 * LinearLayout. Both inflate overloads build the layout and then hand its root to bind. bind finds
 * each of the ten child views by id and throws, naming the first id it cannot find, so a binding
 * is never built with a null field. Callers pass getRoot to the activity as its content view and
 * reach children through the public fields.
 */
package cn.zenmerio.wbcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenmerio.wbcloud.R;

public final class ActivityAboutAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout commonlayout;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView txLogo;

  @NonNull
  public final TextView txResult;

  @NonNull
  public final TextView txUserxieyi;

  @NonNull
  public final TextView txVersion;

  @NonNull
  public final LinearLayout viewCheckVersion;

  @NonNull
  public final LinearLayout viewXieyi;

  @NonNull
  public final LinearLayout viewYszc;

  private ActivityAboutAppBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout commonlayout, @NonNull ImageView ivDownload,
      @NonNull ImageView ivLogo, @NonNull TextView txLogo, @NonNull TextView txResult,
      @NonNull TextView txUserxieyi, @NonNull TextView txVersion,
      @NonNull LinearLayout viewCheckVersion, @NonNull LinearLayout viewXieyi,
      @NonNull LinearLayout viewYszc) {
    this.rootView = rootView;
    this.commonlayout = commonlayout;
    this.ivDownload = ivDownload;
    this.ivLogo = ivLogo;
    this.txLogo = txLogo;
    this.txResult = txResult;
    this.txUserxieyi = txUserxieyi;
    this.txVersion = txVersion;
    this.viewCheckVersion = viewCheckVersion;
    this.viewXieyi = viewXieyi;
    this.viewYszc = viewYszc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the parent only supplies layout params.
    // Attaching manually afterwards lets bind receive the layout's own root; inflating with attach
    // set to true would return the parent instead.
    View root = inflater.inflate(R.layout.activity_about_app, parent, false);
    // Despite @Nullable, parent must be non-null whenever attachToParent is true, or addView
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutAppBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.commonlayout;
      LinearLayout commonlayout = rootView.findViewById(id);
      if (commonlayout == null) {
        break missingId;
      }

      id = R.id.iv_download;
      ImageView ivDownload = rootView.findViewById(id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tx_logo;
      TextView txLogo = rootView.findViewById(id);
      if (txLogo == null) {
        break missingId;
      }

      id = R.id.tx_result;
      TextView txResult = rootView.findViewById(id);
      if (txResult == null) {
        break missingId;
      }

      id = R.id.tx_userxieyi;
      TextView txUserxieyi = rootView.findViewById(id);
      if (txUserxieyi == null) {
        break missingId;
      }

      id = R.id.tx_version;
      TextView txVersion = rootView.findViewById(id);
      if (txVersion == null) {
        break missingId;
      }

      id = R.id.view_check_version;
      LinearLayout viewCheckVersion = rootView.findViewById(id);
      if (viewCheckVersion == null) {
        break missingId;
      }

      id = R.id.view_xieyi;
      LinearLayout viewXieyi = rootView.findViewById(id);
      if (viewXieyi == null) {
        break missingId;
      }

      id = R.id.view_yszc;
      LinearLayout viewYszc = rootView.findViewById(id);
      if (viewYszc == null) {
        break missingId;
      }

      // The cast assumes rootView is this layout's LinearLayout root. Passing any other view type
      // fails with ClassCastException, even if every child was found.
      return new ActivityAboutAppBinding((LinearLayout) rootView, commonlayout, ivDownload, ivLogo,
          txLogo, txResult, txUserxieyi, txVersion, viewCheckVersion, viewXieyi, viewYszc);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
