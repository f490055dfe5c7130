// Stand-in for BannerViewPager 3.0/3.1 (com.zhpan.library:bannerview, package com.zhpan.bannerview),
// which the registry does not serve. Only the members the app uses.
package com.zhpan.bannerview;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of one banner page.
 *
 * @param <T> type of the page's data
 */
public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * Fills the page.
     *
     * @param position item position in the banner's data
     * @param pageSize number of items
     */
    public abstract void bindData(T data, int position, int pageSize);

    @SuppressWarnings("unchecked")
    protected <V extends View> V findView(int id) {
        return (V) itemView.findViewById(id);
    }

    public void setImageResource(int viewId, int resId) {
        ImageView imageView = findView(viewId);
        imageView.setImageResource(resId);
    }
}
