/*
 * Drops any click that comes within MIN_CLICK_DELAY_TIME (1000 ms) of the last accepted click and
 * passes every other click to the subclass's onNoDoubleClick.
 */
package cn.zenmerio.wbcloud.listener;

import android.view.View;

import java.util.Calendar;

public abstract class NoDoubleClickListener implements View.OnClickListener {

    public static final int MIN_CLICK_DELAY_TIME = 1000;
    private long lastClickTime = 0;

    @Override
    public void onClick(View v) {
        long currentTime = Calendar.getInstance().getTimeInMillis();
        // The comparison is strict: a click exactly 1000 ms later is dropped, and dropped clicks
        // do not move lastClickTime.
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            onNoDoubleClick(v);
        }

    }

    protected abstract void onNoDoubleClick(View v);
}
