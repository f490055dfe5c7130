/*
 * Shows one enterprise record as a read-only list of label/value rows, with an optional logo image
 * above them. launch puts the record into the intent under "key1", and initData reads it back from
 * that same key. initView then fills a ContentAdapter with five fixed rows taken from the record's
 * fields. The logo is a Base64 string that is decoded into a bitmap and added as a header only
 * when it is non-empty. Pull-to-refresh is switched off because nothing on this page is ever
 * reloaded.
 */
package cn.zenmerio.wbcloud.modules.news;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.zenmerio.mvplibrary.mvp.XActivity;
import cn.zenmerio.wbcloud.R;
import cn.zenmerio.wbcloud.bean.EnterpriseListModel;
import cn.zenmerio.wbcloud.multitype.KeyValueItem;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kennyc.view.MultiStateView;

import java.util.List;

public class EnterpriseDetailActivity extends XActivity {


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
     * Record shown on this page. It comes from the launch intent and must be non-null before
     * initView reads its fields.
     */
    private EnterpriseListModel model;


    /**
     * Entry point to this page. The extra key must match the one read in initData, and the model
     * travels as a Serializable extra.
     */
    public static void launch(Context context, EnterpriseListModel model) {
        Intent intent = new Intent(context, EnterpriseDetailActivity.class);
        intent.putExtra("key1", model);
        context.startActivity(intent);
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
        mSwipeRefreshLayout.setEnabled(false);
        // This is null if the activity was started without the extra, and initView would then
        // throw on its first field access.
        model = (EnterpriseListModel) getIntent().getSerializableExtra("key1");
        mToolbarTitle.setText("企业详情");
        mToolbar.setNavigationOnClickListener(view -> onBackPressed());
        mSwipeRefreshLayout.setEnabled(false);
        initView();
    }

    private void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter starts with no data, so rows appear only through the addData calls below, in
        // the order they are added.
        ContentAdapter adapter = new ContentAdapter(null);
        mRecyclerView.setAdapter(adapter);
        adapter.addData(new KeyValueItem("单位名称", model.u_name));//unit
        adapter.addData(new KeyValueItem("单位地址", model.u_address));
        adapter.addData(new KeyValueItem("单位电话", model.u_tel));
        adapter.addData(new KeyValueItem("单位负责人", model.u_linkMan));
        adapter.addData(new KeyValueItem("单位简介", model.u_resume));
        // The logo view is built in code with a fixed height of 100 pixels. adjustViewBounds lets
        // the bitmap keep its proportions within that strip.
        ImageView logoImg = new ImageView(context);
        logoImg.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
        logoImg.setAdjustViewBounds(true);
        // An empty or null logo string skips the header entirely, so only the five text rows are
        // shown.
        if (!TextUtils.isEmpty(model.u_logo)) {
            try {
                // Base64.decode throws IllegalArgumentException on malformed input. The catch
                // swallows it, so the page still shows the text rows, just without a header.
                byte[] imageData = Base64.decode(model.u_logo, Base64.DEFAULT);
                Bitmap bitmap = BitmapFactory.decodeByteArray(imageData, 0,
                        imageData.length);
                logoImg.setImageBitmap(bitmap);
                // Header views sit above all data rows even though this one is added after them.
                adapter.addHeaderView(logoImg);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Switches the MultiStateView from whatever state the layout starts in to its content state.
     */
    public void showContent() {
        mMultiStateView.setViewState(MultiStateView.ViewState.CONTENT);
    }

    /**
     * Because it is created with null data, its rows come only from initView.
     */
    private static class ContentAdapter extends BaseQuickAdapter<KeyValueItem, BaseViewHolder> {

        ContentAdapter(List<KeyValueItem> data) {
            super(R.layout.item_key_value, data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, KeyValueItem item) {
            baseViewHolder.setText(R.id.tv_key, item.key);
            baseViewHolder.setText(R.id.tv_value, item.value);
        }
    }
}
