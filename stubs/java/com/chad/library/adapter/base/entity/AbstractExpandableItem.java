// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.github.CymChad:BaseRecyclerViewAdapterHelper),
// which the registry does not serve. Only the members the app calls.
package com.chad.library.adapter.base.entity;

/**
 * Base of an item in an expandable list; the level is the item's depth in the tree.
 *
 * @param <T> type of the sub items
 */
public abstract class AbstractExpandableItem<T> {

    /**
     * No expanded flag or sub-item list is kept here, unlike the 2.x class, which implements
     * IExpandable and holds both.
     */
    public AbstractExpandableItem() {
    }

    public abstract int getLevel();
}
