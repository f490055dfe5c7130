/*
 * Lets the user tick any number of brands in an indexed list and returns the ticked ones to the
 * caller. launch starts the screen for a result, and one overload also sends a list under
 * key_item, which initData stores in mOldItemList. initData then sets up the toolbar and calls
 * initView, then loadData. initView gives the same mDatas list to the floating-header decoration
 * and to the adapter, and gives the index bar the list's layout manager. Tapping a row or its
 * check box flips the bean's selected flag. The complete menu action packs the flagged beans into
 * a result intent, which obtainResult unpacks.
 */
package cn.zenmerio.wbcloud.modules.common;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.zenmerio.mvplibrary.mvp.XActivity;
import cn.zenmerio.mvplibrary.router.Router;
import cn.zenmerio.mvplibrary.widget.DividerItemDecoration;
import cn.zenmerio.wbcloud.R;
import cn.zenmerio.wbcloud.modules.common.model.BrandIndexBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kennyc.view.MultiStateView;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.mcxtzhang.indexlib.suspension.SuspensionDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 多选品牌列表
 */
public class MultiSelectBrandActivity extends XActivity {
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
    private TextView mTxError;

    private ContentAdapter mAdapter;
    @BindView(R.id.indexBar)
    IndexBar indexBar;
    @BindView(R.id.tvSideBarHint)
    TextView tvSideBarHint;
    private LinearLayoutManager mManager;
    private List<BrandIndexBean> mDatas;
    private SuspensionDecoration mDecoration;

    private ArrayList<BrandIndexBean> mOldItemList;

    /**
     * Starts the screen for a result with no prior list, so the picks come back to the caller in
     * onActivityResult under requestCode.
     */
    public static void launch(Activity activity, int requestCode) {
        Router.newIntent(activity)
                .to(MultiSelectBrandActivity.class)
                .requestCode(requestCode)
                .launch();
    }

    /**
     * Sends the list as a Serializable under key_item, the same key that attemptCommit uses for
     * the result.
     */
    public static void launch(Activity activity, ArrayList<BrandIndexBean> list, int requestCode) {
        Router.newIntent(activity)
                .to(MultiSelectBrandActivity.class)
                .putSerializable("key_item", list)
                .requestCode(requestCode)
                .launch();
    }

    /**
     * Reads the ArrayList that attemptCommit put under key_item. The cast is unchecked, and data
     * must be the non-null result intent.
     */
    public static ArrayList<BrandIndexBean> obtainResult(Intent data) {
        return (ArrayList<BrandIndexBean>) data.getSerializableExtra("key_item");
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_all_list_index;
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // This is null when the screen was started through the overload that sends no list.
        mOldItemList = (ArrayList<BrandIndexBean>) getIntent().getSerializableExtra("key_item");

        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        mToolbarTitle.setText("选择品牌");

        mToolbar.setNavigationOnClickListener(v -> onBackPressed());

        initView();

        loadData(false);
    }


