/*
 * Shows the learner's training plans from planList() in a swipe-to-refresh list, and a
 * MultiStateView switches between content, empty and error pages. Taps on a row or its buttons
 * lead to study logs, exams, video lists or payment notices. A row that needs a face photo first
 * opens a consent dialog, then a camera request whose code carries the row position.
 * onActivityResult gets that position back, compresses the photo again and again with Luban on an
 * IO thread, and uploads it as Base64 for the stored targetTsId. It then marks the row done and
 * reloads, and a successful return from manual video selection also reloads.
 */
package cn.zenmerio.wbcloud.modules;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.zenmerio.mvplibrary.kit.FileUtil;
import cn.zenmerio.mvplibrary.mvp.XActivity;
import cn.zenmerio.mvplibrary.widget.Divider;
import cn.zenmerio.mvplibrary.widget.IosDialog;
import cn.zenmerio.mvplibrary.widget.MarqueeTextView;
import cn.zenmerio.wbcloud.R;
import cn.zenmerio.wbcloud.bean.BaseModel;
import cn.zenmerio.wbcloud.bean.TrainPlanModel;
import cn.zenmerio.wbcloud.net.Api;
import cn.zenmerio.wbcloud.net.MySubscriber;
import cn.zenmerio.wbcloud.utils.CommonUtil;
import cn.bradelin.baselibrary.net.RxKit;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kennyc.view.MultiStateView;
import com.orhanobut.logger.Logger;
import com.zhihu.matisse.Matisse;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;

public class TraingPlanListActivity extends XActivity {
    /**
     * 拍照请求码的起始值，实际请求码为该值加上列表位置
     */
    private static final int REQUEST_CODE_PHOTO = 91;
    /**
     * Request code for manual video selection; a RESULT_OK for it only reloads the list.
     */
    private static final int REQUEST_CODE_SELECT_VIDEO = 9300;

