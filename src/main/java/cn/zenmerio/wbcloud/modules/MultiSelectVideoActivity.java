/*
 * Lets the user pick online videos for one plan by their study hours and submit the chosen ids.
 * initData reads the plan id from the launch intent, builds the list in initView, then calls
 * loadData, whose result supplies both the video list (mDatas, which the adapter shares) and the
 * selection rules (selectRuleList). Row clicks, checkbox clicks and the select-all box each change
 * the checked flag on the OnlineVideo objects themselves, then call updateDataState to recount the
 * footer. The confirm button runs checkVideoSelectRule against the rules before it collects the
 * checked ids and posts them; on success the activity finishes with RESULT_OK.
 */
package cn.zenmerio.wbcloud.modules;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.zenmerio.mvplibrary.mvp.XActivity;
import cn.zenmerio.mvplibrary.router.Router;
import cn.zenmerio.mvplibrary.widget.DividerItemDecoration;
import cn.zenmerio.mvplibrary.widget.IosDialog;
import cn.zenmerio.wbcloud.R;
import cn.zenmerio.wbcloud.bean.BaseModel;
import cn.zenmerio.wbcloud.bean.OnlineVideo;
import cn.zenmerio.wbcloud.bean.SelectRuleModel;
import cn.zenmerio.wbcloud.net.Api;
import cn.zenmerio.wbcloud.net.MySubscriber;
import cn.bradelin.baselibrary.net.ErrorKit;
import cn.bradelin.baselibrary.net.RxKit;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kennyc.view.MultiStateView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 描述：选择视频列表
 */
public class MultiSelectVideoActivity extends XActivity {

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
    @BindView(R.id.tv_total)
    TextView tv_total;
    @BindView(R.id.tv_totalNum)
    TextView tv_totalNum;
    @BindView(R.id.btn_queding)
    Button btn_queding;
    @BindView(R.id.cb_selectAll)
    CheckBox cb_selectAll;

    /**
     * Set only in initView, and only when the multi-state view has an error layout; showErrorPage
     * writes the message into it.
     */
    private TextView mTxError;
    private ContentAdapter mAdapter;
    /**
     * Points at the same list the adapter renders: loadData swaps it for the server list and hands
     * that same list to setNewData.
     */
    private List<OnlineVideo> mDatas;
    /**
     * Rules from the last non-empty load. A rule whose group is "all" gives the total hours
     * required; any other rule gives the minimum hours for that group.
     */
    private List<SelectRuleModel> selectRuleList = new ArrayList<>();

    /**
     * Plan id read from the "key1" extra; sent with both the video load and the commit.
     */
    private String tpId = "";
    /**
     * Prints at most two decimals and no trailing zeros, so 3.0 shows as "3" and 1.5 as "1.5".
     */
    private DecimalFormat format = new DecimalFormat("######.##");//设置保留位数

    /**
     * Starts the screen for a result, so the caller gets RESULT_OK back through requestCode after
     * a successful commit.
     */
    public static void launch(Activity activity, int requestCode, String workerPlanId) {
        Router.newIntent(activity).to(MultiSelectVideoActivity.class).putString("key1", workerPlanId).requestCode(requestCode).launch();
    }

