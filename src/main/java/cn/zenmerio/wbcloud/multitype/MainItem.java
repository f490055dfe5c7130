/*
 * Plain data holder for one entry of the main menu lists; MainItemViewBinder and
 * MainItemGridViewBinder read its public fields when binding a row. Each constructor fills only
 * some fields, and the rest keep Java defaults: null strings and class, resId 0, showBottomLine
 * false.
 */
package cn.zenmerio.wbcloud.multitype;

import android.view.View;

public class MainItem {
    public String itemId;
    public String name;
    public String count;
    /**
     * Drawable resource for the icon; 0 means none, and MainItemViewBinder then collapses the icon
     * view.
     */
    public int resId;
    public int bgColor;
    public int height;
    public boolean showBottomLine = false;
    /**
     * Activity class opened on a row tap; MainItemViewBinder checks it before listener.
     */
    public Class activity;
    public android.view.View.OnClickListener listener;

    public MainItem() {
    }

    public MainItem(String name) {
        this.name = name;
    }

    public MainItem(String name, int resId) {
        this.name = name;
        this.resId = resId;
    }

    public MainItem(String name, int resId, boolean showBottomLine) {
        this.name = name;
        this.resId = resId;
        this.showBottomLine = showBottomLine;
    }

    public MainItem(String name, int resId, String count) {
        this.name = name;
        this.resId = resId;
        this.count = count;
    }

    public MainItem(String name, int resId, Class activity) {
        this.name = name;
        this.resId = resId;
        this.activity = activity;
    }

    public MainItem(String name, int resId, android.view.View.OnClickListener listener) {
        this.name = name;
        this.resId = resId;
        this.listener = listener;
    }

    public MainItem(String name, int resId, Class activity, boolean showBottomLine) {
        this.name = name;
        this.resId = resId;
        this.activity = activity;
        this.showBottomLine = showBottomLine;
    }

    /**
     * Note the order: itemId comes before count, unlike the (name, resId, count, activity) form
     * below.
     */
    public MainItem(String name, int resId, String itemId, String count) {
        this.name = name;
        this.resId = resId;
        this.itemId = itemId;
        this.count = count;
    }

    public MainItem(String name, int resId, String count, Class activity) {
        this.name = name;
        this.resId = resId;
        this.activity = activity;
        this.count = count;
    }
}