    @BindView(R.id.toolbar_title)
    MarqueeTextView mToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.multiStateView)
    MultiStateView mMultiStateView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Message view inside the error page, looked up in initData; showErrorPage writes the failure
     * text into it.
     */
    private TextView mTxError;
    private ContentAdapter mAdapter;

    /**
     * Compression state shared by the map step and the repeatUntil check in onActivityResult: the
     * newest output file, the path list the next pass reads, and whether the last pass made the
     * file smaller.
     */
    private File targetFile;
    private List<String> targetPathList;
    private boolean shrunk;

    @Override
    public void initData(Bundle savedInstanceState) {
        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
        }
        mToolbarTitle.setText("网上学习");

        //toolbar的返回
        mToolbar.setNavigationOnClickListener(v -> onBackPressed());

        mSwipeRefreshLayout.setOnRefreshListener(this::loadData);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        Divider divider = new Divider(
                new ColorDrawable(getResources().getColor(R.color.bg_common)), 1);
        divider.setHeight(10);
        mRecyclerView.addItemDecoration(divider);
        // Starts with no data; loadData fills it through setNewData.
        mAdapter = new ContentAdapter(null);
        mRecyclerView.setAdapter(mAdapter);

        // Handles taps on the two buttons each row registers with addOnClickListener in convert;
        // taps on the whole row go to the item listener further down.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            TrainPlanModel item = mAdapter.getItem(position);
            if (item != null) {
                switch (view.getId()) {
                    case R.id.btn_logDetail://学习日志
                        //计划ID，学员的计划ID
                        StudyLogActivity.launch(context, 0, item.getTp_id(), item.getTs_id());
                        break;
                    case R.id.btn_planDetail://测试
                        //完成100%才能进行考试
                        if ("100".equals(item.getStudyPercent())) {
                            ExamActivity.launchCommit(context, 0, item.getTp_id(), item.getTs_id());
                        } else {
                            getvDelegate().showError("视频学习尚未完成，请学习完所有视频后再来进行测验");
                        }
                        break;
                }
            }
        });
        // The fetch starts here, and the retry button and the swipe gesture wired around it call
        // the same loadData.
        loadData();

        // The error page comes from the MultiStateView layout and may have no view, so the lookups
        // are guarded; without it mTxError stays unset.
        View mViewError = mMultiStateView.getView(MultiStateView.ViewState.ERROR);
        if (mViewError != null) {
            mTxError = mViewError.findViewById(R.id.tv_msg_error);
            mViewError.findViewById(R.id.error_btn_retry)
                    .setOnClickListener(v -> loadData());
        }

        // Photo collection comes first: while needTakePhoto is 1 the row opens only the consent
        // dialog, and the ch_state routing below runs only after that flag is cleared.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            TrainPlanModel item = mAdapter.getData().get(position);
            if (item.getNeedTakePhoto() == 1) {
                new IosDialog(context).builder()
                        .setTitle("温馨提示")
                        .setMessage("需要采集您的人脸信息，用于系统通过人脸比对技术自动审核通过您的学习日志。")
                        .setPositiveButton("同意", v -> {
                            // Kept in a field because the upload happens later in
                            // onActivityResult, which only gets the request code back.
                            targetTsId = item.getTs_id();
                            // Adding the row position to the base code lets onActivityResult find
                            // the row again, e.g. position 2 sends request code 93.
                            CommonUtil.takePhoto(this, REQUEST_CODE_PHOTO + position);
                        }).setNegativeButton("暂不", v -> {
                }).show();
                return;
            }
            // A ch_state above 1 unlocks study, and 1 with bank transfer means the payment awaits
            // review. In any other case the message depends on whether tp_openSignup is "1".
            if (item.getCh_state() > 1) {
                if (item.getNeedSelectVideo() == 1) {
                    //后台授权手动选择考试视频
                    MultiSelectVideoActivity.launch(this,REQUEST_CODE_SELECT_VIDEO,item.getTp_id());
                } else {
                    VideoListActivity.launch(this, 1000, item.getTp_id());
                }
            } else if (item.getCh_state() == 1 && ContentAdapter.PAY_TYPE_YHZZ.equals(item.getCh_payType())) {
                //银行转帐支付，在打款审核之前，提示缴费信息待确认。
                getvDelegate().showConfirm("抱歉，缴费信息待确认中，暂不能进行网上学习。");
            } else if ("1".equals(item.getTp_openSignup())) {
                getvDelegate().showConfirm("抱歉，培训单位或学员未进行缴费登记，暂不能进行网上学习。");
            } else {
                getvDelegate().showConfirm("抱歉，培训单位未进行缴费登记，暂不能进行网上学习。");
            }
        });
    }

    /**
     * An empty result shows the empty page, a non-empty one replaces the adapter data, and a
     * failure puts its message on the error page. Called on start, swipe, retry, after a photo
     * upload and after video selection.
     */
    private void loadData() {
        //人员的学习计划
        Api.getInstance().getCbswService()
                .planList()
                .compose(RxKit.getLoadScheduler(this, mSwipeRefreshLayout))
                .subscribe(new MySubscriber<BaseModel<TrainPlanModel>>() {
                    @Override
                    public void onSuccess(BaseModel<TrainPlanModel> model) {
                        if (model.getDataList().size() == 0) {
                            showEmptyPage();
                        } else {
                            showContent();
                            mAdapter.setNewData(model.getDataList());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showErrorPage(e.getMessage());
                    }
                });
    }

    /**
     * Empty until the consent dialog's positive button stores the row's ts_id.
     */
    private String targetTsId = "";

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Photo results are recognised by range: subtracting the base 91 from the request code
        // gives the row position.
        if (resultCode == RESULT_OK && requestCode >= REQUEST_CODE_PHOTO && requestCode <= REQUEST_CODE_PHOTO + mAdapter.getData().size()) {
            final int position = requestCode - REQUEST_CODE_PHOTO;
            // An empty selection stops here with a toast, and nothing is compressed or uploaded.
            targetPathList = Matisse.obtainPathResult(data);
            if (targetPathList.size() == 0) {
                getvDelegate().show("未获取到照片");
                return;
            }
            Logger.e("照片路径：" + targetPathList.get(0));
            Logger.e("照片大小：" + new File(targetPathList.get(0)).length());
            //异步处理压缩图片
            Flowable.just(targetPathList)
                    .observeOn(Schedulers.io())
                    .map(strings -> {
                        List<File> fileList = Luban.with(context).load(targetPathList).get();
                        if (fileList != null && fileList.size() == 1) {
                            // Compared with this pass's input before the field is overwritten. If
                            // 400 KB shrinks to 150 KB, shrunk is true and the stream repeats; if
                            // a next pass stays at 150 KB, shrunk is false and it stops.
                            shrunk = fileList.get(0).length() < new File(targetPathList.get(0)).length();
                            targetFile = fileList.get(0);
                            targetPathList = new ArrayList<>();
                            targetPathList.add(targetFile.getAbsolutePath());
                            Logger.e("照片大小：" + targetFile.length());
                            return targetFile;
                        }
                        // Anything other than exactly one output file fails the stream, so nothing
                        // is uploaded.
                        throw new Exception("压缩图片异常，未获取到压缩后的图片路径");
                    })
                    //循环判断如果尺寸大于100K,再次压缩
                    // A pass that no longer makes the photo smaller ends the repeat as well.
                    .repeatUntil(() -> targetFile.length() <= 100 * 1024f || !shrunk)
                    // Each pass emits its file; only the last is uploaded, at most 100 KB unless
                    // compression could not get it there.
                    .takeLast(1)
                    .flatMap(new Function<File, Flowable<BaseModel>>() {
                        // Sends the final file's name and Base64 content for the ts_id chosen in
                        // the dialog.
                        @Override
                        public Flowable<BaseModel> apply(File file) throws Exception {
                            //上传采集图片
                            return Api.getInstance().getCbswService().uploadPersonPhoto(targetTsId, file.getName(), FileUtil.encodeBase64File(file.getAbsolutePath()));
                        }
                    })
                    .compose(RxKit.optScheduler(this))
                    .subscribe(new MySubscriber<BaseModel>() {
                        @Override
                        public void onSuccess(BaseModel model) {
                            super.onSuccess(model);
                            getvDelegate().show("图片上传成功");
                            //不必再核实，刷新页面
                            mAdapter.getData().get(position).setNeedTakePhoto(0);
                            // With the flag cleared just above, the row stops asking for a photo
                            // at once; loadData then replaces the whole list with server data.
                            mAdapter.notifyItemChanged(position);
                            loadData();
                        }
                    });
        }
        // Checked separately from the photo branch; only the manual video selection result
        // triggers a reload here.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_SELECT_VIDEO) {
                loadData();
            }
        }
    }

    public void showContent() {
        mMultiStateView.setViewState(MultiStateView.ViewState.CONTENT);
    }

    /**
     * mTxError exists only if initData found the error view.
     */
    public void showErrorPage(String errorDes) {
        mMultiStateView.setViewState(MultiStateView.ViewState.ERROR);
        mTxError.setText(errorDes);
    }

    public void showEmptyPage() {
        mMultiStateView.setViewState(MultiStateView.ViewState.EMPTY);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_all_list_page_state;
    }

    /**
     * No presenter; network calls go straight through Api.
     */
    @Override
    public Object newP() {
        return null;
    }

    /**
     * @param courseKind 培训类型编号
     * @param hasLearn   是否使用彩色图片，否则使用灰色图片
     */
    public static int getProcessingImage(String courseKind, boolean hasLearn) {
        // Maps course kind codes 31 to 36 to a colour or grey drawable, and an empty or other code
        // keeps the placeholder, e.g. ("33", false) gives home_img_skill3_grey.
        int resId = R.drawable.ic_empty_photo;
        if (TextUtils.isEmpty(courseKind)) return resId;
        switch (courseKind) {
            case "31":
                resId = hasLearn ? R.drawable.home_img_skill : R.drawable.home_img_skill_grey;
                break;
            case "32":
                resId = hasLearn ? R.drawable.home_img_skill2 : R.drawable.home_img_skill2_grey;
                break;
            case "33":
                resId = hasLearn ? R.drawable.home_img_skill3 : R.drawable.home_img_skill3_grey;
                break;
            case "34":
                resId = hasLearn ? R.drawable.home_img_skill4 : R.drawable.home_img_skill4_grey;
                break;
            case "35":
                resId = hasLearn ? R.drawable.home_img_skill5 : R.drawable.home_img_skill5_grey;
                break;
            case "36":
                resId = hasLearn ? R.drawable.home_img_skill6 : R.drawable.home_img_skill6_grey;
                break;
        }
        return resId;
    }

    /**
     * Binds TrainPlanModel rows to item_training_plan; being static, it holds no reference to the
     * activity.
     */
    private static class ContentAdapter extends BaseQuickAdapter<TrainPlanModel, BaseViewHolder> {
        /**
         * 银行转帐
         */
        private final static String PAY_TYPE_YHZZ = "YHZZ";

        private ContentAdapter(List<TrainPlanModel> data) {
            super(R.layout.item_training_plan, data);
        }

        /**
         * Keeps the first four characters plus 年, or the whole string plus 年 if it is shorter,
         * e.g. "abc" gives "abc年"; null gives an empty string.
         */
        private String optDate(String date) {
            return date != null ? (date.length() >= 4 ) ? date.substring(0, 4) + "年" : date + "年" : ("");
        }

        @Override
        protected void convert(BaseViewHolder helper, TrainPlanModel item) {
            // A blank percent shows as 0 in both the text and the progress bar.
            String studyPercent = TextUtils.isEmpty(item.getStudyPercent()) ? "0" : item.getStudyPercent();
            // %% prints a literal percent sign, e.g. 12 videos at 66.7 read 总视频12个，已学66.7%; the
            // two addOnClickListener calls route those buttons to the child click listener set in
            // initData.
            helper.setText(R.id.tv_title, item.getTrainTypeName())
                    .setText(R.id.tv_grade_date, optDate(item.getTs_addDate()))
                    .setText(R.id.tv_date, "登记：" + item.getTs_addDate())
                    .setText(R.id.tv_company_name, item.getTp_unitName())
                    .setText(R.id.tv_progress_text, String.format("总视频%d个，已学%s%%", item.getTotalNum(), studyPercent))
                    .setImageResource(R.id.iv_traintype, getProcessingImage(item.getTs_type(), true))
                    .addOnClickListener(R.id.btn_logDetail)
                    .addOnClickListener(R.id.btn_planDetail);

            // The cast to int truncates, so 66.7 fills the bar to 66.
            float percent = 0;
            if (!TextUtils.isEmpty(studyPercent))
                percent = Float.parseFloat(studyPercent);
            ((ProgressBar) helper.getView(R.id.progress_bar)).setProgress((int) percent);
        }
    }
}
