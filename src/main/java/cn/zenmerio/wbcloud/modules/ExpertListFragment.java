/*
 * Lists experts and opens the detail screen for a tapped entry. `initData` disables the swipe
 * gesture, wires the list, item clicks and the error page's retry button, then loads the teacher
 * list from the service. The retry button runs the same load. Each result switches the
 * MultiStateView to its content, empty or error page, and a non-empty result replaces the
 * adapter's data. The nested adapter binds the name, the resume and a rounded photo fetched by
 * teacher id.
 */
package cn.zenmerio.wbcloud.modules;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.zenmerio.mvplibrary.mvp.XLazyFragment;
import cn.zenmerio.mvplibrary.widget.Divider;
import cn.zenmerio.wbcloud.R;
import cn.zenmerio.wbcloud.base.GlideApp;
import cn.zenmerio.wbcloud.bean.BaseModel;
import cn.zenmerio.wbcloud.bean.TeacherModel;
import cn.zenmerio.wbcloud.net.Api;
import cn.zenmerio.wbcloud.net.MySubscriber;
import cn.zenmerio.wbcloud.net.kit.UrlKit;
import cn.bradelin.baselibrary.net.ErrorKit;
import cn.bradelin.baselibrary.net.RxKit;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kennyc.view.MultiStateView;

import java.util.ArrayList;
import java.util.List;

public class ExpertListFragment extends XLazyFragment {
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
    private ContentAdapter mAdapter;
    private TextView mTxError;
    /**
     * Begins as an empty list handed to the adapter and is replaced by the response list on each
     * non-empty load.
     */
    private List<TeacherModel> mDatas;

    /**
     * The arguments bundle is empty; the fragment takes no parameters.
     */
    public static ExpertListFragment newInstance() {
        Bundle args = new Bundle();
        ExpertListFragment fragment = new ExpertListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // With the swipe gesture off, loads start only from `initData` and the retry button, even
        // though a refresh listener is attached in `initView`.
        mSwipeRefreshLayout.setEnabled(false);
        initView();
        loadData();
    }

    private void initView() {
        mDatas = new ArrayList<>();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        Divider divider = Divider.transparentDivider(0);
        mRecyclerView.addItemDecoration(divider);
        // `setPadding` takes raw pixels, so these offsets do not scale with screen density.
        mRecyclerView.setPadding(0, 6, 0, 16);
        mAdapter = new ContentAdapter(mDatas);
        mRecyclerView.setAdapter(mAdapter);
        mSwipeRefreshLayout.setOnRefreshListener(this::loadData);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The row is read from the adapter's current data, which after a load is the response
            // list, so the position matches the tapped row.
            TeacherModel teacherModel = mAdapter.getData().get(position);
            ExpertDetailActivity.launch(context, teacherModel.getT_id());
        });
        // The message view and the retry button sit inside the error page; if the MultiStateView
        // has no error view, neither is wired up.
        View view = mMultiStateView.getView(MultiStateView.ViewState.ERROR);
        if (view != null) {
            mTxError = view.findViewById(R.id.tv_msg_error);
            view.findViewById(R.id.error_btn_retry).setOnClickListener(v -> loadData());
        }
    }

    private void loadData() {
        Api.getInstance().getCbswService().loadTeacherList()
                .compose(RxKit.getLoadScheduler(this, mSwipeRefreshLayout))
                .subscribe(new MySubscriber<BaseModel<TeacherModel>>() {
                    @Override
                    public void onSuccess(BaseModel<TeacherModel> teacherModelBaseModel) {
                        // A null or empty list shows the empty page and leaves whatever the
                        // adapter held before.
                        if (teacherModelBaseModel.getDataList() == null || teacherModelBaseModel.getDataList().size() == 0)
                            showEmptyPage();
                        else {
                            showContent();
                            // The field is replaced rather than filled, and `setNewData` hands
                            // that same list to the adapter.
                            mDatas = teacherModelBaseModel.getDataList();
                            mAdapter.setNewData(mDatas);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // After the base handler runs, `ErrorKit` turns the failure into the text
                        // shown on the error page.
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

    @Override
    public int getLayoutId() {
        return R.layout.activity_expert_list;
    }

    @Override
    public Object newP() {
        return null;
    }

    private static class ContentAdapter extends BaseQuickAdapter<TeacherModel, BaseViewHolder> {
        ContentAdapter(List<TeacherModel> dataList) {
            super(R.layout.item_expert_list, dataList);
        }

        @Override
        protected void convert(BaseViewHolder holder, TeacherModel model) {
            holder.setText(R.id.tv_expertName, model.getT_name());
            holder.setText(R.id.tv_desc, model.getT_resume());
            // The radius of 20 is in pixels and is applied to the bitmap before it is set on the
            // row's image view.
            RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(20));
            GlideApp.with(mContext)
                    .load(UrlKit.getExpertPhoto(model.getT_id()))
                    .error(R.drawable.log_img_grey)
                    .apply(options)
                    .into(((ImageView) holder.getView(R.id.iv_photo)));
        }
    }

    /**
     * Returns the host context from the base class in place of the fragment's own `getContext`.
     */
    @Override
    public Context getContext() {
        return super.getHostContext();
    }
}
