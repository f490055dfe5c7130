/*
 * Shows one student's study log in a list with a summary header. initData reads two ids from the
 * arguments, wires the list, retry button and child clicks, and then starts two requests. One
 * request loads the face record for the avatar, and the other loads the log list. The list result
 * switches the MultiStateView between content, empty and error, and fills the header counters and
 * rows. The adapter turns each entry's state codes into a status icon and a date. Tapping that
 * icon opens a dialog that compares the registered photo with the capture. Tapping the photo opens
 * a gallery of all captures.
 */
package cn.zenmerio.wbcloud.modules.studylog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.zenmerio.mvplibrary.mvp.XLazyFragment;
import cn.zenmerio.wbcloud.R;
import cn.zenmerio.wbcloud.base.GlideApp;
import cn.zenmerio.wbcloud.bean.FaceBasicResult;
import cn.zenmerio.wbcloud.bean.StudyLogItemModel;
import cn.zenmerio.wbcloud.bean.StudyLogModel;
import cn.zenmerio.wbcloud.modules.common.imagegallery.ImageGalleryActivity;
import cn.zenmerio.wbcloud.net.Api;
import cn.zenmerio.wbcloud.net.MySubscriber;
import cn.zenmerio.wbcloud.net.kit.UrlKit;
import cn.zenmerio.wbcloud.widget.CustomDialog;
import cn.bradelin.baselibrary.net.ErrorKit;
import cn.bradelin.baselibrary.net.RxKit;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kennyc.view.MultiStateView;

import java.util.ArrayList;
import java.util.List;

