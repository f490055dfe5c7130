/*
 * Binds the multi-select-video layout: a LinearLayout root with eight required views. They are a
 * Button, a CheckBox, a RelativeLayout, a MultiStateView, a RecyclerView, a SwipeRefreshLayout and
 * two TextViews. inflate builds the tree and hands it to bind, the sole caller of the private
 * constructor, so every instance holds all eight. bind checks ids in field order and throws a
 * NullPointerException naming the first one missing.
 */
package cn.zenmerio.wbcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import cn.zenmerio.wbcloud.R;

import com.kennyc.view.MultiStateView;

/**
 * @noinspection ALL
 */
public final class ActivityMultiSelectVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnQueding;

  @NonNull
  public final CheckBox cbSelectAll;

  @NonNull
  public final RelativeLayout idBottomLayout;

  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalNum;

  private ActivityMultiSelectVideoBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnQueding, @NonNull CheckBox cbSelectAll,
      @NonNull RelativeLayout idBottomLayout, @NonNull MultiStateView multiStateView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvTotal, @NonNull TextView tvTotalNum) {
    this.rootView = rootView;
    this.btnQueding = btnQueding;
    this.cbSelectAll = cbSelectAll;
    this.idBottomLayout = idBottomLayout;
    this.multiStateView = multiStateView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvTotal = tvTotal;
    this.tvTotalNum = tvTotalNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMultiSelectVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMultiSelectVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the root is attached by hand below. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_multi_select_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMultiSelectVideoBinding bind(@NonNull View rootView) {
    // id tracks the current lookup. After a break it still holds the failing id, which the code
    // after the block reports.
    int id;
    missingId: {
      id = R.id.btn_queding;
      // findViewById infers its return type from the local, so a view with this id but another
      // class throws ClassCastException instead of reaching the null check.
      Button btnQueding = rootView.findViewById(id);
      if (btnQueding == null) {
        break missingId;
      }

      id = R.id.cb_selectAll;
      CheckBox cbSelectAll = rootView.findViewById(id);
      if (cbSelectAll == null) {
        break missingId;
      }

      id = R.id.id_bottom_layout;
      RelativeLayout idBottomLayout = rootView.findViewById(id);
      if (idBottomLayout == null) {
        break missingId;
      }

      id = R.id.multiStateView;
      MultiStateView multiStateView = rootView.findViewById(id);
      if (multiStateView == null) {
        break missingId;
      }

      // With multiStateView present but both recyclerView and tv_total absent, the break happens
      // here and the message names recyclerView.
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

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_totalNum;
      TextView tvTotalNum = rootView.findViewById(id);
      if (tvTotalNum == null) {
        break missingId;
      }

      // Runs only when all eight lookups succeeded. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ActivityMultiSelectVideoBinding((LinearLayout) rootView, btnQueding, cbSelectAll,
          idBottomLayout, multiStateView, recyclerView, swipeRefreshLayout, tvTotal, tvTotalNum);
    }
    // getResourceName gives a "package:id/name" string, for example one ending in id/tv_totalNum
    // when that is the only view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
