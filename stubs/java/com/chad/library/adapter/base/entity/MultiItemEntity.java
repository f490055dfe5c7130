// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.github.CymChad:BaseRecyclerViewAdapterHelper),
// which the registry does not serve. Only the members the app calls.
package com.chad.library.adapter.base.entity;

/**
 * An item of a {@link com.chad.library.adapter.base.BaseMultiItemQuickAdapter}; the value is the
 * RecyclerView view type of the item.
 */
public interface MultiItemEntity {
    int getItemType();
}
