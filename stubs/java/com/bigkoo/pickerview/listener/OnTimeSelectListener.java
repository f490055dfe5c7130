// Stand-in for Android-PickerView 4.1.x (com.contrarywind:Android-PickerView, package
// com.bigkoo.pickerview), which the registry does not serve. Only the members the app calls.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    /**
     * @param date the picked date and time
     * @param v    the view given to {@code TimePickerView.show(View)}
     */
    void onTimeSelect(Date date, View v);
}