public class StudyLogListFragment extends XLazyFragment {


    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.multiStateView)
    MultiStateView mMultiStateView;

    @BindView(R.id.tv_num_learened)
    TextView tv_num_learened;
    @BindView(R.id.tv_num_requested)
    TextView tv_num_requested;
    @BindView(R.id.tv_num_reviewed)
    TextView tv_num_reviewed;
    @BindView(R.id.tv_username)
    TextView tv_username;
    @BindView(R.id.iv_avatar)
    ImageView iv_avatar;

    private TextView mTxError;

    /**
     * Both ids stay empty when the fragment has no arguments. tpId selects the log list; tsId
     * selects the face record and the registered photo in the dialog.
     */
    private String tpId = "";
    private String tsId = "";

    /**
     * Backs the adapter at first. A successful load replaces it with the server's list, which is
     * also handed to the adapter.
     */
    private List<StudyLogItemModel> mDatas;
    private ContentAdapter mAdapter;

    @Override
    public Context getContext() {
        return getHostContext();
    }

    /**
     * The ids go under "key1" and "key2", the keys initData reads back, so both places must change
     * together.
     */
    public static StudyLogListFragment newInstance(String tpId, String tsId) {
        StudyLogListFragment fragment = new StudyLogListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("key1", tpId);
        bundle.putString("key2", tsId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_studylog_list_page_state;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        if (getArguments() != null) {
            tpId = getArguments().getString("key1");
            tsId = getArguments().getString("key2");
        }
        // The pull gesture is switched off, so reloads on this page come from the error view's
        // retry button.
        mSwipeRefreshLayout.setEnabled(false);
        initView();
        loadData();
    }

    private void initView() {
        mDatas = new ArrayList<>();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new ContentAdapter(mDatas);
        mRecyclerView.setAdapter(mAdapter);
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            loadData();
        });

        // Child clicks arrive only for the two ids that convert registers with addOnClickListener.
        // position indexes the adapter's current data.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            StudyLogItemModel studyLogItemModel = mAdapter.getData().get(position);
            switch (view.getId()) {
                case R.id.iv_state:
                    // The reason dialog opens only when review text exists. It shows the first
                    // photo's time and id, or none when the row has no photo.
                    if (!TextUtils.isEmpty(studyLogItemModel.getSl_appText())) {
                        StudyLogItemModel.PhotoItem photoItem = studyLogItemModel.getPhotoList() != null && studyLogItemModel.getPhotoList().size() > 0
                                ? studyLogItemModel.getPhotoList().get(0) : new StudyLogItemModel.PhotoItem();
                        showReasonDialog(photoItem.slp_addTime, studyLogItemModel.getSl_appText(), photoItem.slp_id);
                    }
                    break;
                case R.id.iv_photo:
                    if (studyLogItemModel.getPhotoList() != null && studyLogItemModel.getPhotoList().size() > 0) {
                        // Every photo's URL goes into the gallery, which opens at index 0, the
                        // same first photo the row shows.
                        List<String> strings = new ArrayList<>();
                        for (StudyLogItemModel.PhotoItem photoItem : studyLogItemModel.getPhotoList()) {
                            strings.add(UrlKit.getLogPhoto(photoItem.slp_id));
                        }
                        ImageGalleryActivity.show(context, strings, 0);
                    }
                    break;
            }
        });

        // The message view and the retry button are wired only when the error layout exists;
        // showErrorPage writes to mTxError.
        View errorView = mMultiStateView.getView(MultiStateView.ViewState.ERROR);
        if (errorView != null) {
            mTxError = errorView.findViewById(R.id.tv_msg_error);
            errorView.findViewById(R.id.error_btn_retry).setOnClickListener(v -> {
                loadData();
            });
        }
    }

    /**
     * Left image is the registered photo for tsId and right image is the capture for id; either
     * falls back to a placeholder if loading fails. The time and reason fill the text views.
     * Confirm dismisses the dialog, which is shown through CustomDialog on the fragment manager.
     */
    public void showReasonDialog(String time, String reason, String id) {
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_show_facecompare, null);
        TextView tv_photo_time = dialogView.findViewById(R.id.tv_photo_time);
        TextView tv_reason = dialogView.findViewById(R.id.tv_reason);
        TextView btn_confirm = dialogView.findViewById(R.id.btn_confirm);
        ImageView iv_photo = dialogView.findViewById(R.id.iv_photo);
        ImageView iv_photo_right = dialogView.findViewById(R.id.iv_photo_right);

        tv_photo_time.setText(time);
        tv_reason.setText(reason);

        AlertDialog dialog = new AlertDialog.Builder(context).setView(dialogView).create();
        btn_confirm.setOnClickListener((v) -> dialog.dismiss());
        GlideApp.with(context).load(UrlKit.getUserPhoto(tsId))
                .error(R.drawable.ic_empty_photo).into(iv_photo);
        GlideApp.with(context).load(UrlKit.getLogPhoto(id))
                .error(R.drawable.ic_empty_photo).into(iv_photo_right);

        CustomDialog.newInstance().setCustomDialog(dialog).show(getFragmentManager());
    }

    /**
     * Starts two independent requests with no order between them. Only the log list result changes
     * the page state; the face request only sets the avatar.
     */
    private void loadData() {
        Api.getInstance().getCbswService().loadBasicFace(tsId)
                .compose(RxKit.getScheduler(this))
                .subscribe(new MySubscriber<FaceBasicResult>() {
                    @Override
                    public void onSuccess(FaceBasicResult faceBasicResult) {
                        super.onSuccess(faceBasicResult);

                        // The avatar URL comes from the train plan's fma_id inside the face
                        // result.
                        GlideApp.with((Activity) context).load(UrlKit.getBasicFacePhoto(faceBasicResult.getTrainPlan().getFma_id())).into(iv_avatar);
                    }
                });

        Api.getInstance().getCbswService().loadStudyLogList(tpId)
                .compose(RxKit.getLoadScheduler(this, mSwipeRefreshLayout))
                .subscribe(new MySubscriber<StudyLogModel<StudyLogItemModel>>() {
                    @Override
                    public void onSuccess(StudyLogModel<StudyLogItemModel> serviceResult) {
                        // A null or empty list shows the empty page and leaves the header counters
                        // and the rows as they were.
                        if (serviceResult.getDataList() == null || serviceResult.getDataList().size() == 0) {
                            showEmptyPage();
                        } else {
                            showContent();
                            mDatas = serviceResult.getDataList();

                            // Video count, total hours and finished hours fill the three counters.
                            // Appending "" turns each value into a String whatever the getter's
                            // type is.
                            tv_num_learened.setText(serviceResult.getVideoSize() + "");
                            tv_num_requested.setText(serviceResult.getTotalHours() + "");
                            tv_num_reviewed.setText(serviceResult.getFinishHours() + "");
                            tv_username.setText(serviceResult.getStudentName());
                            mAdapter.setNewData(mDatas);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // After MySubscriber's own error handling, the error page shows the text
                        // that ErrorKit derives from the throwable.
                        showErrorPage(ErrorKit.getErrorMessage(e));
                    }
                });
    }

    @Override
    public Object newP() {
        return null;
    }

    /**
     * Show Content Page
     */
    public void showContent() {
        mMultiStateView.setViewState(MultiStateView.ViewState.CONTENT);
    }

    /**
     * Show Error Page
     */
    public void showErrorPage(String error) {
        mMultiStateView.setViewState(MultiStateView.ViewState.ERROR);
        mTxError.setText(error);
    }

    /**
     * Show empty Page
     */
    public void showEmptyPage() {
        mMultiStateView.setViewState(MultiStateView.ViewState.EMPTY);
    }

    /**
     * Binds one log entry per row from item_studylog. The state checks below run in order, and a
     * later match overwrites the icon, date text and colour set by an earlier one.
     */
    private static class ContentAdapter extends BaseQuickAdapter<StudyLogItemModel, BaseViewHolder> {

        ContentAdapter(List<StudyLogItemModel> dataList) {
            super(R.layout.item_studylog, dataList);
        }

        @Override
        protected void convert(BaseViewHolder helper, StudyLogItemModel item) {
            helper.setText(R.id.tv_chapter, item.getSv_ov_chapter());
            helper.setText(R.id.tv_title, item.getSv_ov_subject());
            helper.setText(R.id.tv_time_first, item.getSl_addTime());
            helper.setText(R.id.tv_time_recent, item.getSl_watchTime());
            // For example, period "2" and percent "45" give "2学时，已学45%"; %% prints a literal
            // percent sign.
            helper.setText(R.id.tv_progress_text, String.format("%s学时，已学%s%%", item.getSv_ov_period(), item.getSl_studyPercent()));
            helper.addOnClickListener(R.id.iv_state);
            helper.addOnClickListener(R.id.iv_photo);

            ProgressBar progressBar = helper.getView(R.id.progressBar);
            // An empty percent counts as 0; otherwise it must parse as a float. The cast
            // truncates, so "99.9" draws a bar at 99.
            float progress = TextUtils.isEmpty(item.getSl_studyPercent()) ? 0 : Float.parseFloat(item.getSl_studyPercent());
            progressBar.setProgress((int) progress);

            ImageView iv_state = helper.getView(R.id.iv_state);

            if (item.getPhotoList() != null && item.getPhotoList().size() > 0) { // 视频有照片

                // The counter always starts at 1 because only the first photo is shown in the row,
                // e.g. three photos give "1/3".
                helper.setText(R.id.tv_photo_num, "1/" + item.getPhotoList().size());
                helper.setText(R.id.tv_photo_time, item.getPhotoList().get(0).slp_addTime);
                GlideApp.with(mContext).load(UrlKit.getLogPhoto(item.getPhotoList().get(0).slp_id)).error(R.drawable.log_img_grey).into((ImageView) helper.getView(R.id.iv_photo));

            } else { // 视频没有照片
                helper.setText(R.id.tv_photo_num, "0");
                helper.setText(R.id.tv_photo_time, "");
                GlideApp.with(mContext).load(R.drawable.log_img_grey).into((ImageView) helper.getView(R.id.iv_photo));
                // With no photos, the untried icon is set here, but a later state check can still
                // replace it.
                helper.setImageResource(R.id.iv_state, R.drawable.log_icon_untried);
            }

            // For state "0" below 100 percent, the icon shows untried with no date, and setGone
            // with false hides it. Every other case makes the icon visible.
            if ("0".equals(item.getSl_state()) && !"100".equals(item.getSl_studyPercent())) { // 未试听
                helper.setImageResource(R.id.iv_state, R.drawable.log_icon_untried);
                helper.setText(R.id.tv_state_time, "");
                helper.setGone(R.id.iv_state, false);
            } else {
                helper.setGone(R.id.iv_state, true);
            }


            // Same state at 100 percent: the icon stays visible from the else branch above and
            // shows the untried image.
            if ("0".equals(item.getSl_state()) && "100".equals(item.getSl_studyPercent())) { // 学时满足要求，未抓拍
                helper.setImageResource(R.id.iv_state, R.drawable.log_icon_untried);
                helper.setText(R.id.tv_state_time, "");
            }

            if ("2".equals(item.getSl_state())) { // 2已终审,已通过
                helper.setImageResource(R.id.iv_state, R.drawable.log_icon_pass);
                // A date of at least 10 characters keeps only its first 10, e.g. 19 characters
                // become 10; shorter or null dates are set as they are.
                helper.setText(R.id.tv_state_time, item.getSl_appDate() != null && item.getSl_appDate().length() >= 10 ? item.getSl_appDate().substring(0, 10) : item.getSl_appDate());
                helper.setTextColor(R.id.tv_state_time, Color.GREEN);
            }

            // && binds tighter than ||, so this matches state "1" with result "-1", or state "-1"
            // with any result.
            if ("1".equals(item.getSl_state()) && "-1".equals(item.getSl_appResult()) || "-1".equals(item.getSl_state())) { // 初审已经不通过
                helper.setImageResource(R.id.iv_state, R.drawable.log_btn_fail);
                helper.setText(R.id.tv_state_time, item.getSl_appDate() != null && item.getSl_appDate().length() >= 10 ? item.getSl_appDate().substring(0, 10) : item.getSl_appDate());
                helper.setTextColor(R.id.tv_state_time, Color.parseColor("#cc1a14"));
            }

            if ("1".equals(item.getSl_state()) && "1".equals(item.getSl_appResult())) { // 初审已经通过,待审核
                helper.setImageResource(R.id.iv_state, R.drawable.log_icon_pass);
                // Unlike the two branches above, this one shows the full date without cutting it
                // to 10 characters.
                helper.setText(R.id.tv_state_time, item.getSl_appDate());
                helper.setTextColor(R.id.tv_state_time, Color.GREEN);
            }

        }
    }

}
