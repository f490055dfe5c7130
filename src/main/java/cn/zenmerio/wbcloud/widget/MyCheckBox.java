/*
 * Pairs a check box with a code-side value kept apart from its displayed label.
 */
package cn.zenmerio.wbcloud.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

/**
 * A check box that carries a value apart from its label: the label is what the user reads
 * ("  A.答案"), the text value is what the code collects ("A").
 */
public class MyCheckBox extends AppCompatCheckBox {

    /**
     * Null until setTextValue is called; nothing here links it to the label, so the two can differ
     * freely.
     */
    private String textValue;

    public MyCheckBox(Context context) {
        super(context);
    }

    public MyCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTextValue(String textValue) {
        this.textValue = textValue;
    }

    public String getTextValue() {
        return textValue;
    }
}
