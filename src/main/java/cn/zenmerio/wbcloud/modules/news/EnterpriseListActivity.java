/*
 * Shows a paged list of enterprises with pull-to-refresh, scroll-to-load-more and an error page
 * with retry, and opens the detail page for a tapped row. Every load goes through loadData. It
 * sets the shared page counter, resetting it to 1 on a refresh or retry and advancing it on
 * load-more, then requests that page. The success and error callbacks choose between the content,
 * empty and error states of the MultiStateView and tell the adapter whether more pages exist. A
 * load-more that fails or returns no rows moves page back by one.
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
import cn.zenmerio.wbcloud.bean.EnterpriseListModel;
import cn.zenmerio.wbcloud.net.Api;
import cn.zenmerio.wbcloud.net.MySubscriber;
import cn.bradelin.baselibrary.net.ErrorKit;
import cn.bradelin.baselibrary.net.RxKit;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kennyc.view.MultiStateView;

import java.util.List;

/**
 * desc   : 企业列表
 */

public class EnterpriseListActivity extends XActivity {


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
     * Message view inside the error state layout. initData finds it, and showErrorPage writes to
     * it, so it stays null if the error view is absent.
     */
    private TextView mTxError;

    private ContentAdapter mAdapter;
    /**
     * 1-based number of the page most recently requested, shared by refresh, retry and load-more.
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
        // Clearing the action bar title leaves mToolbarTitle as the only title text shown.
        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
        }
        mToolbarTitle.setText("企业列表");
        mToolbar.setNavigationOnClickListener(view -> onBackPressed());
        // A pull-to-refresh passes false, so loadData goes back to page 1 and replaces the rows.
        mSwipeRefreshLayout.setOnRefreshListener(() -> loadData(false));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ContentAdapter(null);
        mRecyclerView.setAdapter(mAdapter);
        // Load-more passes true, so loadData advances page instead of resetting it.
        mAdapter.setOnLoadMoreListener(() -> loadData(true), mRecyclerView);
        // No header views are added to this adapter, so the click position indexes getData
        // directly.
        mAdapter.setOnItemClickListener((adapter, view, position) -> EnterpriseDetailActivity.launch(context,mAdapter.getData().get(position)));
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
     * Example: after pages 1 and 2 are shown, page is 2. A load-more requests page 3. If page 3
     * comes back empty or the request errors, page drops back to 2, so the next scroll asks for
     * page 3 again.
     */
    private void loadData(final boolean isLoadMore) {
        if (isLoadMore) {
            page = page + 1;
        } else {
            page = 1;    //非loadMore需重置
        }
        // The page number is sent as a string.
        Api.getInstance().getCbswService().loadEnterpriseList(page + "", "")
                .compose(RxKit.getLoadMoreScheduler(this, isLoadMore))
                .subscribe(new MySubscriber<BaseModel<EnterpriseListModel>>() {
                    @Override
                    public void onSuccess(BaseModel<EnterpriseListModel> model) {
                        // isSuccessful decides between the data branches and the error page. This
                        // check comes before any look at the list.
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
                                    // screen, so a short list does not trigger a request for page
                                    // 2.
                                    mAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                                }
                            } else {
                                // Load-more stays in the content state even when no rows come
                                // back, so the rows already shown remain.
                                showContent();
                                if (model.getDataList() != null && model.getDataList().size() > 0) {
                                    mAdapter.addData(model.getDataList());
                                    mAdapter.loadMoreComplete();
                                } else {
                                    // With no rows returned there are no further pages.
                                    // loadMoreEnd makes the footer stop asking for more.
                                    page--; //failed, reset page;
                                    mAdapter.loadMoreEnd();
                                }
                            }
                        } else {
                            // A server-reported failure replaces the list with the error page and
                            // its message. This happens for a first load and for a load-more
                            // alike.
                            showErrorPage(model.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed load-more keeps the rows and lets the footer offer a retry.
                        if (isLoadMore) {
                            page--; //failed, reset page;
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
        // The null check covers calls made after unbind has cleared the bound fields.
        if (mSwipeRefreshLayout != null) {
            if (mSwipeRefreshLayout.isRefreshing()) {
                mSwipeRefreshLayout.setRefreshing(false);
            }
        }
    }

    /**
     * Binds each enterprise's u_name and u_resume into one row of item_activity_enterpriselist.
     */
    private static class ContentAdapter extends BaseQuickAdapter<EnterpriseListModel, BaseViewHolder> {

        private ContentAdapter(List<EnterpriseListModel> data) {
            super(R.layout.item_activity_enterpriselist, data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, EnterpriseListModel item) {
            baseViewHolder.setText(R.id.tv_name, item.u_name);
            baseViewHolder.setText(R.id.tv_desc, item.u_resume);
        }
    }
}
