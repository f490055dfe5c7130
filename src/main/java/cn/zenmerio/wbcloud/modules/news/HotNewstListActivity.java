/*
 * Shows a paged list of hot news items with pull-to-refresh, scroll-to-load-more and an error page
 * with retry, and opens the news detail page for a tapped row. Every load goes through loadData.
 * It sets the shared page counter, resetting it to 1 on a refresh or retry and advancing it on
 * load-more, then requests that page with type "1". The callbacks choose between the content,
 * empty and error states and tell the adapter whether more pages exist. An empty or failed
 * load-more moves page back by one.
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
import cn.zenmerio.wbcloud.net.Api;
import cn.zenmerio.wbcloud.net.MySubscriber;
import cn.bradelin.baselibrary.net.ErrorKit;
import cn.bradelin.baselibrary.net.RxKit;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kennyc.view.MultiStateView;

import java.util.List;

public class HotNewstListActivity extends XActivity {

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
     * Message view inside the error state layout. It is found in initData and written by
     * showErrorPage, so it stays null if the error view is absent.
     */
    private TextView mTxError;
    private HotNewstListActivity.ContentAdapter mAdapter;
    /**
     * 1-based number of the page most recently requested. loadData resets or advances it before
     * each request.
     */
    private Integer page = 1;         //页数

    @Override
    public int getLayoutId() {
        return R.layout.view_all_list_page_state;
    }

    @Override
    public Object newP() {
        return null;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
        }
        mToolbarTitle.setText("热门资讯");
        mToolbar.setNavigationOnClickListener(view -> onBackPressed());
        // A pull-to-refresh passes false, which goes back to page 1 and replaces all rows.
        mSwipeRefreshLayout.setOnRefreshListener(() -> loadData(false));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new HotNewstListActivity.ContentAdapter(null);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnLoadMoreListener(() -> loadData(true), mRecyclerView);
        // Passes the tapped NewsListModel to the news detail page. With no header views, position
        // indexes getData directly.
        mAdapter.setOnItemClickListener((adapter, view, position) -> NewsDetailActivity.launch(context,mAdapter.getData().get(position)));
        loadData(false);
        // The retry button shows the loading state and restarts from page 1.
        View v = mMultiStateView.getView(MultiStateView.ViewState.ERROR);
        if (v != null) {
            mTxError = v.findViewById(R.id.tv_msg_error);
            (v.findViewById(R.id.error_btn_retry)).setOnClickListener(view -> {
                mMultiStateView.setViewState(MultiStateView.ViewState.LOADING);
                loadData(false);
            });
        }
    }

    /**
     * Example: with pages 1 to 3 shown, page is 3 and a load-more requests page 4. If page 4 is
     * empty or the request errors, page returns to 3, so the next scroll asks for page 4 again.
     */
    private void loadData(final boolean isLoadMore) {
        if (isLoadMore) {
            page = page + 1;
        } else {
            page = 1;    //非loadMore需重置
        }
        //最后一个参数type为“1”时为热门
        Api.getInstance().getCbswService().loadNewsList(page + "","10","1")
                .compose(RxKit.getLoadMoreScheduler(this, isLoadMore))
                .subscribe(new MySubscriber<BaseModel<NewsListModel>>() {
                    @Override
                    public void onSuccess(BaseModel<NewsListModel> model) {
                        if (model.isSuccessful()) {
                            if (!isLoadMore) {
                                // A first page that is null or has no rows shows the empty state
                                // instead of an empty list.
                                if (model.getDataList() == null || model.getDataList().size() == 0) {
                                    showEmptyPage();
                                } else {
                                    showContent();
                                    mAdapter.setNewData(model.getDataList());
                                    // Stops load-more when the first page does not fill the
                                    // screen, so a short list does not request page 2.
                                    mAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                                }
                            } else {
                                // Load-more stays in the content state so the rows already shown
                                // remain visible.
                                showContent();
                                if (model.getDataList() != null && model.getDataList().size() > 0) {
                                    mAdapter.addData(model.getDataList());
                                    mAdapter.loadMoreComplete();
                                } else {
                                    // An empty load-more means no further pages. page goes back to
                                    // the last page shown, and the footer shows the end.
                                    page--; //failed, reset page;
                                    mAdapter.loadMoreEnd();
                                }
                            }
                        } else {
                            // A server-reported failure replaces the list with the error page for
                            // a first load and for a load-more alike.
                            showErrorPage(model.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (isLoadMore) {
                            page--; //failed, reset page;
                            // The footer offers a retry while the rows already loaded stay in
                            // place.
                            mAdapter.loadMoreFail();
                        } else {
                            // A failed first load or refresh replaces the list with the error
                            // page, using the message ErrorKit derives from the exception.
                            showErrorPage(ErrorKit.getErrorMessage(e));
                        }
                    }
                });
    }

    public void showContent() {
        mMultiStateView.setViewState(MultiStateView.ViewState.CONTENT);
    }

    public void showErrorPage(String message) {
        mMultiStateView.setViewState(MultiStateView.ViewState.ERROR);
        // This relies on mTxError having been found in initData.
        mTxError.setText(message);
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
        // The null check covers calls made after the bound fields have been cleared.
        if (mSwipeRefreshLayout != null) {
            if (mSwipeRefreshLayout.isRefreshing()) {
                mSwipeRefreshLayout.setRefreshing(false);
            }
        }
    }

    /**
     * Each row of item_activity_newslist shows a news item's title and fill date.
     */
    private static class ContentAdapter extends BaseQuickAdapter<NewsListModel, BaseViewHolder> {

        private ContentAdapter(List<NewsListModel> data) {
            super(R.layout.item_activity_newslist, data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, NewsListModel item) {
            baseViewHolder.setText(R.id.tv_name, item.n_title);
            baseViewHolder.setText(R.id.tv_status1, item.n_fillDate);
        }
    }
}
