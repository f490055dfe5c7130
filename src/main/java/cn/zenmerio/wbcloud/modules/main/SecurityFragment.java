/*
 * Builds a static navigation screen: a three-column grid of tag items in a RecyclerView, with no
 * presenter behind it. initData expects the @BindView fields to be set already. It reads the
 * stored permission set and styles the toolbar and list. It then creates the adapter and grid, and
 * only after that attaches the click handler, which uses that adapter. The adapter and the span
 * lookup both read mMultiItems, so each grid position maps to the same item the adapter shows.
 * Tapping a tag opens its activity through Router, or shows a short Snackbar if it has none.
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
import cn.zenmerio.wbcloud.base.LoginSp;
import cn.zenmerio.wbcloud.modules.main.adapter.MainNavigateMultiAdapter;
import cn.zenmerio.wbcloud.modules.main.model.MainNavigateMultiItem;

import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class SecurityFragment extends XFragment {
    @BindView(R.id.toolbar_title)
    MarqueeTextView mToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Shared by the adapter and the span-size lookup, which both index it by adapter position, so
     * both always see the same items.
     */
    List<MainNavigateMultiItem> mMultiItems = new ArrayList<>();
    private MainNavigateMultiAdapter mAdapter;
    private Set<String> permission;

    @Override
    public Context getContext() {
        return super.getContext();
    }

    public static SecurityFragment newInstance() {
        return new SecurityFragment();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        permission = LoginSp.getPermissionSet(context);


        mToolbarTitle.setText("治安防范");
        mToolbar.setNavigationIcon(null);
        // Pull-to-refresh is switched off, since nothing on this screen reloads the list.
        mSwipeRefreshLayout.setEnabled(false);
        mRecyclerView.setBackground(getResources().getDrawable(R.color.white));
        // setPadding takes raw pixels, not dp, so this 16-pixel top gap looks smaller on denser
        // screens.
        mRecyclerView.setPadding(0, 16, 0, 0);
        // Order matters: setOnClickListener reads mAdapter, which is null until setNavigateTags
        // has run.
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
                // With three spans per row, items of type TYPE_TAG or 2 take one span and any
                // other type takes all three. For example, a title followed by four tags lays out
                // as a full-width title row, a row of three tags, then one tag alone.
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
            // Only tag items navigate. Titles, dividers, videos and type 2 items are ignored, and
            // the null check skips a position with no item.
            if (item != null && item.getItemType() == MainNavigateMultiAdapter.TYPE_TAG) {
                // A null activity means the tag has no target screen, so a short Snackbar anchored
                // to the list is shown instead.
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
