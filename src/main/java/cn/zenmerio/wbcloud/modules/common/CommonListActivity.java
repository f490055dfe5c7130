/*
 * Shows a read-only list of strings under a title, and both come in through the launch intent.
 * launch stores the title under key1 and the list under key2. initData reads them back, sets up
 * the toolbar and calls initView. initView hands the list to the adapter and switches the
 * MultiStateView to its content state, so each string becomes one row. Pull-to-refresh is switched
 * off because nothing on this screen reloads the list.
 */
package cn.zenmerio.wbcloud.modules.common;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.zenmerio.mvplibrary.mvp.XActivity;
import cn.zenmerio.mvplibrary.router.Router;
import cn.zenmerio.wbcloud.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kennyc.view.MultiStateView;

import java.util.ArrayList;
import java.util.List;

/**
 * 带空缺页的列表实现
 */
public class CommonListActivity extends XActivity {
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

    private ArrayList<String> mDataList;

    /**
     * The extra keys key1 and key2 must match the ones initData reads, or the screen opens with no
     * title and no rows.
     */
    public static void launch(Activity activity, String title, ArrayList<String> list) {
        Router.newIntent(activity)
                .to(CommonListActivity.class)
                .putString("key1", title)
                .putStringArrayList("key2", list)
                .launch();
    }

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
        String title = getIntent().getStringExtra("key1");
        mDataList = getIntent().getStringArrayListExtra("key2");

        setSupportActionBar(mToolbar);
        // Clears the action bar's own title so that the only title shown is the text in
        // mToolbarTitle.
        getSupportActionBar().setTitle("");
        mToolbarTitle.setText(title);

        mToolbar.setNavigationOnClickListener(v -> onBackPressed());

        initView();
    }

    private void initView() {
        // 初始化recycleView
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ContentAdapter(mDataList);
        mRecyclerView.setAdapter(mAdapter);

        // The layout includes a SwipeRefreshLayout, but no refresh listener is set here, so the
        // pull gesture is turned off.
        mSwipeRefreshLayout.setEnabled(false);
        View errorView = mMultiStateView.getView(MultiStateView.ViewState.ERROR);
        // The error layout may not be present, so mTxError is looked up only when the error view
        // exists.
        if (errorView != null) mTxError = errorView.findViewById(R.id.tv_msg_error);

        showContent();
    }


    public void showContent() {
        mMultiStateView.setViewState(MultiStateView.ViewState.CONTENT);
    }

    /**
     * Shows the error state and puts msg into the error text view found in initView.
     */
    public void showErrorPage(String msg) {
        mMultiStateView.setViewState(MultiStateView.ViewState.ERROR);
        mTxError.setText(msg);
    }

    public void showEmptyPage() {
        mMultiStateView.setViewState(MultiStateView.ViewState.EMPTY);
    }

    /**
     * Binds each string to the single text line of the item_all_oneline row layout.
     */
    private class ContentAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public ContentAdapter(List<String> data) {
            super(R.layout.item_all_oneline, data);
        }
        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.tv_item_line1, item);
        }

    }
}
