/*
 * Banner page holder that shows a drawable resource id in an image with rounded corners. The
 * corner value is set once in the constructor, and bindData only swaps in the resource for each
 * position.
 */
package cn.zenmerio.wbcloud.modules.common;

import android.view.View;

import cn.zenmerio.wbcloud.R;

import com.zhpan.bannerview.BaseViewHolder;

/**
 * Banner 图片资源 holder
 */
public class ImageResourceViewHolder extends BaseViewHolder<Integer> {

    public ImageResourceViewHolder(View itemView, int roundCorner) {
        super(itemView);
        CornerImageView bannerImage = findView(R.id.banner_image);
        bannerImage.setRoundCorner(roundCorner);
    }

    @Override
    public void bindData(Integer data, int position, int pageSize) {
        setImageResource(R.id.banner_image, data);
    }
}
