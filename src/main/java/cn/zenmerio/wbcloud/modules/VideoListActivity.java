/*
 * Shows the study videos for one tpId in a list, loading them when the screen starts, when retry
 * is tapped and whenever a player opened for a result returns. Tapping a row first fetches that
 * video's detail (tokens, photo counts, watch progress), and only then picks a player from the
 * row's study percent. A finished video whose showVideo is 1 opens SingleVideoPlayActivity. An
 * unfinished one asks for camera and storage permissions and opens VideoPlayActivity for a result.
 * Any other case only shows a message. MultiStateView switches the page between content, empty and
 * error, and mDatas holds the list the adapter shows.
 */
package cn.zenmerio.wbcloud.modules;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.zenmerio.mvplibrary.mvp.XActivity;
import cn.zenmerio.mvplibrary.router.Router;
import cn.zenmerio.mvplibrary.widget.Divider;
import cn.zenmerio.mvplibrary.widget.IosDialog;
import cn.zenmerio.wbcloud.R;
import cn.zenmerio.wbcloud.base.GlideApp;
import cn.zenmerio.wbcloud.bean.BaseModel;
import cn.zenmerio.wbcloud.bean.StudyVideoModel;
import cn.zenmerio.wbcloud.bean.VideoBean;
import cn.zenmerio.wbcloud.bean.VideoInfo;
import cn.zenmerio.wbcloud.net.Api;
import cn.zenmerio.wbcloud.net.MySubscriber;
import cn.bradelin.baselibrary.net.ErrorKit;
import cn.bradelin.baselibrary.net.RxKit;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kennyc.view.MultiStateView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import es.dmoral.toasty.MyToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class VideoListActivity extends XActivity {
    /**
     * Starts empty but initData always overwrites it with the "key1" extra, which is null if the
     * activity was started without that extra.
     */
    private String tpId = "";

    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.multiStateView)
    MultiStateView mMultiStateView;
    /**
     * Assigned in initView only when the MultiStateView has an error layout; showErrorPage writes
     * the failure message into it.
     */
    private TextView mTxError;

    /**
     * Begins as the empty list given to the adapter in initView; each successful load replaces it
     * with the response list, which is then handed to the adapter.
     */
    private List<StudyVideoModel> mDatas;
    private ContentAdapter mAdapter;

    /**
     * Stores tpId under "key1", the key initData reads back; the request code lets the caller
     * receive this activity's result.
     */
    public static void launch(Activity activity, int requestCode, String tpId) {
        Router.newIntent(activity)
                .to(VideoListActivity.class)
                .putString("key1", tpId)
                .requestCode(requestCode)
                .launch();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tpId = getIntent().getStringExtra("key1");
        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
        }
        mToolbarTitle.setText("视频列表");
        // Swipe gestures are turned off, yet a refresh listener is still set in initView and the
        // layout is still passed to the load scheduler in loadData.
        mSwipeRefreshLayout.setEnabled(false);

        mToolbar.setNavigationOnClickListener(v -> onBackPressed());

        // initView must run before loadData, because the load callbacks use mAdapter and mTxError,
        // which initView creates or looks up.
        initView();
        loadData();
    }


    private void initView() {
        mDatas = new ArrayList<>();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(Divider.transparentDivider(0));
        mAdapter = new VideoListActivity.ContentAdapter(mDatas);
        mRecyclerView.setAdapter(mAdapter);
        mSwipeRefreshLayout.setOnRefreshListener(this::loadData);

        // A tap anywhere on the row plays the video; taps on the expert name go to the child-click
        // listener below, because convert registers that view with addOnClickListener.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            StudyVideoModel item = mAdapter.getItem(position);
            playVideo(item);
        });

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            final StudyVideoModel model = mAdapter.getData().get(position);
            switch (view.getId()) {
                case R.id.tv_expertName:
                    //专家介绍界面
                    ExpertDetailActivity.launch(context, model.getSv_ov_speakerId());
                    break;
            }
        });

        // The retry button on the error page reruns the same load as startup.
        View errorView = mMultiStateView.getView(MultiStateView.ViewState.ERROR);
        if (errorView != null) {
            mTxError = errorView.findViewById(R.id.tv_msg_error);
            errorView.findViewById(R.id.error_btn_retry).setOnClickListener(view -> loadData());
        }
    }

    /**
     * VideoInfo is built from the row before the request, so the player gets the row's subject and
     * file URL. showVideo runs only on a successful detail response; failures are left to
     * MySubscriber's own handling.
     */
    private void playVideo(StudyVideoModel item) {
        //先调用接口获取视频详情，再决定如何播放
        final String videoTitle = item.getSv_ov_subject();
        final String videoUrl = item.getSv_ov_file_url();
        final VideoInfo videoInfo = new VideoInfo(videoTitle, videoUrl);
        Api.getInstance().getCbswService()
                .loadVideoDetail(item.getSv_id())
                .compose(RxKit.getLoadScheduler(this))
                .subscribe(new MySubscriber<VideoBean>() {
                    @Override
                    public void onSuccess(VideoBean data) {
                        super.onSuccess(data);
                        showVideo(item, videoInfo, data);
                    }
                });
    }

    private void showVideo(StudyVideoModel item, VideoInfo videoInfo, VideoBean data) {
        // Compares the percent as a string. Example: percent "45" goes to the permission branch
        // whatever showVideo is; "100" with showVideo 1 opens the single player with only token
        // extras; "100" with showVideo 0 only shows the completion message. A null percent also
        // takes the permission branch.
        if ("100".equals(item.getSl_studyPercent()) && item.showVideo == 1) {
            Intent intent = new Intent(VideoListActivity.this, SingleVideoPlayActivity.class);
            intent.putExtra("tp_id", tpId);
            intent.putExtra("videoInfo", videoInfo);
            intent.putExtra("sv_id", item.getSv_id());
            intent.putExtra("VIDEO_TOKEN", data.getVIDEO_TOKEN());
            intent.putExtra("ACCESS_KEY_ID", data.getACCESS_KEY_ID());
            startActivity(intent);
        } else if (!"100".equals(item.getSl_studyPercent())) {
            //继续播放 VideoPlayActivity
            RxPermissions rxPermissions = new RxPermissions(context);
            // If the first request is denied, the dialog explains why the camera is needed and its
            // button asks again through requestPermissionsAndPlay. If it is granted,
            // requestPermissionsAndPlay requests the same three permissions a second time before
            // starting the player.
            rxPermissions
                    .request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(granted -> {
                        if (granted) {
                            //permit
                            requestPermissionsAndPlay(item, videoInfo, data);

                        } else {
                            showrequestCameraPermission(item, videoInfo, data);
                        }
                        /**
                         * 当所有权限都允许之后，返回true
                         * 否则返回false
                         */
                    });
        } else {
            getvDelegate().show("已学习完成。");
        }
    }

    /**
     * The tp_id, videoInfo and sv_id extras go in first. The detail values from VideoBean are
     * added only once all permissions are granted, and only then is the player started. On denial
     * a toast is shown and nothing starts.
     */
    private void requestPermissionsAndPlay(StudyVideoModel item, VideoInfo videoInfo, VideoBean data) {
        Intent intent = new Intent(VideoListActivity.this, VideoPlayActivity.class);
        intent.putExtra("tp_id", tpId);
        intent.putExtra("videoInfo", videoInfo);
        intent.putExtra("sv_id", item.getSv_id());
        RxPermissions rxPermissions = new RxPermissions(context);
        rxPermissions
                .request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        //permit

                        intent.putExtra("VIDEO_TOKEN", data.getVIDEO_TOKEN());
                        intent.putExtra("ACCESS_KEY_ID", data.getACCESS_KEY_ID());
                        intent.putExtra("needPhotoNum", data.getNeedPhotoNum());
                        intent.putExtra("photoNum", data.getPhotoNum());
                        intent.putExtra("unansweredNum", data.getUnansweredNum());
                        intent.putExtra("sl_id", data.getSl_id());
                        intent.putExtra("sl_watchProgress", data.getSl_watchProgress());

                        // Started for a result so that onActivityResult reloads the list and shows
                        // the new progress; the code 0 is never checked there.
                        startActivityForResult(intent, 0);
                    } else {
                        MyToast.errorBig("您没有授权该权限，请重试或在设置中打开授权");
                    }
                    /**
                     * 当所有权限都允许之后，返回true
                     * 否则返回false
                     */
                });
    }

    /**
     * The dialog's single button is its only action, and it leads straight back to the permission
     * request.
     */
    private void showrequestCameraPermission(StudyVideoModel item, VideoInfo videoInfo, VideoBean data) {
        new IosDialog(context).builder()
                .setTitle("温馨提示")
                .setMessage("APP需要使用您的相机来进行人脸照片采集，请允许获取相应权限")
                .setPositiveButton("知道了", view -> {
                    requestPermissionsAndPlay(item, videoInfo, data);
                })
                .show();
    }

    /**
     * A null or empty list shows the empty page. Otherwise the content page is shown and the
     * adapter's data is replaced. Errors put ErrorKit's message on the error page.
     */
    private void loadData() {
        Api.getInstance().getCbswService()
                .loadStudyVideos(tpId)
                .compose(RxKit.getLoadScheduler(this, mSwipeRefreshLayout))
                .subscribe(new MySubscriber<BaseModel<StudyVideoModel>>() {
                    @Override
                    public void onSuccess(BaseModel<StudyVideoModel> response) {
                        if (response.getDataList() == null || response.getDataList().size() == 0) {
                            showEmptyPage();
                        } else {
                            showContent();
                            mDatas = response.getDataList();
                            mAdapter.setNewData(mDatas);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showErrorPage(ErrorKit.getErrorMessage(e));
                    }
                });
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

    /**
     * Reloads after any returning activity, whatever the request or result code, so study progress
     * shown in the rows stays current.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        loadData();
    }

    /**
     * Binds each StudyVideoModel to an item_onlinevideo_list row. It is static, so it holds no
     * reference to the activity; click handling is attached from outside in initView.
     */
    private static class ContentAdapter extends BaseQuickAdapter<StudyVideoModel, BaseViewHolder> {

        ContentAdapter(List<StudyVideoModel> datas) {
            super(R.layout.item_onlinevideo_list, datas);
        }

        @Override
        protected void convert(BaseViewHolder helper, StudyVideoModel item) {
            helper.setText(R.id.tv_subjectName, item.getSv_ov_chapter() + " " + item.getSv_ov_subject());
            helper.setText(R.id.tv_expertName, item.getSv_ov_speaker());
            helper.setText(R.id.tv_videoType, item.getGroupTypeName());
            helper.setText(R.id.tv_totaltime, item.getTotalTimeStr());
            // The %% prints a literal percent sign. For example, period "2" and percent "45" give
            // "2学时,已学45%".
            helper.setText(R.id.tv_totalhours, String.format("%s学时,已学%s%%", item.getSv_ov_period(), item.getSl_studyPercent()));
            // The row number is 1-based and zero-padded to two digits: position 0 shows "01" and
            // position 11 shows "12".
            helper.setText(R.id.tv_number, String.format(Locale.getDefault(), "%02d", helper.getAdapterPosition() + 1));
            float progress = 0;
            // Makes the expert name a child-click target, which fires the listener set in initView
            // that opens ExpertDetailActivity.
            helper.addOnClickListener(R.id.tv_expertName);
            GlideApp.with(mContext)
                    .load(item.getSv_ov_image_url())
                    .error(R.drawable.ic_empty_photo)
                    .into((ImageView) helper.getView(R.id.iv_video));

            // The percent text is parsed as a float and truncated for the progress bar, so "87.6"
            // shows 87. An empty or null percent leaves the bar at 0.
            if (!TextUtils.isEmpty(item.getSl_studyPercent())) {
                progress = Float.parseFloat(item.getSl_studyPercent());
            }
            // An empty watch time sets empty text explicitly, so a recycled row cannot keep the
            // previous item's "最近观看" line.
            if (!TextUtils.isEmpty(item.getSl_watchTime())) {
                helper.setText(R.id.tv_last_watch, "最近观看：" + item.getSl_watchTime());
            } else {
                helper.setText(R.id.tv_last_watch, "");
            }
            ((ProgressBar) helper.getView(R.id.progress_bar)).setProgress((int) progress);
        }
    }


    @Override
    public Object newP() {
        // No presenter is used; this activity calls Api itself for every request.
        return null;
    }

    @Override
    public int getLayoutId() {
        // This layout must contain the five ids that VideoListActivity_ViewBinding looks up.
        return R.layout.view_all_list_page_state;
    }

}
