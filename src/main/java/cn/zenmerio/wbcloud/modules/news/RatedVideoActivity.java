/*
 * Shows a paged list of recommended courses, each row holding an inline video player with a poster
 * and the speaker's name and photo. The screen may be opened with a VideoListModel under the
 * "key1" extra. Once a refreshed first page is shown, the row with the same av_id is scrolled to
 * after 2 seconds and started 1 second later by tapping its start button. loadData owns the page
 * counter shared by refresh, retry and load-more, while the MultiStateView switches between
 * content, empty and error views. Playback is released when the playing row scrolls away (except
 * in fullscreen) and whenever the activity pauses, and the back key goes to the player first.
 */
package cn.zenmerio.wbcloud.modules.news;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.zenmerio.mvplibrary.widget.Divider;
import cn.zenmerio.mvplibrary.mvp.XActivity;
import cn.zenmerio.mvplibrary.router.Router;
import cn.zenmerio.mvplibrary.widget.MarqueeTextView;
import cn.zenmerio.wbcloud.R;
import cn.zenmerio.wbcloud.base.GlideApp;
import cn.zenmerio.wbcloud.bean.BaseModel;
import cn.zenmerio.wbcloud.bean.VideoListModel;
import cn.zenmerio.wbcloud.net.Api;
import cn.zenmerio.wbcloud.net.MySubscriber;
import cn.zenmerio.wbcloud.net.kit.UrlKit;
import cn.zenmerio.wbcloud.utils.DensityUtil;
import cn.bradelin.baselibrary.net.ErrorKit;
import cn.bradelin.baselibrary.net.RxKit;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kennyc.view.MultiStateView;

import java.util.List;

/**
 * 描述: 推荐视频列表
 */
public class RatedVideoActivity extends XActivity {

    /**
     * Puts the model under "key1", the extra initData reads to choose the row to auto-play.
     */
    public static void launchWithVideo(Fragment fragment, VideoListModel videoListModel) {
        Router.newIntent(fragment).to(RatedVideoActivity.class).putSerializable("key1", videoListModel).launch();
    }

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
    private TextView mTxError;

    private Integer page = 1;
    private ContentAdapter mAdapter;
    /**
     * Row to scroll to and play after a refresh. It is null when no "key1" extra was given, which
     * turns auto-play off.
     */
    private VideoListModel targetModel;

    @Override
    public int getLayoutId() {
        return R.layout.view_all_list_page_state;
    }

