/*
 * Pairs a radio button with a value for the code that is stored separately from the text it
 * displays.
 */
package cn.zenmerio.wbcloud.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

/**
 * A radio button that carries a value apart from its label: the label is what the user reads,
 * the text value is what the code collects. It stays a RadioButton, so RadioGroup and
 * setChecked work on it as usual.
 */
public class MyRadioButton extends AppCompatRadioButton {

    /**
     * Null until setTextValue is called; it is plain state, untouched by checking, RadioGroup
     * changes or setText.
     */
    private String textValue;

    public MyRadioButton(Context context) {
        super(context);
    }

    public MyRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only this class offers the default-style constructor; MyCheckBox has just the one- and
     * two-argument ones.
     */
    public MyRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTextValue(String textValue) {
        this.textValue = textValue;
    }

    public String getTextValue() {
        return textValue;
    }
}
