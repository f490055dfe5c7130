/*
 * Shows a paged, pull-to-refresh list of news items under the 产品购销 title and opens a detail screen
 * when a row is tapped. initData wires the toolbar, the refresh gesture, adapter load-more and the
 * error-page retry, then starts the first load. Every load goes through loadData, which owns the
 * shared page counter. A refresh or retry resets the counter to 1, and a load-more advances it,
 * then rolls it back when that page comes back empty or fails. The MultiStateView switches between
 * content, empty and error views, and ContentAdapter binds each item's title and formatted fill
 * date.
 */
package cn.zenmerio.wbcloud.modules.news;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.zenmerio.mvplibrary.mvp.XActivity;
import cn.zenmerio.mvplibrary.widget.MarqueeTextView;
import cn.zenmerio.wbcloud.R;
import cn.zenmerio.wbcloud.bean.BaseModel;
import cn.zenmerio.wbcloud.bean.NewsListModel;
import cn.zenmerio.wbcloud.modules.main.HomeFragment;
import cn.zenmerio.wbcloud.net.Api;
import cn.zenmerio.wbcloud.net.MySubscriber;
import cn.bradelin.baselibrary.net.ErrorKit;
import cn.bradelin.baselibrary.net.RxKit;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kennyc.view.MultiStateView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 描述: 产品购销 列表页
 */
public class ProductTradeListActivity extends XActivity {
    @BindView(R.id.toolbar_title)
    MarqueeTextView mToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.multiStateView)
    MultiStateView mMultiStateView;
    /**
     * Message label inside the MultiStateView's error view. It is set in initData only when that
     * view exists, and showErrorPage writes to it.
     */
    private TextView mTxError;

    /**
     * Last page requested, counted from 1. Refresh, retry and load-more all share it through
     * loadData.
     */
    private Integer page = 1;
    private ContentAdapter mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.view_all_list_page_state;
    }

    @Override
    public Object newP() {
        // No presenter is created; this activity calls the API itself in loadData.
        return null;
    }


    @Override
    public void initData(Bundle savedInstanceState) {

        setSupportActionBar(mToolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
        }
        mToolbarTitle.setText("产品购销");

        // The toolbar's back arrow behaves like the system back key.
        mToolbar.setNavigationOnClickListener(v -> onBackPressed());

        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            loadData(false);
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ContentAdapter(null);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnLoadMoreListener(() -> {
            loadData(true);
        }, mRecyclerView);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Position indexes the adapter's current data list, so the tapped row's own model is
            // handed to the detail screen.
            NewsDetailActivity.launch(context, mAdapter.getData().get(position));
        });
        loadData(false);

        // Retry from the error view switches to the LOADING state and reloads page 1. If the
        // layout has no error view, neither the retry button nor the message label is wired.
        View errorView = mMultiStateView.getView(MultiStateView.ViewState.ERROR);
        if (errorView != null) {
            mTxError = errorView.findViewById(R.id.tv_msg_error);
            errorView.findViewById(R.id.error_btn_retry).setOnClickListener(v -> {
                mMultiStateView.setViewState(MultiStateView.ViewState.LOADING);
                loadData(false);
            });
        }
    }

    /**
     * Example: after two load-mores page is 3. The next load-more asks for page 4, and if page 4
     * is empty or fails, page drops back to 3 so the following attempt asks for 4 again. A refresh
     * always asks for page 1.
     */
    private void loadData(boolean isLoadMore) {
        if (isLoadMore) {
            page++;
        } else {
            page = 1;
        }

        // Asks for page `page` with 20 items per page; both numbers are sent as strings.
        Api.getInstance().getCbswService().loadNewsList(page + "", "20", "")
                .compose(RxKit.getLoadMoreScheduler(this, isLoadMore))
                .subscribe(new MySubscriber<BaseModel<NewsListModel>>() {
                    @Override
                    public void onSuccess(BaseModel<NewsListModel> response) {
                        if (response.isSuccessful()) {
                            if (!isLoadMore) {
                                // An empty first page shows the empty view without calling
                                // setNewData, so the adapter keeps whatever rows it already had.
                                if (response.getDataList() == null || response.getDataList().size() == 0) {
                                    showEmptyPage();
                                } else {
                                    showContent();
                                    mAdapter.setNewData(response.getDataList());
                                    // If the first page does not fill the screen, load-more is
                                    // turned off so the footer does not fire at once.
                                    mAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                                }
                            } else {
                                showContent();
                                if (response.getDataList() == null || response.getDataList().size() <= 0) {
                                    page--;
                                    // No more rows: the page increment is undone and the footer
                                    // switches to its end state, so further scrolling stops
                                    // loading.
                                    mAdapter.loadMoreEnd();
                                } else {
                                    mAdapter.addData(response.getDataList());
                                    mAdapter.loadMoreComplete();
                                }
                            }
                        } else {
                            // A response the server marks unsuccessful shows the full error page
                            // in both refresh and load-more modes.
                            showErrorPage(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (isLoadMore) {
                            page--;
                            // A load-more failure keeps the loaded rows and shows the footer's
                            // retry state. A refresh failure replaces the list with the error
                            // page.
                            mAdapter.loadMoreFail();
                        } else {
                            showErrorPage(ErrorKit.getErrorMessage(e));
                        }
                    }
                });
    }

    public void showContent() {
        mMultiStateView.setViewState(MultiStateView.ViewState.CONTENT);
    }

    public void showErrorPage(String errorMsg) {
        mMultiStateView.setViewState(MultiStateView.ViewState.ERROR);
        mTxError.setText(errorMsg);
    }

    public void showEmptyPage() {
        mMultiStateView.setViewState(MultiStateView.ViewState.EMPTY);
    }


    @Override
    public void showLoading() {
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        // The null check is needed because the binding's unbind sets mSwipeRefreshLayout to null.
        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Binds NewsListModel rows into item_activity_newslist, using n_title as the name and a
     * reformatted n_fillDate as the status text.
     */
    private static class ContentAdapter extends BaseQuickAdapter<NewsListModel, BaseViewHolder> {

        private ContentAdapter(List<NewsListModel> data) {
            super(R.layout.item_activity_newslist, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, NewsListModel item) {
            helper.setText(R.id.tv_name, item.n_title);
            // 发布时间，解析失败时显示原始文本
            try {
                // The pattern expects year-month-day followed by a 24-hour time with seconds.
                // parse reads from the start of the text and ignores anything after a match.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = sdf.parse(item.n_fillDate);
                // HomeFragment.format receives the parsed time as milliseconds since the epoch.
                helper.setText(R.id.tv_status1, HomeFragment.format(date.getTime()));
            } catch (Exception e) {
                helper.setText(R.id.tv_status1, item.n_fillDate);
            }
        }
    }
}
