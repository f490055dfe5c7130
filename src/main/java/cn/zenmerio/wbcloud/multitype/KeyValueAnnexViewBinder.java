/*
 * Renders a PhotoItem as a row with a key and an image: a label, an optional required-field star,
 * an attachment thumbnail and optional top, bottom and divider views. onBindViewHolder loads the
 * thumbnail with Glide. It also installs a click listener that opens the full image in
 * PhotoViewActivity2, launched from the Activity given to the constructor. The two image paths
 * differ: the thumbnail goes through UrlKit's GlideUrl, while a tap builds a plain string from the
 * saved API base URL.
 */
package cn.zenmerio.wbcloud.multitype;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.zenmerio.wbcloud.R;
import cn.zenmerio.wbcloud.modules.common.PhotoViewActivity2;
import cn.zenmerio.wbcloud.net.kit.UrlKit;
import cn.zenmerio.wbcloud.sharedpreference.NetworkSettingSp;
import cn.bradelin.baselibrary.kits.AppKit;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.drakeet.multitype.ItemViewBinder;

public class KeyValueAnnexViewBinder extends ItemViewBinder<PhotoItem, KeyValueAnnexViewBinder.ViewHolder> {

    private Activity mActivity;
    public KeyValueAnnexViewBinder(Activity mActivity) {
        this.mActivity = mActivity;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_key_value_photo, parent, false);
        return new ViewHolder(root);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull PhotoItem item) {
        // Each flag maps true to VISIBLE and false to GONE, so hidden parts take no space. All
        // four are reset on every bind of a recycled row.
        holder.mViewItemTop.setVisibility(item.isShowTop ? View.VISIBLE : View.GONE);
        holder.mViewItemBottom.setVisibility(item.isShowBottom ? View.VISIBLE : View.GONE);
        holder.mTvStar.setVisibility(item.isRequired ? View.VISIBLE : View.GONE);
        holder.mLineBottom.setVisibility(item.isShowLine ? View.VISIBLE : View.GONE);

        holder.mTvKey.setText(item.key);
        // The thumbnail is requested through the GlideUrl from UrlKit.getAnnexImgUrlWithToken;
        // for a null or empty annexUrl the image is cleared instead.
        if (!TextUtils.isEmpty(item.annexUrl)) {
            GlideUrl annexImgUrlWithToken = UrlKit.getAnnexImgUrlWithToken(item.annexUrl);
            Glide.with(holder.itemView.getContext()).load(annexImgUrlWithToken).into(holder.mIvValue);
        } else {
            // Clearing the view keeps a recycled row from showing the previous item's image and
            // stops a pending load from landing in it.
            Glide.with(holder.itemView.getContext()).clear(holder.mIvValue);
        }

        // annexUrl is checked again when the thumbnail is tapped, so tapping a row without an
        // attachment does nothing.
        holder.mIvValue.setOnClickListener(view -> {
            if (!TextUtils.isEmpty(item.annexUrl)) {
                // With an API base B and an annexUrl a, the result is
                // B/fileUpload/authc/dfsFile/a.
                String imageUrl = String.format("%s/fileUpload/authc/dfsFile/%s",
                         NetworkSettingSp.getApiUrl(AppKit.getContext()), item.annexUrl);
                PhotoViewActivity2.launch(mActivity, imageUrl);
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.view_item_top)
        View mViewItemTop;
        @BindView(R.id.tv_star)
        TextView mTvStar;
        @BindView(R.id.tv_key)
        TextView mTvKey;
        @BindView(R.id.iv_value)
        ImageView mIvValue;
        @BindView(R.id.line_bottom)
        View mLineBottom;
        @BindView(R.id.view_item_bottom)
        View mViewItemBottom;

        ViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