    @Override
    public Object newP() {
        // No presenter is used; the network calls below are made straight from the activity.
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tpId = getIntent().getStringExtra("key1");
        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
        }
        mToolbarTitle.setText("选择视频");
        // The refresh spinner still serves as the loading indicator through showLoading, but the
        // user cannot pull to refresh.
        mSwipeRefreshLayout.setEnabled(false);// 禁用下拉刷新
        mToolbar.setNavigationOnClickListener(view -> {
            onBackPressed();
        });
        // initView must run before loadData, because the load callback calls setNewData on the
        // adapter created there.
        initView();
        loadData();
    }

    private void initView() {
        mDatas = new ArrayList<>();

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        mAdapter = new ContentAdapter(mDatas);
        mRecyclerView.setAdapter(mAdapter);  //设置适配器
        //设置条目点击事件
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            OnlineVideo onlineVideo = mAdapter.getItem(position);
            if(onlineVideo != null) {
                if(onlineVideo.isChecked()) {
                    onlineVideo.setChecked(false);
                } else {
                    onlineVideo.setChecked(true);
                }
            }
            // Redraws only this row so its checkbox matches the flag, then updateDataState
            // recounts the footer from every item.
            mAdapter.notifyItemChanged(position);
            updateDataState();
        });
        //设置条目控件点击事件
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            OnlineVideo onlineVideo = mAdapter.getItem(position);
            if(onlineVideo != null) {
                if(onlineVideo.isChecked()) {
                    onlineVideo.setChecked(false);
                } else {
                    onlineVideo.setChecked(true);
                }
            }
            mAdapter.notifyItemChanged(position);
            updateDataState();
        });
        //多状态布局错误页面重试操作
        View errorView = mMultiStateView.getView(MultiStateView.ViewState.ERROR);
        if (errorView != null) {
            mTxError = errorView.findViewById(R.id.tv_msg_error);
            View mBtnRetry = errorView.findViewById(R.id.error_btn_retry);
            // Retrying calls the same loadData, which replaces the data and rules if the new
            // response is non-empty.
            mBtnRetry.setOnClickListener((View v) -> {
                    loadData();
            });
        }

        cb_selectAll.setOnClickListener(v -> {
            if (cb_selectAll.isChecked()) {
                cb_selectAll.setText("全选");
            } else {
                cb_selectAll.setText("全选");
            }
            // Every item is set to the box's new state, so a single tap selects or clears the
            // whole list.
            List<OnlineVideo> videoList = mAdapter.getData();
            for (OnlineVideo video : videoList) {
                video.setChecked(cb_selectAll.isChecked());
            }
            mAdapter.notifyDataSetChanged();
            updateDataState();
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_helpe, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item opens the rules dialog.
        showSelectRule();
        return super.onOptionsItemSelected(item);
    }

    /**
     * Walks every adapter item, counting the checked ones and adding up their ov_period hours as
     * floats, then writes the count and the hour total into the footer.
     */
    private void updateDataState() {
        // 根据选择的数量更新状态
        int selectNum = 0;
        float totalHour = 0f;

        List<OnlineVideo> videoList = mAdapter.getData();
        for(OnlineVideo v : videoList) {
            if(v.isChecked()) {
                selectNum++;
                totalHour += Float.parseFloat(v.getOv_period());
            }
        }

        String title = "已选" + selectNum + "个课程";
        tv_totalNum.setText(title);

        String hour = "合计：" + format.format(totalHour) + "学时";
        SpannableString builder = new SpannableString(hour);
        String subStr = format.format(totalHour) + "";
        int leng = subStr.length();
        // The span starts after the three-character prefix and covers only the number: for a total
        // of 2.5 the text is "合计：2.5学时", so "2.5" at [3, 6) turns blue.
        builder.setSpan(new ForegroundColorSpan(Color.BLUE), 3, leng + 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_total.setText(builder);
    }

    /**
     * Returns true only when every group rule's minimum is met and the checked hours add up
     * exactly to the "all" total. With needshow it explains the first failure in a dialog. As a
     * side effect it refills selectIdList with the checked ids.
     */
    private boolean checkVideoSelectRule(boolean needshow) {
        Map<String, Float> allType = new HashMap<String, Float>();
        int mSize = mDatas.size();
        // This is the shared field itself, so clearing it drops the ids from the previous check.
        List<String> selectVideoList = selectIdList;
        selectVideoList.clear();
        Float selectHourAll = 0f;
        for (int i = 0; i < mSize; i++) {
            OnlineVideo v = mDatas.get(i);
            if (v.isChecked()) {
                selectVideoList.add(v.getOv_id());

                String groupType = v.getOv_groupType();
                Float hour = Float.parseFloat(v.getOv_period());
                selectHourAll += hour;
                // Sums hours per group: checked videos of A (2h) and A (3h) give A = 5.
                if (allType.containsKey(groupType)) {
                    allType.put(groupType, allType.get(groupType) + hour);
                } else {
                    allType.put(groupType, hour);
                }
            }
        }
        Float allNeedHour = 0f;
        for (SelectRuleModel selectRule : selectRuleList) {
            Float selectHour = Float.parseFloat(selectRule.getSr_selectHour());
            // If several "all" rules appear, the last one wins; with none, the required total
            // stays 0.
            if ("all".equals(selectRule.getSr_selectGroup())) {
                allNeedHour = selectHour;
            } else {
                String groupType = selectRule.getSr_selectGroup();
                Float myHour = 0f;
                if (allType.containsKey(groupType)) {
                    myHour = allType.get(groupType);
                }
                // Returns on the first group short of its minimum. Example: rules all=10, A=4,
                // with A 3h and B 7h checked, A fails because 3 < 4.
                if (myHour < selectHour) {
                    if (needshow) {
                        getvDelegate().showConfirm(selectRule.getGroupTypeName() + "至少选择" + format.format(selectHour) + "学时，请重新选择！");
                    }
                    return false;
                }
            }
        }
        // The total must match exactly. With rules all=10, A=4, checking A 5h and B 5h passes, but
        // A 5h and B 6h fails because 11 > 10.
        if (selectHourAll > allNeedHour) {
            if (needshow) {
                getvDelegate().showConfirm("总共只能选择" + format.format(allNeedHour) + "学时，请重新选择！");
            }
            return false;
        }
        if (selectHourAll < allNeedHour) {
            if (needshow) {
                getvDelegate().showConfirm("请选择" + format.format(allNeedHour) + "学时视频进行学习！");
            }
            return false;
        }
        return true;
    }

    /**
     * Builds the rule text from selectRuleList. For rules all=10, A=4, B=2 it reads
     * "学员需完成10学时学习，其中A必选4学时、B必选2学时，其中4学时自主选择。", where the last 4 is 10 − (4 + 2).
     */
    public void showSelectRule() {
        StringBuffer selectUserTxt = new StringBuffer();
        float allNeedHour = 0f;
        float selectHour = 0f;
        for (SelectRuleModel selectRule : selectRuleList) {
            if ("all".equals(selectRule.getSr_selectGroup())) {
                allNeedHour = Float.parseFloat(selectRule.getSr_selectHour());
            } else {
                // A separator goes in only after a group with positive hours has been added, so
                // the first group gets none.
                if (selectHour > 0) {
                    selectUserTxt.append("、");
                }
                selectHour += Float.parseFloat(selectRule.getSr_selectHour());
                selectUserTxt.append(selectRule.getGroupTypeName() + "必选" + selectRule.getSr_selectHour() + "学时");
            }
        }
        String ruleTxt = "学员需完成" + format.format(allNeedHour) + "学时学习";
        if (!TextUtils.isEmpty(selectUserTxt)) {
            ruleTxt += ("，" + "其中" + selectUserTxt);
        }
        // The free-choice clause appears only when the group minimums add up to less than the
        // total.
        if (allNeedHour > selectHour) {
            float freeChoiceHour = allNeedHour - selectHour;
            ruleTxt += ("，" + "其中" + format.format(freeChoiceHour) + "学时自主选择。");
        }
        new IosDialog(this).builder().setTitle("温馨提示").setMessage(ruleTxt)
                .setPositiveButton("知道了", v -> {
                }).show();
    }

    private void loadData() {
        Api.getInstance().getCbswService().loadAllVideos(tpId)
                .compose(RxKit.getLoadScheduler(this))
                .subscribe(new MySubscriber<BaseModel<OnlineVideo>>() {
                    @Override
                    public void onSuccess(BaseModel<OnlineVideo> model) {
                        // An empty or missing list shows the empty page and leaves the earlier
                        // mDatas and rules as they were.
                        if(model.getDataList() == null || model.getDataList().size() == 0) {
                            showEmptyPage();
                            return;
                        }
                        showContent();
                        mDatas = model.getDataList();
                        // Each item keeps whatever checked state the response gives it; the footer
                        // and the select-all box are not recomputed here.
                        selectRuleList = model.getSelectRuleList();
                        mAdapter.setNewData(mDatas);
                    }


                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showErrorPage(ErrorKit.getErrorMessage(e));
                    }
                });

    }

    /**
     * Refilled by checkVideoSelectRule on every check with the ids of the checked videos.
     */
    private final List<String> selectIdList = new ArrayList<String>();
    /**
     * 提交视频选择
     */
    @OnClick(R.id.btn_queding)
    public void attemptCommit() {
        // The rules run first. If there are no group rules and no "all" rule, a selection of zero
        // hours passes, and the ids check below then stops it.
        if(!checkVideoSelectRule(true)) {
            return ;
        }

        List<String> ids = new ArrayList<>();
        List<OnlineVideo> videoList = mAdapter.getData();
        for(OnlineVideo v : videoList) {
            if(v.isChecked()) {
                ids.add(v.getOv_id());
            }
        }
        if(ids.size() == 0) {
            getvDelegate().showError("请选择视频");
            return ;
        }

        Api.getInstance().getCbswService().commitSelectedVideos(tpId, ids)
                .compose(RxKit.getLoadScheduler(this, "正在提交中..."))
                .subscribe(new MySubscriber<BaseModel>() {
                    @Override
                    public void onSuccess(BaseModel model) {
                        super.onSuccess(model);
                        getvDelegate().show("视频选择成功");
                        // Gives the caller from launch RESULT_OK through its request code before
                        // the screen closes.
                        setResult(Activity.RESULT_OK);
                        finish();
                    }
                });
    }

    @Override
    public void showLoading() {
        // Uses the swipe layout's spinner as the progress indicator for loads.
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        // The null check covers calls that arrive after the views have been unbound.
        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * 呈现内容
     */
    public void showContent() {
        mMultiStateView.setViewState(MultiStateView.ViewState.CONTENT);
    }

    /**
     * 呈现错误页
     */
    public void showErrorPage(String errorMsg) {
        mMultiStateView.setViewState(MultiStateView.ViewState.ERROR);
        mTxError.setText(errorMsg);
    }

    /**
     * 呈现空页面
     */
    public void showEmptyPage() {
        mMultiStateView.setViewState(MultiStateView.ViewState.EMPTY);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_multi_select_video;
    }

    /**
     * Renders one video per row, with a two-digit sequence number, the chapter and subject, the
     * hours and a checkbox bound to the item's checked flag.
     */
    private static class ContentAdapter extends BaseQuickAdapter<OnlineVideo, BaseViewHolder> {

        ContentAdapter(List<OnlineVideo> data) {
            super(R.layout.item_multi_onlinevideo, data);
        }
        @Override
        protected void convert(@NonNull BaseViewHolder helper,@NonNull OnlineVideo item) {
            helper.setText(R.id.tv_subjectName, item.getOv_chapter() + " " + item.getOv_subject());
            helper.setText(R.id.tv_totalhours, item.getOv_period()+"");
            // Formats the position from 1 with zero padding: position 0 shows "01", 9 shows "10"
            // and 99 shows "100".
            helper.setText(R.id.tv_number, String.format(Locale.CHINA, "%02d", helper.getAdapterPosition() + 1));//序号
            helper.setChecked(R.id.checkBox, item.isChecked());
            // Sends checkbox taps to the item-child click listener, which toggles the item.
            helper.addOnClickListener(R.id.checkBox);
        }
    }
}
