/*
 * Binds the indexed list layout to typed references for an index bar, a multi-state view, a
 * recycler view, a swipe-refresh layout and a side-bar hint text, all under a LinearLayout root.
 * Both inflate overloads end in bind. bind looks up the five children in a fixed order and builds
 * the binding only after every lookup succeeds. The first id that yields no view ends the lookups
 * with a NullPointerException naming it. findViewById searches the whole subtree, so each child
 * may be nested at any depth below the root.
 */
package cn.zenmerio.wbcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import cn.zenmerio.wbcloud.R;

import com.kennyc.view.MultiStateView;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;

public final class ViewAllListIndexBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IndexBar indexBar;

  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvSideBarHint;

  private ViewAllListIndexBinding(@NonNull LinearLayout rootView, @NonNull IndexBar indexBar,
      @NonNull MultiStateView multiStateView, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvSideBarHint) {
    this.rootView = rootView;
    this.indexBar = indexBar;
    this.multiStateView = multiStateView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvSideBarHint = tvSideBarHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAllListIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAllListIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, because attachToParent is applied by hand below. A true flag
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_all_list_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAllListIndexBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    missingId: {
      // Lookups run in this order, so when several ids are missing, the earliest one in this list
      // is the one reported.
      id = R.id.indexBar;
      IndexBar indexBar = rootView.findViewById(id);
      if (indexBar == null) {
        break missingId;
      }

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

      id = R.id.tvSideBarHint;
      TextView tvSideBarHint = rootView.findViewById(id);
      if (tvSideBarHint == null) {
        break missingId;
      }

      // Reached only with all five views found. A non-LinearLayout root throws ClassCastException
      // here.
      return new ViewAllListIndexBinding((LinearLayout) rootView, indexBar, multiStateView,
          recyclerView, swipeRefreshLayout, tvSideBarHint);
    }
    // id still holds the lookup that broke out, and getResourceName turns it into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
