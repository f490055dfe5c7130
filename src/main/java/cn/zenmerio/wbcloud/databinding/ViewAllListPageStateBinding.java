package cn.zenmerio.wbcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import cn.zenmerio.wbcloud.R;

import com.kennyc.view.MultiStateView;

/**
 * 包含多页面状态显示布局
 */
public final class ViewAllListPageStateBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to this type, so the layout root must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like the other two children, guaranteed non-null once construction succeeds, because bind
   * refuses to build the binding without it.
   */
  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ViewAllListPageStateBinding(@NonNull LinearLayout rootView,
      @NonNull MultiStateView multiStateView, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.multiStateView = multiStateView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAllListPageStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root comes back detached and without container-specific layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAllListPageStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout parameters. Attaching happens through the addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_all_list_page_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAllListPageStateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    // The order multiStateView, recyclerView, swipeRefreshLayout decides which id is reported. If
    // the first two are missing, the message names multiStateView.
    missingId: {
      id = R.id.multiStateView;
      MultiStateView multiStateView = rootView.findViewById(id);
      if (multiStateView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Reached only after all three lookups succeeded. The root cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new ViewAllListPageStateBinding((LinearLayout) rootView, multiStateView, recyclerView,
          swipeRefreshLayout);
    }
    // Runs only after a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
