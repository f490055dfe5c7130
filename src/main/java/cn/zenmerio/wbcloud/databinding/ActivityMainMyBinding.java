/*
 * Binds the main-my layout: a RelativeLayout root holding a BottomNavigationBar, a FrameLayout and
 * a plain View with the id underline. inflate creates the tree and delegates to bind. bind finds
 * the three views in order and constructs the binding only when all are present.
 */
package cn.zenmerio.wbcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenmerio.wbcloud.R;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;

/**
 * @noinspection ALL
 */
public final class ActivityMainMyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomNavigationBar bnbMain;

  @NonNull
  public final FrameLayout containerMain;

  /**
   * Typed as plain View, so a view of any class carrying the underline id satisfies bind.
   */
  @NonNull
  public final View underline;

  private ActivityMainMyBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomNavigationBar bnbMain, @NonNull FrameLayout containerMain,
      @NonNull View underline) {
    this.rootView = rootView;
    this.bnbMain = bnbMain;
    this.containerMain = containerMain;
    this.underline = underline;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. When attachToParent is true the root is added
    // to parent below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_main_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainMyBinding bind(@NonNull View rootView) {
    // Lookups run bnb_main, then container_main, then underline. The first null breaks out with id
    // left on that lookup, so if only container_main is absent the message names container_main.
    int id;
    missingId: {
      id = R.id.bnb_main;
      BottomNavigationBar bnbMain = rootView.findViewById(id);
      if (bnbMain == null) {
        break missingId;
      }

      id = R.id.container_main;
      FrameLayout containerMain = rootView.findViewById(id);
      if (containerMain == null) {
        break missingId;
      }

      id = R.id.underline;
      View underline = rootView.findViewById(id);
      if (underline == null) {
        break missingId;
      }

      return new ActivityMainMyBinding((RelativeLayout) rootView, bnbMain, containerMain,
          underline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
