/*
 * Shows the exam attempts for one training id as a list with a summary header. initData reads two
 * ids from the arguments and disables pull-to-refresh. It then builds the list, wires the click
 * and retry handlers, and calls loadData. loadData sends two independent requests keyed by tsId.
 * The first fills the header title and avatar. The second fills the list, the attempt count and
 * the highest grade, and switches the MultiStateView to content, empty or error. Tapping a row
 * opens the exam detail screen only for rows whose showAnswer is "1".
 */
package cn.zenmerio.wbcloud.modules.studylog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.zenmerio.mvplibrary.mvp.XLazyFragment;
import cn.zenmerio.mvplibrary.widget.Divider;
import cn.zenmerio.wbcloud.R;
import cn.zenmerio.wbcloud.base.GlideApp;
import cn.zenmerio.wbcloud.base.LoginSp;
import cn.zenmerio.wbcloud.bean.BaseModel;
import cn.zenmerio.wbcloud.bean.FaceBasicResult;
import cn.zenmerio.wbcloud.bean.TestLogModel;
import cn.zenmerio.wbcloud.modules.ExamActivity;
import cn.zenmerio.wbcloud.net.Api;
import cn.zenmerio.wbcloud.net.MySubscriber;
import cn.zenmerio.wbcloud.net.kit.UrlKit;
import cn.bradelin.baselibrary.net.ErrorKit;
import cn.bradelin.baselibrary.net.RxKit;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kennyc.view.MultiStateView;

import java.util.ArrayList;
import java.util.List;

/**
 * 考试日志
 */
public class TestLogListFragment extends XLazyFragment {

