/*
 * Binds the login layout: a RelativeLayout root and fourteen required views. These include an
 * AutoCompleteTextView, an EditText, two TextInputLayouts, two CheckBoxes, a Button, an ImageView,
 * a RelativeLayout, a LinearLayout and several TextViews. inflate builds the tree and hands it to
 * bind, the only caller of the private constructor. bind resolves each id in field order and
 * throws a NullPointerException naming the first one absent, so an instance always carries all
 * fourteen views.
 */
package cn.zenmerio.wbcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenmerio.wbcloud.R;

import com.google.android.material.textfield.TextInputLayout;

/**
 * @noinspection ALL
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final CheckBox cbSaveLogin;

  /**
   * This is a second CheckBox next to cbSaveLogin. Its id comes from cn.zenmerio.yzb.px.R, so renaming
   * it in that module breaks this lookup even if this module's layout is untouched.
   */
  @NonNull
  public final CheckBox hintView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextInputLayout tilUsername;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView txCopyright;

  @NonNull
  public final TextView txForgetPassword;

  @NonNull
  public final TextView txLogo;

  @NonNull
  public final EditText txPassword;

  @NonNull
  public final TextView txRegister;

  @NonNull
  public final AutoCompleteTextView txUsername;

  /**
   * Like topLayout, this is looked up by id anywhere under the root, not only among its direct
   * children.
   */
  @NonNull
  public final LinearLayout viewLoginForm;

  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLogin,
      @NonNull CheckBox cbSaveLogin, @NonNull CheckBox hintView, @NonNull ImageView ivLogo,
      @NonNull TextInputLayout tilPassword, @NonNull TextInputLayout tilUsername,
      @NonNull RelativeLayout topLayout, @NonNull TextView txCopyright,
      @NonNull TextView txForgetPassword, @NonNull TextView txLogo, @NonNull EditText txPassword,
      @NonNull TextView txRegister, @NonNull AutoCompleteTextView txUsername,
      @NonNull LinearLayout viewLoginForm) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.cbSaveLogin = cbSaveLogin;
    this.hintView = hintView;
    this.ivLogo = ivLogo;
    this.tilPassword = tilPassword;
    this.tilUsername = tilUsername;
    this.topLayout = topLayout;
    this.txCopyright = txCopyright;
    this.txForgetPassword = txForgetPassword;
    this.txLogo = txLogo;
    this.txPassword = txPassword;
    this.txRegister = txRegister;
    this.txUsername = txUsername;
    this.viewLoginForm = viewLoginForm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. Attaching is done below, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress. After a break it is the first missing
    // view's id, which the code below the block turns into the message.
    int id;
    missingId: {
      id = R.id.btn_login;
      // findViewById is generic, so each typed local performs an implicit cast. A view with the
      // right id but an unrelated class throws ClassCastException here rather than reaching the
      // null check.
      Button btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cb_save_login;
      CheckBox cbSaveLogin = rootView.findViewById(id);
      if (cbSaveLogin == null) {
        break missingId;
      }

      // This id lives in the library module's resource class, not the app's.
      id = cn.zenmerio.yzb.px.R.id.hintView;
      // This lookup sits in the same labeled block as the others, so a missing hintView stops bind
      // before iv_logo is looked up.
      CheckBox hintView = rootView.findViewById(id);
      if (hintView == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.til_password;
      TextInputLayout tilPassword = rootView.findViewById(id);
      if (tilPassword == null) {
        break missingId;
      }

      id = R.id.til_username;
      TextInputLayout tilUsername = rootView.findViewById(id);
      if (tilUsername == null) {
        break missingId;
      }

      id = R.id.topLayout;
      RelativeLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tx_copyright;
      TextView txCopyright = rootView.findViewById(id);
      if (txCopyright == null) {
        break missingId;
      }

      id = R.id.tx_forget_password;
      TextView txForgetPassword = rootView.findViewById(id);
      if (txForgetPassword == null) {
        break missingId;
      }

      id = R.id.tx_logo;
      TextView txLogo = rootView.findViewById(id);
      if (txLogo == null) {
        break missingId;
      }

      id = R.id.tx_password;
      EditText txPassword = rootView.findViewById(id);
      if (txPassword == null) {
        break missingId;
      }

      id = R.id.tx_register;
      TextView txRegister = rootView.findViewById(id);
      if (txRegister == null) {
        break missingId;
      }

      id = R.id.tx_username;
      AutoCompleteTextView txUsername = rootView.findViewById(id);
      if (txUsername == null) {
        break missingId;
      }

      id = R.id.view_login_form;
      LinearLayout viewLoginForm = rootView.findViewById(id);
      if (viewLoginForm == null) {
        break missingId;
      }

      // All fourteen views have been found at this point. The root cast throws ClassCastException
      // if the view passed to bind is not a RelativeLayout.
      return new ActivityLoginBinding((RelativeLayout) rootView, btnLogin, cbSaveLogin, hintView,
          ivLogo, tilPassword, tilUsername, topLayout, txCopyright, txForgetPassword, txLogo,
          txPassword, txRegister, txUsername, viewLoginForm);
    }
    // For a missing tx_username, getResourceName yields a "package:id/tx_username" string, giving
    // "Missing required view with ID: package:id/tx_username".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
