/*
 * Shows a paged list titled 产品宣传, filled from the same loadNewsList request as the news list but
 * thirty items per page, with pull-to-refresh, a retry button on the error view and rows that open
 * NewsDetailActivity when tapped. initData binds listeners and makes the first request. loadData
 * keeps one page counter that refreshes reset and scrolls advance, and its callback sets the
 * content, empty or error state or closes the adapter's load-more footer. On a load-more request
 * that returns an empty list or throws, the counter is moved back by one.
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
 * 产品宣传
 */

public class ProductAdListActivity extends XActivity {
  @BindView(R.id.recyclerView)
  RecyclerView mRecyclerView;
  @BindView(R.id.swipeRefreshLayout)
  SwipeRefreshLayout mSwipeRefreshLayout;
  @BindView(R.id.toolbar)
  Toolbar mToolbar;
  @BindView(R.id.toolbar_title)
  MarqueeTextView mToolbarTitle;
  @BindView(R.id.multiStateView)
  MultiStateView mMultiStateView;
  /**
   * Filled in initData only when the error layout exists; showErrorPage puts the message here.
   */
  private TextView mTxError;
  private ContentAdapter mAdapter;


  @Override
  public void initData(Bundle savedInstanceState) {
    setSupportActionBar(mToolbar);
    if (null != getSupportActionBar())
      getSupportActionBar().setTitle("");
    mToolbarTitle.setText("产品宣传");
    mToolbar.setNavigationOnClickListener(v -> onBackPressed());
    // A swipe reloads from page 1 and replaces every row.
    mSwipeRefreshLayout.setOnRefreshListener(() -> loadData(false));
    mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    mAdapter = new ContentAdapter(null);
    mRecyclerView.setAdapter(mAdapter);
    // Triggered near the list's end; loadData(true) must close the footer with loadMoreComplete,
    // loadMoreEnd or loadMoreFail.
    mAdapter.setOnLoadMoreListener(() -> loadData(true),mRecyclerView);
    // The tapped position is read from the adapter's data, which holds all pages appended so far.
    mAdapter.setOnItemClickListener((adapter, view, position) -> NewsDetailActivity.launch(context,mAdapter.getData().get(position)));
    loadData(false);
    View errorView = mMultiStateView.getView(MultiStateView.ViewState.ERROR);
    if (errorView != null)
    {
      mTxError = errorView.findViewById(R.id.tv_msg_error);
      // Pressing retry switches to the loading state and fetches page 1 again.
      errorView.findViewById(R.id.error_btn_retry).setOnClickListener(v -> {
        mMultiStateView.setViewState(MultiStateView.ViewState.LOADING);
        loadData(false);
      });
    }
  }

  /**
   * One page counter for all requests and callbacks; begins at 1.
   */
  private Integer page = 1;

  /**
   * Example: a refresh sets page to 1 and asks for rows 1 to 30; a scroll asks for page 2; if that
   * page is empty, page goes back to 1 and the end footer appears.
   */
  private void loadData(boolean isLoadMore) {
    if (isLoadMore){
      page+=1;
    }else {
      page = 1;
    }
    // Page and page size are sent as strings, thirty per page, with the third argument empty.
    Api.getInstance().getCbswService().loadNewsList("" + page, "30", "")
        .compose(RxKit.getLoadMoreScheduler(this,isLoadMore))
            .subscribe(new MySubscriber<BaseModel<NewsListModel>>() {

              @Override
              public void onSuccess(BaseModel<NewsListModel> model) {
                if (model.isSuccessful()) {
                  if (!isLoadMore) {
                    // A successful first page with no items shows the empty state.
                    if (model.getDataList() == null || model.getDataList().size() == 0) {
                      showEmptyPage();
                    } else {
                      showContent();
                      mAdapter.setNewData(model.getDataList());
                      // Turns load-more off when the first page is too short to fill the screen,
                      // so it is not triggered immediately.
                      mAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                    }
                  } else {
                    showContent();
                    if (model.getDataList() != null && model.getDataList().size() > 0) {
                      mAdapter.addData(model.getDataList());
                      mAdapter.loadMoreComplete();
                    } else {
                      // An empty later page means the end: page is moved back to the last page
                      // that had rows, and loadMoreEnd stops further requests.
                      page-=1;
                      mAdapter.loadMoreEnd();
                    }
                  }
                } else {
                  // An unsuccessful response shows the server's message in the error state,
                  // whichever kind of load it was.
                  showErrorPage(model.getMessage());

                }
              }

              @Override
              public void onError(Throwable e) {
                super.onError(e);
                if (isLoadMore) {
                  // Moving back lets the next scroll retry the same page; the rows already loaded
                  // stay on screen.
                  page-=1;
                  mAdapter.loadMoreFail();
                } else {
                  // A refresh that throws shows the error state with a message taken from the
                  // exception.
                  showErrorPage(ErrorKit.getErrorMessage(e));
                }
              }

            });
  }

  @Override
  public int getLayoutId() {
    return R.layout.view_all_list_page_state;
  }

  @Override
  public Object newP() {
    // No presenter is used; requests are made from this activity.
    return null;
  }

  public void showContent() {
    mMultiStateView.setViewState(MultiStateView.ViewState.CONTENT);

  }

  public void showErrorPage(String msg) {
    mMultiStateView.setViewState(MultiStateView.ViewState.ERROR);
    mTxError.setText(msg);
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
    // Only the swipe spinner is stopped; the multi-state view keeps the state chosen in the
    // callback.
    if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) mSwipeRefreshLayout.setRefreshing(false);
  }
  /**
   * Turns each NewsListModel into a row with its title and a time line.
   */
  private static class ContentAdapter extends BaseQuickAdapter<NewsListModel, BaseViewHolder> {

    private ContentAdapter(List<NewsListModel> data) {
      super(R.layout.item_activity_newslist, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsListModel item) {
      helper.setText(R.id.tv_name,item.n_title);
      try {
        // The fill date is parsed with the yyyy-MM-dd HH:mm:ss pattern and its epoch milliseconds
        // are handed to HomeFragment.format.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = dateFormat.parse(item.n_fillDate);
        helper.setText(R.id.tv_status1, HomeFragment.format(date.getTime()));
      } catch (Exception ignored) {
        helper.setText(R.id.tv_status1,item.n_fillDate);
      }
    }
  }
}