    private void initView() {
        //初始化数据
        mDatas = new ArrayList<>();

        // 初始化recycleView
        mRecyclerView.setLayoutManager(mManager = new LinearLayoutManager(this));
        //如果add两个，那么按照先后顺序，依次渲染。
        mRecyclerView.addItemDecoration(mDecoration = new SuspensionDecoration(context, mDatas).setColorTitleFont(Color.BLACK));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        // The adapter gets the same mDatas list that the header decoration reads to draw its group
        // titles.
        mAdapter = new ContentAdapter(mDatas);
        mRecyclerView.setAdapter(mAdapter);
        //indexBar初始化
        indexBar
                .setmPressedShowTextView(tvSideBarHint)//设置HintTextView
                .setNeedRealIndex(true)//设置需要真实的索引   默认为false  ，比如：我们的position是以A-Z展示的，有些角标越界的不需要响应（就是找不到索引的,获取前后被选中的索引来对比位置）。
                .setmLayoutManager(mManager);//设置RecyclerView的LayoutManager

        // on refresh
        mSwipeRefreshLayout.setOnRefreshListener(() -> loadData(false));
        // on item click
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Row tap: flips the bean's selected flag and redraws only that row, so its check box
            // matches the flag.
            BrandIndexBean brandBean = mAdapter.getItem(position);
            if (brandBean.isSelected())
                brandBean.setSelected(false);
            else
                brandBean.setSelected(true);
            mAdapter.notifyItemChanged(position);
        });
        // on item child click
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Check-box tap: only the flag is flipped here. The CheckBox toggles its own checked
            // state on click, so no redraw is needed.
            BrandIndexBean brandBean = mAdapter.getItem(position);
            if (brandBean.isSelected())
                brandBean.setSelected(false);
            else
                brandBean.setSelected(true);
        });

        // on error click
        View errorView = mMultiStateView.getView(MultiStateView.ViewState.ERROR);
        // Finds the error text and the retry button in the MultiStateView error layout. Pressing
        // retry calls loadData again.
        mTxError = errorView.findViewById(R.id.tv_msg_error);
        errorView.findViewById(R.id.error_btn_retry).setOnClickListener(v -> loadData(false));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_complete, menu);
        // Adds the complete action from menu_complete, then lets the default handling run.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the complete action commits the selection. Every other item falls through to the
        // default handling.
        if (item.getItemId() == R.id.action_complete) {
            attemptCommit();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Walks the adapter's rows in order and keeps each bean whose flag is set. For example, rows
     * A, B and C with only A and C ticked give the result [A, C]. If nothing is ticked, it shows
     * an error through the view delegate and the screen stays open. Otherwise it returns RESULT_OK
     * with the list under key_item and finishes.
     */
    private void attemptCommit() {
        ArrayList<BrandIndexBean> dataList = new ArrayList<>();
        for (BrandIndexBean bean : mAdapter.getData()) {
            if (bean.isSelected())
                dataList.add(bean);
        }
        if (dataList.size() == 0) {
            getvDelegate().showError("请选择");
            return;
        }

        Intent resultIntent = new Intent();
        // An ArrayList is Serializable, so the list goes in as a Serializable extra. The beans in
        // it must be Serializable as well for the intent to be marshalled.
        resultIntent.putExtra("key_item", dataList);
        setResult(RESULT_OK, resultIntent);
        finish();
    }


    @Override
    public void showLoading() {
        // The pull-to-refresh spinner doubles as the loading indicator.
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        // The null check lets this run after the views have been unbound. It stops the spinner
        // only when it is actually running.
        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    private void loadData(boolean isLoadMore) {

    }

    public void showContent() {
        mMultiStateView.setViewState(MultiStateView.ViewState.CONTENT);
    }

    /**
     * Shows the error state and puts msg into the error text found in initView.
     */
    public void showErrorPage(String msg) {
        mMultiStateView.setViewState(MultiStateView.ViewState.ERROR);
        mTxError.setText(msg);
    }

    public void showEmptyPage() {
        mMultiStateView.setViewState(MultiStateView.ViewState.EMPTY);
    }

    /**
     * Each row shows the brand name and a check box that mirrors the bean's selected flag.
     */
    private class ContentAdapter extends BaseQuickAdapter<BrandIndexBean, BaseViewHolder> {

        public ContentAdapter(List<BrandIndexBean> data) {
            super(R.layout.item_oneline_index, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, BrandIndexBean item) {
            // addOnClickListener sends check-box taps to the item child click listener set in
            // initView, not to the row click listener.
            helper.setText(R.id.tv_item_line1, item.getName())
                    /*此处如果不传，会有复用问题，如果有些数据没有，一定要传false！*/
                    .setChecked(R.id.checkBox,item.isSelected())
                    .addOnClickListener(R.id.checkBox);
        }

    }
}
