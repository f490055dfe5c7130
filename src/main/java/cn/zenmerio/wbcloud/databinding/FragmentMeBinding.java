/*
 * Binds the fragment_me layout, a LinearLayout root containing a Toolbar, a MarqueeTextView title,
 * a nested LinearLayout viewUser, a CircleImageView, two TextViews and a RecyclerView. inflate
 * builds the tree, and bind checks seven ids in order, stopping at the first absent one. The
 * private constructor then stores the views, so every field is non-null once a holder exists.
 */
package cn.zenmerio.wbcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.zenmerio.mvplibrary.widget.MarqueeTextView;
import cn.zenmerio.wbcloud.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentMeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivUser;

  @NonNull
  public final RecyclerView rvSettings;

  @NonNull
  public final Toolbar toolbar;

  /**
   * In this layout toolbar_title is a MarqueeTextView, while FragmentHomeBinding binds the same id
   * name as a plain TextView. Each binding casts to its own type, so each layout must keep the
   * element type its binding expects.
   */
  @NonNull
  public final MarqueeTextView toolbarTitle;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvUsername;

  /**
   * viewUser is a LinearLayout found by id inside the tree and is distinct from rootView, even
   * though both have the same type. getRoot returns rootView, not this field.
   */
  @NonNull
  public final LinearLayout viewUser;

  private FragmentMeBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView ivUser,
      @NonNull RecyclerView rvSettings, @NonNull Toolbar toolbar,
      @NonNull MarqueeTextView toolbarTitle, @NonNull TextView tvCompanyName,
      @NonNull TextView tvUsername, @NonNull LinearLayout viewUser) {
    this.rootView = rootView;
    this.ivUser = ivUser;
    this.rvSettings = rvSettings;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvCompanyName = tvCompanyName;
    this.tvUsername = tvUsername;
    this.viewUser = viewUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the layout root. With attachToParent true, parent
    // has to be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view; otherwise returns the binding.
    int id;
    missingId: {
      id = R.id.iv_user;
      CircleImageView ivUser = rootView.findViewById(id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.rv_settings;
      RecyclerView rvSettings = rootView.findViewById(id);
      if (rvSettings == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Toolbar here is the AppCompat class. A platform android.widget.Toolbar at this id would
      // fail the cast in this assignment.
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      MarqueeTextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.view_user;
      LinearLayout viewUser = rootView.findViewById(id);
      if (viewUser == null) {
        break missingId;
      }

      return new FragmentMeBinding((LinearLayout) rootView, ivUser, rvSettings, toolbar, toolbarTitle,
          tvCompanyName, tvUsername, viewUser);
    }
    // For a layout lacking both tv_username and view_user, id ends as R.id.tv_username, because
    // that lookup comes first. Only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
