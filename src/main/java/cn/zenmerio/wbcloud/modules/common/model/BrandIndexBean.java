/*
 * Every row shows a suspension header, and the tag groups rows by first letter. Selection is a
 * mutable flag kept on the row itself.
 */
package cn.zenmerio.wbcloud.modules.common.model;

import com.mcxtzhang.indexlib.suspension.ISuspensionInterface;

import java.io.Serializable;

/**
 * A brand row of the indexed multi-select list. The suspension tag is the upper-case first letter
 * of the name, or "#" when the name does not start with a Latin letter.
 */
public class BrandIndexBean implements ISuspensionInterface, Serializable {
    private String name;
    private boolean isSelected;

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public boolean isShowSuspension() {
        return true;
    }

    @Override
    public String getSuspensionTag() {
        // "apple" gives "A"; a name starting with a digit, a Chinese character or an accented
        // letter gives "#", as does a null or empty name.
        if (name != null && name.length() > 0) {
            char first = Character.toUpperCase(name.charAt(0));
            if (first >= 'A' && first <= 'Z') {
                return String.valueOf(first);
            }
        }
        return "#";
    }
}
