/*
 * Makes several RadioGroups act as one choice. The same listener is set on each group, and
 * checking a button in one group clears every other group.
 */
package cn.zenmerio.wbcloud.utils;

import android.widget.RadioButton;
import android.widget.RadioGroup;

public class MultiRadioGroupListener implements RadioGroup.OnCheckedChangeListener{
    RadioGroup[] rgList;

    public MultiRadioGroupListener(RadioGroup... rgList) {
        this.rgList = rgList;
    }


    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        int childCount = group.getChildCount();
        for (int x = 0; x < childCount; x++) {
            RadioButton btn = (RadioButton) group.getChildAt(x);
            // Clearing another group calls this listener for a group with no checked child, so the
            // clearing does not spread further.
            if(btn.isChecked()){
                for (RadioGroup rg: rgList) {
                    if (rg != group) {
                        rg.clearCheck();
                    }
                }
                break;
            }
        }
    }
}
