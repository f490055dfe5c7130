/*
 * Lists study videos in a RecyclerView inside a MultiStateView that switches between content,
 * empty and error pages. initData turns off the pull gesture, builds the list and its listeners in
 * initView, then calls loadData, which asks the service for videos by tpId. The response either
 * replaces the list or shows the empty or error page. The error page's retry button runs loadData
 * again. mTxError, looked up once in initView, receives the error message.
 */
package cn.zenmerio.wbcloud.modules.studylog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.zenmerio.mvplibrary.mvp.XFragment;
import cn.zenmerio.mvplibrary.widget.DividerItemDecoration;
import cn.zenmerio.wbcloud.R;
import cn.zenmerio.wbcloud.base.GlideApp;
import cn.zenmerio.wbcloud.bean.BaseModel;
import cn.zenmerio.wbcloud.bean.StudyVideoModel;
import cn.zenmerio.wbcloud.bean.VideoInfo;
import cn.zenmerio.wbcloud.net.Api;
import cn.zenmerio.wbcloud.net.MySubscriber;
import cn.bradelin.baselibrary.net.ErrorKit;
import cn.bradelin.baselibrary.net.RxKit;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kennyc.view.MultiStateView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 个人课程
 */
public class SignupFragment extends XFragment {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.multiStateView)
    MultiStateView mMultiStateView;

    /**
     * Starts as the list handed to the adapter in initView. onSuccess replaces it with the
     * server's list and passes that same list to setNewData, so field and adapter keep one
     * reference.
     */
    private List<StudyVideoModel> mDatas; //数据
    private ContentAdapter mAdapter;
    /**
     * Nothing in this class assigns another value, so loadData always sends this initial value.
     */
    private String tpId = "";//培训计划编号
    private TextView mTxError;


    @Override
    public int getLayoutId() {
        return R.layout.view_all_list_page_state_withouttoolbar;
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public Context getContext() {
        return super.getHostContext();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The pull gesture is off. A refresh listener is still registered, and the layout is still
        // handed to the load scheduler in loadData.
        mSwipeRefreshLayout.setEnabled(false);
        // initView must come first: onSuccess uses mAdapter and showErrorPage uses mTxError, and
        // both are set there.
        initView();
        loadData();
    }

    private void initView() {
        mDatas = new ArrayList<>();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        mAdapter = new ContentAdapter(mDatas);
        mRecyclerView.setAdapter(mAdapter);
        //刷新
        mSwipeRefreshLayout.setOnRefreshListener(this::loadData);
        //条目点击事件
        mAdapter.setOnItemClickListener((adapter,view,position)->{
            StudyVideoModel model=mAdapter.getItem(position);
            playVideo(model);
        });
        //条目子控件点击事件
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            StudyVideoModel model = mAdapter.getItem(position);
            switch (view.getId()) {
            }
        });
        //错误页
        View errorView = mMultiStateView.getView(MultiStateView.ViewState.ERROR);
        // If the MultiStateView has no error layout, neither the retry hook nor mTxError is set.
        if (errorView != null) {
            mTxError = errorView.findViewById(R.id.tv_msg_error);
            errorView.findViewById(R.id.error_btn_retry)
                    .setOnClickListener(v -> loadData());
        }
    }

    private void playVideo(StudyVideoModel model) {
        String sv_ov_subject=model.getSv_ov_subject();//视频名称
        String sv_ov_file_url=model.getSv_ov_file_url();//播放地址

        VideoInfo video=new VideoInfo(sv_ov_subject,sv_ov_file_url);


    }

    private void loadData() {
        Api.getInstance()
                .getCbswService()
                .loadStudyVideos(tpId)
                .compose(RxKit.getLoadScheduler(this, mSwipeRefreshLayout))
                .subscribe(new MySubscriber<BaseModel<StudyVideoModel>>() {
                    @Override
                    public void onSuccess(BaseModel<StudyVideoModel> model) {
                        // A null list and an empty list both count as no data. The empty page is
                        // shown and the adapter keeps whatever items it had.
                        if (model.getDataList() == null || model.getDataList().size() == 0) {
                            showEmptyPage();
                            return;
                        }
                        showContent();
                        mDatas = model.getDataList();
                        mAdapter.setNewData(mDatas);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs MySubscriber's own handling first; then the text from
                        // ErrorKit is shown on the error page.
                        super.onError(e);
                        showErrorPage(ErrorKit.getErrorMessage(e));
                    }
                });
    }

    /**
     * Binds each StudyVideoModel to an item_onlinevideo_list row. Because the class is static it
     * holds no fragment reference and uses the base adapter's mContext for Glide.
     */
    private static class ContentAdapter extends BaseQuickAdapter<StudyVideoModel, BaseViewHolder> {

        ContentAdapter(List<StudyVideoModel> list) {
            super(R.layout.item_onlinevideo_list, list);
        }

        @Override
        protected void convert(BaseViewHolder holder, StudyVideoModel model) {
            // Chapter and subject are joined with one space into a single title.
            holder.setText(R.id.tv_subjectName, model.getSv_ov_chapter() + " " + model.getSv_ov_subject());//章名字 课程名字
            holder.setText(R.id.tv_expertName, model.getSv_ov_speaker());//专家
            holder.setText(R.id.tv_videoType, model.getGroupTypeName());//课程类别
            holder.setText(R.id.tv_totaltime, model.getTotalTimeStr());//时间数
            holder.setText(R.id.tv_totalhours, model.getSv_ov_period() + "学时");//学时
            // The row number is position + 1, padded to two digits: position 0 gives "01", 8 gives
            // "09", 99 gives "100" (wider numbers are not cut).
            holder.setText(R.id.tv_number, String.format(Locale.getDefault(), "%02d", (holder.getAdapterPosition() + 1)));//序号

            // Clicks on the expert name go to the child-click listener registered in initView, not
            // to the row-click listener.
            holder.addOnClickListener(R.id.tv_expertName);

            // The cover image gets rounded corners with a radius of 20 pixels.
            RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(20));
            GlideApp.with(mContext)
                    .load(model.getSv_ov_image_url())
                    .apply(options)
                    .into((ImageView) holder.getView(R.id.iv_video));
        }
    }

    public void showContent() {
        mMultiStateView.setViewState(MultiStateView.ViewState.CONTENT);
    }

    public void showErrorPage(String errMsg) {
        mMultiStateView.setViewState(MultiStateView.ViewState.ERROR);
        // The state switches to the error page first, then the message goes into the view looked
        // up in initView.
        mTxError.setText(errMsg);
    }

    public void showEmptyPage() {
        mMultiStateView.setViewState(MultiStateView.ViewState.EMPTY);
    }
}
