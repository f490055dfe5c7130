/*
 * Callback for a tap on a list item, with its position and data.
 */
package cn.zenmerio.wbcloud.multitype;

import android.view.View;

public interface OnItemClickListener<T> {
    void onItemClick(View v, int position, T data);
}
