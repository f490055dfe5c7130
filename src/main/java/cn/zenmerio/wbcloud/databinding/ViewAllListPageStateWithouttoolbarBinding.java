/*
 * Binds the list layout without a toolbar to typed references for a MultiStateView, a RecyclerView
 * and a SwipeRefreshLayout under a LinearLayout root. Both inflate overloads inflate
 * R.layout.view_all_list_page_state_withouttoolbar and pass the root to bind. bind finds the three
 * children by id in order and builds the binding only when all are present; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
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

public final class ViewAllListPageStateWithouttoolbarBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind requires a LinearLayout root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ViewAllListPageStateWithouttoolbarBinding(@NonNull LinearLayout rootView,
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
  public static ViewAllListPageStateWithouttoolbarBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAllListPageStateWithouttoolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand below rather than by the inflater. A true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_all_list_page_state_withouttoolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAllListPageStateWithouttoolbarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    // bind checks only these ids and the root type. It uses the same ids and types as
    // ViewAllListPageStateBinding, so a view from that layout would also bind here.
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

      // Reached only with all three views found; a non-LinearLayout root throws ClassCastException
      // at this cast.
      return new ViewAllListPageStateWithouttoolbarBinding((LinearLayout) rootView, multiStateView,
          recyclerView, swipeRefreshLayout);
    }
    // id holds the lookup that failed, which is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
