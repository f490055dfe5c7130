/*
 * Like OnItemClickListener, but it also passes the MultiTypeAdapter holding the tapped item.
 */
package cn.zenmerio.wbcloud.multitype;

import android.view.View;

import com.drakeet.multitype.MultiTypeAdapter;

public interface OnMultiItemClickListener<T> {
    void onItemClick(MultiTypeAdapter adapter, View v, int position, T data);
}
