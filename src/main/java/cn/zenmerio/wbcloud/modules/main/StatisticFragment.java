/*
 * Builds a static navigation screen: a three-column grid of tag items in a RecyclerView, with no
 * presenter behind it. initData expects the bound view fields to be set. It gives the toolbar a
 * fixed title and styles the list, then builds the adapter and grid before wiring clicks onto that
 * adapter. The span lookup and the adapter share mMultiItems, so sizes and contents stay aligned
 * by position. Tapping a tag item launches its activity through Router, or shows a short Snackbar
 * if no activity is set.
 */
package cn.zenmerio.wbcloud.modules.main;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.zenmerio.mvplibrary.mvp.XFragment;
import cn.zenmerio.mvplibrary.mvp.XPresent;
import cn.zenmerio.mvplibrary.router.Router;
import cn.zenmerio.mvplibrary.widget.MarqueeTextView;
import cn.zenmerio.wbcloud.R;
import cn.zenmerio.wbcloud.modules.main.adapter.MainNavigateMultiAdapter;
import cn.zenmerio.wbcloud.modules.main.model.MainNavigateMultiItem;

import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;

public class StatisticFragment extends XFragment {
    @BindView(R.id.toolbar_title)
    MarqueeTextView mToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * The adapter and the span lookup read this one list by position, so it must be the list the
     * adapter was given.
     */
    List<MainNavigateMultiItem> mMultiItems = new ArrayList<>();
    private MainNavigateMultiAdapter mAdapter;

    @Override
    public Context getContext() {
        return super.getContext();
    }

    public static StatisticFragment newInstance() {
        return new StatisticFragment();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mToolbarTitle.setText("查询统计");
        mToolbar.setNavigationIcon(null);
        // Pull-to-refresh is disabled because no code here refreshes the list.
        mSwipeRefreshLayout.setEnabled(false);
        mRecyclerView.setBackground(getResources().getDrawable(R.color.white));
        // Padding is in raw pixels, so the top gap varies in visible size with screen density.
        mRecyclerView.setPadding(0, 16, 0, 0);
        // setNavigateTags must come first: setOnClickListener calls into mAdapter, which it
        // creates.
        setNavigateTags();
        setOnClickListener();
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_all_list;
    }

    @Override
    public XPresent newP() {
        return null;
    }

    private void setNavigateTags() {
        mAdapter = new MainNavigateMultiAdapter(mMultiItems);
        GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Tags of type TYPE_TAG or 2 take one of three spans, and every other type fills
                // the row. For example, five tags followed by a title lay out as a row of three, a
                // row of two, then the full-width title.
                if (mMultiItems.get(position).getItemType() == MainNavigateMultiAdapter.TYPE_TAG
                        || mMultiItems.get(position).getItemType() == 2) {
                    return 1;
                } else {
                    return 3;
                }
            }
        });
    }

    private void setOnClickListener() {
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            MainNavigateMultiItem item = mAdapter.getItem(position);
            // Clicks on anything but a tag item, or on a position with no item, do nothing.
            if (item != null && item.getItemType() == MainNavigateMultiAdapter.TYPE_TAG) {
                // The tag's activity class is the launch target. When it is null, a short Snackbar
                // on the list is shown instead.
                if (item.aItem.activity != null) {
                    Router.newIntent(context)
                            .to(item.aItem.activity)
                            .launch();
                } else {
                    Snackbar.make(mRecyclerView, R.string.tips_developing, Snackbar.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