    /**
     * These view fields are assigned by TestLogListFragment_ViewBinding when the layout is bound.
     * They are null before binding and again after unbind.
     */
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
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_avatar)
    ImageView iv_avatar;

    /**
     * initData fills these from the "key1" and "key2" arguments. They stay empty strings only when
     * the fragment has no arguments at all.
     */
    private String tpId = "";
    private String tsId = "";
    private TextView mTxError;
    /**
     * The list first handed to the adapter. Each successful load replaces it with the server's
     * list, and that list is then passed to the adapter.
     */
    private List<TestLogModel> mDatas;

    private ContentAdapter mAdapter;

    /**
     * Shows one row per attempt: its 1-based ordinal, the login time and the grade.
     */
    private static class ContentAdapter extends BaseQuickAdapter<TestLogModel, BaseViewHolder> {
        ContentAdapter(List<TestLogModel> data) {
            super(R.layout.item_testloglist, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, TestLogModel item) {

            // The +1 is added to the int before the string is appended, so adapter position 0
            // shows "1", not "01".
            helper.setText(R.id.tv_number, helper.getAdapterPosition() + 1 + "");
            helper.setText(R.id.tv_testdate, item.getL_loginTime());
            // A null or empty grade shows "无" instead of a number with the "分" suffix.
            if (!TextUtils.isEmpty(item.getL_examGrade())) {
                helper.setText(R.id.tv_grade_num, item.getL_examGrade() + "分");
            } else {
                helper.setText(R.id.tv_grade_num, "无");
            }
        }
    }

    /**
     * Stores the ids under "key1" and "key2", the keys that initData reads back.
     */
    public static TestLogListFragment newInstance(String tpid, String tsid) {
        TestLogListFragment fragment = new TestLogListFragment();
        Bundle args = new Bundle();
        args.putString("key1", tpid);
        args.putString("key2", tsid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (getArguments() != null) {
            tpId = getArguments().getString("key1");
            tsId = getArguments().getString("key2");
        }
        // Disabling the layout stops the swipe gesture, so the refresh listener set in initView
        // does not fire while it stays disabled.
        mSwipeRefreshLayout.setEnabled(false);
        // initView must run before loadData, because the response handlers write to mAdapter and
        // mTxError.
        initView();
        loadData();
    }

    private void initView() {
        mDatas = new ArrayList<>();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.addItemDecoration(Divider.defaultDivider());
        mAdapter = new ContentAdapter(mDatas);
        mRecyclerView.setAdapter(mAdapter);

        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            loadData();
        });

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The model is read from the adapter's current data, so the position matches the list
            // from the latest load.
            TestLogModel model = mAdapter.getData().get(position);
            // The "1".equals check alone already rejects null and empty values. Only an exact "1"
            // opens the detail screen with ts_id and l_id; any other value shows a toast.
            if (!TextUtils.isEmpty(model.getShowAnswer()) && "1".equals(model.getShowAnswer())) {
                ExamActivity.launchDetail(this, model.getTs_id(), model.getL_id());
            } else {
                getvDelegate().show("只能查看已提交的试卷信息！");
            }
        });

        // The error view's message text and retry button are looked up once here. Retry calls
        // loadData, which reruns both requests.
        View errorView = mMultiStateView.getView(MultiStateView.ViewState.ERROR);
        if (errorView != null) {
            mTxError = errorView.findViewById(R.id.tv_msg_error);
            errorView.findViewById(R.id.error_btn_retry).setOnClickListener(v -> loadData());
        }

        tv_username.setText(LoginSp.getLoginData(context).getRealityName());
    }

    /**
     * The two requests are not ordered relative to each other, so the header and the list can
     * update in either order. Only the list request goes through getLoadScheduler with the swipe
     * layout.
     */
    private void loadData() {

        Api.getInstance().getCbswService().loadBasicFace(tsId)
                .compose(RxKit.getScheduler(this))
                .subscribe(new MySubscriber<FaceBasicResult>() {
                    @Override
                    public void onSuccess(FaceBasicResult model) {
                        super.onSuccess(model);
                        // The header shows the train type name and an avatar that Glide loads from
                        // a URL built from fma_id. The context is cast to Activity for Glide.
                        tv_title.setText(model.getTrainPlan().getTrainTypeName());
                        GlideApp.with((Activity) context).load(UrlKit.getBasicFacePhoto(model.getTrainPlan().getFma_id())).into(iv_avatar);
                    }
                });

        Api.getInstance().getCbswService().loadTestLogList(tsId)
                .compose(RxKit.getLoadScheduler(this, mSwipeRefreshLayout))
                .subscribe(new MySubscriber<BaseModel<TestLogModel>>() {
                    @Override
                    public void onSuccess(BaseModel<TestLogModel> model) {
                        // A null or empty list goes to the empty page rather than the content
                        // page.
                        if (model.getDataList() != null && model.getDataList().size() != 0) {
                            showContent();
                            mDatas = model.getDataList();
                            tv_num_learened.setText(model.getDataList().size() + "");
                            // Empty grades count as 0 when finding the maximum. For example,
                            // grades "80", "" and "92" give a count of 3 and a highest grade of
                            // 92.
                            int grade = 0;
                            for (TestLogModel item : model.getDataList()) {
                                String gradeNum = item.getL_examGrade();
                                if (TextUtils.isEmpty(gradeNum)) {
                                    gradeNum = "0";
                                }
                                int num = Integer.parseInt(gradeNum);
                                if (grade < num) {
                                    grade = num;
                                }
                            }
                            tv_num_requested.setText(grade + "");
                            mAdapter.setNewData(mDatas);

                        } else {
                            showEmptyPage();
                            // The empty branch and the error branch both reset the header to 0
                            // attempts and "无" as the grade.
                            tv_num_requested.setText("无");
                            tv_num_learened.setText("0");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        tv_num_requested.setText("无");
                        tv_num_learened.setText("0");
                        showErrorPage(ErrorKit.getErrorMessage(e));
                    }
                });
    }

    public void showContent() {
        mMultiStateView.setViewState(MultiStateView.ViewState.CONTENT);
    }

    public void showErrorPage(String msg) {
        mMultiStateView.setViewState(MultiStateView.ViewState.ERROR);
        // mTxError is assigned only when initView found an error view.
        mTxError.setText(msg);
    }

    public void showEmptyPage() {
        mMultiStateView.setViewState(MultiStateView.ViewState.EMPTY);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_testlog_list_page_state;
    }
}
