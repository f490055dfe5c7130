/*
 * Holds the text, styling and optional jump action for one header row. Each constructor sets a
 * subset of the fields, leaving headerType at TYPE_1 and the numeric style fields at 0 unless they
 * are given.
 */
package cn.zenmerio.wbcloud.multitype;

import android.view.View;

public class HeaderItem {
    public String header;
    public View.OnClickListener jumpListener;
    public int headerType = TYPE_1;
    public int headerTextColor;
    public int headerTextSize;
    public boolean hasLine;
    public String jumpText;
    public static final int TYPE_1 = 1;
    public static final int TYPE_2 = 2;
    public static final int TYPE_3 = 3;

    /**
     * Declares no members and is applied to nothing in this class.
     */
    public @interface headerType {
    }

    public HeaderItem(String header) {
        this.header = header;
    }

    public HeaderItem(String header, int headerType) {
        this.header = header;
        this.headerType = headerType;
    }

    /**
     * The only constructor that sets jumpText and jumpListener; the others leave both null.
     */
    public HeaderItem(String header, String jumpText, View.OnClickListener jumpListener) {
        this.header = header;
        this.jumpText = jumpText;
        this.jumpListener = jumpListener;
    }

    public HeaderItem(String header, int headerTextColor, int headerTextSize) {
        this.header = header;
        this.headerTextColor = headerTextColor;
        this.headerTextSize = headerTextSize;
    }

    public HeaderItem(String header, int headerType, int headerTextColor, int headerTextSize) {
        this.header = header;
        this.headerType = headerType;
        this.headerTextColor = headerTextColor;
        this.headerTextSize = headerTextSize;
    }
}
