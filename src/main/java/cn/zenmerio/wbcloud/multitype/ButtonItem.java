/*
 * Holds a button's label, background drawable resource and click listener for
 * ButtonItemViewBinder. The two shorter constructors keep the primary selector background, and the
 * first also leaves the listener null.
 */
package cn.zenmerio.wbcloud.multitype;

import android.view.View;

import cn.zenmerio.wbcloud.R;

public class ButtonItem {
    public String text;
    public int background = R.drawable.selector_btn_primary;
    public View.OnClickListener listener;

    public ButtonItem(String text) {
        this.text = text;
    }

    public ButtonItem(String text, View.OnClickListener listener) {
        this.text = text;
        this.listener = listener;
    }

    public ButtonItem(String text, int background, View.OnClickListener listener) {
        this.text = text;
        this.background = background;
        this.listener = listener;
    }

}