    @Override
    public Object newP() {
        // No presenter is created; loadData calls the API directly.
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (getIntent() != null && getIntent().hasExtra("key1")) {
            targetModel = (VideoListModel) getIntent().getSerializableExtra("key1");
        }
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);//设置返回键可用
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayUseLogoEnabled(false);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
        }
        mToolbarTitle.setText("推荐课程列表");

        mToolbar.setNavigationOnClickListener(v -> onBackPressed());

        mSwipeRefreshLayout.setOnRefreshListener(() -> loadData(false));

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Adds a 16 dp gap in the bg_divide colour between rows.
        Divider divider = new Divider(new ColorDrawable(getResources().getColor(R.color.bg_divide)), LinearLayout.VERTICAL);
        divider.setHeight(DensityUtil.dip2px(context, 16));
        mRecyclerView.addItemDecoration(divider);
        mAdapter = new ContentAdapter(null);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnLoadMoreListener(() -> loadData(true), mRecyclerView);

        loadData(false);

        // 正在播放的条目滑出屏幕时释放播放器（全屏时除外）
        mRecyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // Only rows whose layout has a videoplayer view are checked.
                Jzvd jzvd = view.findViewById(R.id.videoplayer);
                // Matches only when the detached row's data source holds the URL the shared
                // current player is playing. Rows showing other videos leave playback alone.
                if (jzvd != null && Jzvd.CURRENT_JZVD != null && jzvd.jzDataSource.containsTheUrl(Jzvd.CURRENT_JZVD.jzDataSource.getCurrentUrl())) {
                    // Fullscreen playback is kept even when its row leaves the list.
                    if (Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.screen != Jzvd.SCREEN_FULLSCREEN) {
                        Jzvd.releaseAllVideos();
                    }
                }
            }
        });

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
     * Example: with page at 2, load-more asks for page 3. An empty, unsuccessful or failed page 3
     * moves page back to 2, so the next scroll asks for 3 again. Refresh and retry always ask for
     * page 1.
     */
    private void loadData(boolean isLoadMore) {
        if (isLoadMore) {
            page++;
        } else {
            page = 1;
        }

        // Sends the page number as a string; no page size is passed.
        Api.getInstance().getCbswService().loadVideoList(page + "", "")
                .compose(RxKit.getLoadMoreScheduler(this, isLoadMore))
                .subscribe(new MySubscriber<BaseModel<VideoListModel>>() {
                    @Override
                    public void onNext(BaseModel<VideoListModel> response) {
                        if (response.isSuccessful()) {
                            if (!isLoadMore) {
                                if (response.getDataList() == null || response.getDataList().size() == 0) {
                                    showEmptyPage();
                                } else {
                                    showContent();
                                    mAdapter.setNewData(response.getDataList());
                                    // Turns load-more off when the first page does not fill the
                                    // screen.
                                    mAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                                    // Auto-play is scheduled after every non-empty refresh or
                                    // retry, not only the first load, so pulling to refresh
                                    // scrolls to the target row again.
                                    showTargetModelRunning();
                                }
                            } else {
                                showContent();
                                if (response.getDataList() == null || response.getDataList().size() <= 0) {
                                    page--;
                                    mAdapter.loadMoreEnd();
                                } else {
                                    mAdapter.addData(response.getDataList());
                                    mAdapter.loadMoreComplete();
                                }
                            }
                        } else if (isLoadMore) {
                            page--;
                            mAdapter.loadMoreEnd();
                            mSwipeRefreshLayout.setRefreshing(false);
                        } else {
                            showErrorPage(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed load-more keeps the rows and lets the footer retry; a failed
                        // refresh or retry shows the error page.
                        if (isLoadMore) {
                            page--;
                            mAdapter.loadMoreFail();
                        } else {
                            showErrorPage(ErrorKit.getErrorMessage(e));
                        }
                    }
                });
    }

    public void showTargetModelRunning() {
        // The Handler is built on the thread running this call and posts the delayed task to that
        // thread's looper.
        Handler handler = new Handler();
        handler.postDelayed(() -> {
            if (targetModel != null) {
                // Searches the rows the adapter holds when the 2-second delay ends, which may
                // include pages loaded in the meantime. The first row with an equal av_id wins,
                // and nothing happens if none matches.
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    VideoListModel videoListModel = mAdapter.getData().get(i);
                    if (videoListModel.av_id.equals(targetModel.av_id)) {
                        // Scrolling first gives the row a bound view for playVideo to find a
                        // second later.
                        mRecyclerView.scrollToPosition(i);
                        playVideo(i);
                        break;
                    }
                }
            }
        }, 2000);
    }

    /**
     * Runs its task 1 second after the call, so about 3 seconds after the refresh page arrives
     * when called from showTargetModelRunning. getViewByPosition yields null when row i has no
     * bound view, and then nothing plays.
     */
    public void playVideo(int i) {
        Handler handler = new Handler();
        handler.postDelayed(() -> {
            if (targetModel != null) {
                JzvdStd jzvdStd = (JzvdStd) mAdapter.getViewByPosition(i, R.id.videoplayer);
                if (jzvdStd != null) {
                    // Simulates a tap on the player's start button, so playback begins as if the
                    // user had pressed it.
                    jzvdStd.startButton.performClick();
                }
            }
        }, 1000);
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
        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Binds VideoListModel rows into item_videoview, one inline player per row.
     */
    private static class ContentAdapter extends BaseQuickAdapter<VideoListModel, BaseViewHolder> {

        private ContentAdapter(List<VideoListModel> data) {
            super(R.layout.item_videoview, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, VideoListModel item) {
            JzvdStd jzvdStd = helper.getView(R.id.videoplayer);
            helper.setText(R.id.tv_teachername, item.ov_speaker);
            // The player is given the file URL, the subject as its title, and normal
            // (non-fullscreen) screen mode.
            jzvdStd.setUp(item.ov_file_url, item.ov_subject, Jzvd.SCREEN_NORMAL);
            // The poster and the speaker photo load with Glide, each with a local drawable on
            // error. The photo URL is built from ov_speakerId.
            GlideApp.with(mContext)
                    .load(item.ov_image_url)
                    .error(R.drawable.introduce_bg)
                    .into(jzvdStd.posterImageView);
            GlideApp
                    .with(mContext)
                    .load(UrlKit.getExpertPhoto(item.ov_speakerId))
                    .error(R.drawable.log_img_grey)
                    .into((ImageView) helper.getView(R.id.iv_teacher));
        }
    }

    @Override
    public void onBackPressed() {
        // Jzvd.backPress returns true when the player consumed the back press, for example by
        // leaving fullscreen. Only otherwise does the activity close.
        if (Jzvd.backPress()) {
            return;
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops and releases every player whenever the screen leaves the foreground.
        Jzvd.releaseAllVideos();
    }
}
