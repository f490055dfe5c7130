// Stand-in for BannerViewPager 3.0/3.1 (com.zhpan.library:bannerview, package com.zhpan.bannerview),
// which the registry does not serve. Only the members the app uses.
package com.zhpan.bannerview;

import android.view.View;

/**
 * Makes the pages of a {@link BannerViewPager}: the layout of a page, its holder, and the binding
 * of an item to it. Subclasses may widen these methods to public.
 */
public abstract class BaseBannerAdapter<T, VH extends BaseViewHolder<T>> {

    protected abstract int getLayoutId(int viewType);

    protected abstract VH createViewHolder(View itemView, int viewType);

    protected abstract void onBind(VH holder, T data, int position, int pageSize);
}
