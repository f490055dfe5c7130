/*
 * Gives BaseBannerAdapter one fixed page layout and creates holders that carry the corner radius.
 * Each bind passes the drawable id, its position and the page count straight to
 * ImageResourceViewHolder.bindData.
 */
package cn.zenmerio.wbcloud.modules.common;

import android.view.View;

import cn.zenmerio.wbcloud.R;

import com.zhpan.bannerview.BaseBannerAdapter;

/**
 * Banner adapter for local drawables: each page is item_slide_mode showing one drawable id with
 * the given corner radius.
 */
public class ImageResourceAdapter extends BaseBannerAdapter<Integer, ImageResourceViewHolder> {

    /**
     * Set once at construction and handed to every holder, so all pages share one radius.
     */
    private final int roundCorner;

    /**
     * @param roundCorner corner radius of the banner images, in px
     */
    public ImageResourceAdapter(int roundCorner) {
        this.roundCorner = roundCorner;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_slide_mode;
    }

    @Override
    public ImageResourceViewHolder createViewHolder(View itemView, int viewType) {
        return new ImageResourceViewHolder(itemView, roundCorner);
    }

    @Override
    public void onBind(ImageResourceViewHolder holder, Integer data, int position, int pageSize) {
        holder.bindData(data, position, pageSize);
    }
}
