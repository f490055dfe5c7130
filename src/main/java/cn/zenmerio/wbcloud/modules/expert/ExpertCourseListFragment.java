/*
 * Shows a fixed, read-only list of a teacher's videos that is passed in when the fragment is
 * created. newInstance stores the list in the arguments Bundle. initData reads it back, turns off
 * pull-to-refresh and calls initView. initView attaches a ContentAdapter and switches the
 * MultiStateView to the empty or the content state, depending on whether the list has items.
 */
package cn.zenmerio.wbcloud.modules.expert;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.zenmerio.mvplibrary.mvp.XLazyFragment;
import cn.zenmerio.wbcloud.R;
import cn.zenmerio.wbcloud.bean.TeacherDetailModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kennyc.view.MultiStateView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ExpertCourseListFragment extends XLazyFragment {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.multiStateView)
    MultiStateView mMultiStateView;
    private TextView mTxError;

    /**
     * Videos read back from the arguments under "key1"; this same list reference is handed to the
     * adapter.
     */
    private ArrayList<TeacherDetailModel.InnerVideo> mDatas;
    private ContentAdapter mAdapter;

    @Override
    public Context getContext() {
        return super.getContext();
    }

    /**
     * Puts the list into the arguments as a Serializable under "key1", the key initData reads, so
     * the list comes back with the fragment's arguments when it is recreated.
     */
    public static ExpertCourseListFragment newInstance(ArrayList<TeacherDetailModel.InnerVideo> videoList) {
        ExpertCourseListFragment fragment = new ExpertCourseListFragment();
        Bundle args = new Bundle();
        args.putSerializable("key1", videoList);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_all_list_page_state_withouttoolbar;
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (getArguments() != null) {
            // The unchecked cast depends on newInstance having stored an ArrayList of InnerVideo
            // under this key.
            mDatas = (ArrayList<TeacherDetailModel.InnerVideo>) getArguments().getSerializable("key1");
        }
        // Pull-to-refresh is switched off because the list comes only from the arguments and this
        // class has no way to reload it.
        mSwipeRefreshLayout.setEnabled(false);
        initView();
    }

    private void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new ContentAdapter(mDatas);
        mRecyclerView.setAdapter(mAdapter);

        // The error state's view may be absent, so the message TextView is looked up only when it
        // exists; showErrorPage later writes into it.
        View errorView = mMultiStateView.getView(MultiStateView.ViewState.ERROR);
        if (errorView != null) {
            mTxError = errorView.findViewById(R.id.tv_msg_error);
        }

        // An empty list shows the empty state instead of a blank RecyclerView.
        if (mDatas.size() == 0) {
            showEmptyPage();
        } else {
            showContent();
        }
    }

    public void showContent() {
        mMultiStateView.setViewState(MultiStateView.ViewState.CONTENT);
    }

    /**
     * Switches to the error state first, then puts msg into the TextView found in initView.
     */
    public void showErrorPage(String msg) {
        mMultiStateView.setViewState(MultiStateView.ViewState.ERROR);
        mTxError.setText(msg);
    }

    public void showEmptyPage() {
        mMultiStateView.setViewState(MultiStateView.ViewState.EMPTY);
    }


    private static class ContentAdapter extends BaseQuickAdapter<TeacherDetailModel.InnerVideo, BaseViewHolder> {

        ContentAdapter(List<TeacherDetailModel.InnerVideo> data) {
            super(R.layout.item_onlinevideo_teachercourse, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, TeacherDetailModel.InnerVideo item) {
            // Chapter and subject share one line, joined by a single space.
            helper.setText(R.id.tv_subjectName, item.getOv_chapter() + " " + item.getOv_subject());
            helper.setText(R.id.tv_traintypename, item.getTrainTypeName());
            // The row number is the 1-based adapter position padded to two digits: position 0
            // gives "01" and position 11 gives "12"; from 100 on it simply grows to three digits.
            helper.setText(R.id.tv_number, String.format(Locale.getDefault(), "%02d", helper.getAdapterPosition() + 1));
        }
    }
}
