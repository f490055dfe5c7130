/*
 * Tells one listener type which row was clicked: position holds the last value set, starting at 0,
 * and subclasses read it inside onClick.
 */
package cn.zenmerio.wbcloud.listener;

import android.view.View;

/**
 * Click listener shared by all rows of a list: the binder stores the row's adapter position
 * before it calls onClick.
 */
public abstract class MultiItemClickListener implements View.OnClickListener {

    private int position;

    public void setPosition(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    @Override
    public abstract void onClick(View v);
}
