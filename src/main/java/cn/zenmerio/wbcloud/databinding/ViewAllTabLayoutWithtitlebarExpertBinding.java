/*
 * Binds the tabbed expert layout, which combines a toolbar, a marquee title, a user photo and
 * name, and a TabLayout over a ViewPager, all under a LinearLayout root. Both inflate overloads
 * end in bind. bind looks up six children by id in order, and for topLayout it reuses the root
 * itself. The binding is built only when every lookup succeeds; the first missing id raises a
 * NullPointerException that names it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import cn.zenmerio.mvplibrary.widget.MarqueeTextView;
import cn.zenmerio.wbcloud.R;

import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewAllTabLayoutWithtitlebarExpertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivPhoto;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MarqueeTextView toolbarTitle;

  /**
   * The same object as rootView, as bind assigns it, so topLayout and getRoot return one view.
   */
  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final ViewPager viewPager;

  private ViewAllTabLayoutWithtitlebarExpertBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivPhoto, @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar,
      @NonNull MarqueeTextView toolbarTitle, @NonNull LinearLayout topLayout,
      @NonNull TextView tvUsername, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.topLayout = topLayout;
    this.tvUsername = tvUsername;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAllTabLayoutWithtitlebarExpertBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent; the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAllTabLayoutWithtitlebarExpertBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. attachToParent is applied through addView below, which requires
    // a non-null parent when true.
    View root = inflater.inflate(R.layout.view_all_tab_layout_withtitlebar_expert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAllTabLayoutWithtitlebarExpertBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    missingId: {
      // Lookups run in this order, so when several ids are missing, the earliest one here is
      // reported.
      id = R.id.iv_photo;
      CircleImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      MarqueeTextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // topLayout is not looked up by id, so this step cannot trigger the missing-view error, and
      // id keeps the previous value. If the root is not a LinearLayout, this cast throws
      // ClassCastException before the remaining lookups run.
      LinearLayout topLayout = (LinearLayout) rootView;

      id = R.id.tv_username;
      TextView tvUsername = rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The root is passed twice, once as rootView
      // and once as topLayout.
      return new ViewAllTabLayoutWithtitlebarExpertBinding((LinearLayout) rootView, ivPhoto,
          tabLayout, toolbar, toolbarTitle, topLayout, tvUsername, viewPager);
    }
    // id still holds the lookup that broke out. Because the topLayout step never sets id, the name
    // reported is always that of a looked-up child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
