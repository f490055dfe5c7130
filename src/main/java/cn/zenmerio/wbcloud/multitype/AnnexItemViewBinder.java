/*
 * Binds attachment rows for a multitype list. Each row shows the name and the size in MB, plus
 * preview and delete actions. Preview picks its target by whether the item has a remote URL or a
 * local path, and by whether the file suffix counts as a photo. The delete action is hidden in
 * DETAIL mode. When visible, it removes the item from the adapter's shared item list and notifies
 * the adapter.
 */
package cn.zenmerio.wbcloud.multitype;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.zenmerio.mvplibrary.kit.OpenFileUtil;
import cn.zenmerio.mvplibrary.mvp.XActivity;
import cn.zenmerio.wbcloud.R;
import cn.zenmerio.wbcloud.modules.common.PhotoViewActivity;
import cn.zenmerio.wbcloud.modules.common.PhotoViewActivity2;
import cn.zenmerio.wbcloud.net.kit.UrlKit;
import cn.zenmerio.wbcloud.utils.CommonUtil;

import com.drakeet.multitype.ItemViewBinder;

/**
 * 多类型视图 --- 附件列表
 */

public class AnnexItemViewBinder extends ItemViewBinder<AnnexItem, AnnexItemViewBinder.ViewHolder> {

    private XActivity mActivity;
    /**
     * DETAIL is the default, so binders made with the one-argument constructor show rows without
     * the delete action.
     */
    private ViewType mViewType = ViewType.DETAIL;

    public AnnexItemViewBinder(XActivity activity) {
        this.mActivity = activity;
    }

    public AnnexItemViewBinder(XActivity activity, ViewType viewType) {
        this.mActivity = activity;
        this.mViewType = viewType;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_annex_multi, parent, false);
        return new ViewHolder(root);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, AnnexItem item) {
        // Writes the bind-time position back into the item.
        item.position = holder.getAdapterPosition();
        holder.mTvAnnexName.setText(item.annexName);
        // The size is shown as stored with "MB" appended; for example, 1.5 shows as "1.5MB".
        holder.mTvAnnexSize.setText(item.annexSize + "MB");

        // The suffix is computed once per bind, and the preview lambda below uses that value.
        final String fileSuffix = CommonUtil.getFileSuffix(item.annexName);

        holder.mTvAnnexReview.setOnClickListener(v -> {
            // A remote URL takes precedence over a local path. If both are empty, tapping preview
            // does nothing.
            if (!TextUtils.isEmpty(item.annexUrl)) {
                //网络文件
                if (CommonUtil.isPhoto(fileSuffix)) {
                    // Remote photos are shown in PhotoViewActivity2 through a URL built by UrlKit.
                    // Other remote files go to downloadFile.
                    String url = UrlKit.getUserPhoto(item.annexUrl);
                    PhotoViewActivity2.launch(mActivity, url);
                } else {
                    //文件下载
                    downloadFile(item);
                }
            } else if (!TextUtils.isEmpty(item.filePath)) {
                //本地文件
                if (CommonUtil.isPhoto(fileSuffix)) {
                    PhotoViewActivity.launch(mActivity, item.filePath, true);
                } else {
                    // Non-photo local files are opened through the intent that OpenFileUtil builds
                    // for the path.
                    Intent intent = OpenFileUtil.openFile(item.filePath);
                    mActivity.startActivity(intent);
                }
            }
        });

        // The delete action is visible for every view type except DETAIL.
        holder.mTvAnnexDelete.setVisibility(mViewType == ViewType.DETAIL ? View.GONE : View.VISIBLE);
        holder.mTvAnnexDelete.setOnClickListener(v -> {
            // The position is read at click time rather than taken from bind time, so it accounts
            // for earlier removals. The item is removed from the list before the adapter is
            // notified. A second tap while the removal is pending finds no position.
            if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
            getAdapter().getItems().remove(holder.getAdapterPosition());
            getAdapter().notifyItemRemoved(holder.getAdapterPosition());
        });

        holder.mViewDivide.setVisibility(View.VISIBLE);
    }

    private void downloadFile(AnnexItem item) {
    }

    /**
     * ButterKnife.bind fills these fields through AnnexItemViewBinder$ViewHolder_ViewBinding.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_annex_name)
        TextView mTvAnnexName;
        @BindView(R.id.tv_annex_size)
        TextView mTvAnnexSize;
        @BindView(R.id.tv_annex_review)
        TextView mTvAnnexReview;
        @BindView(R.id.tv_annex_delete)
        TextView mTvAnnexDelete;
        @BindView(R.id.view_divide)
        View mViewDivide;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
