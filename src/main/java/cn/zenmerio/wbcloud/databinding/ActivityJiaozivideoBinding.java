/*
 * Binds the jiaozivideo layout's RelativeLayout root to its Toolbar and its JzvdStd view. inflate
 * creates the tree and delegates to bind. bind is the only path to the private constructor and
 * throws rather than return a binding with a missing view.
 */
package cn.zenmerio.wbcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import cn.zenmerio.wbcloud.R;
import cn.jzvd.JzvdStd;

/**
 * @noinspection ALL
 */
public final class ActivityJiaozivideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final JzvdStd videoplayer;

  private ActivityJiaozivideoBinding(@NonNull RelativeLayout rootView, @NonNull Toolbar toolbar,
      @NonNull JzvdStd videoplayer) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.videoplayer = videoplayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJiaozivideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJiaozivideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. With attachToParent true the root is added
    // to parent by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_jiaozivideo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJiaozivideoBinding bind(@NonNull View rootView) {
    // toolbar is checked before videoplayer, so when both are absent the exception names toolbar.
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.videoplayer;
      JzvdStd videoplayer = rootView.findViewById(id);
      if (videoplayer == null) {
        break missingId;
      }

      return new ActivityJiaozivideoBinding((RelativeLayout) rootView, toolbar, videoplayer);
    }
    // getResourceName turns the failing id into a "package:id/name" string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
