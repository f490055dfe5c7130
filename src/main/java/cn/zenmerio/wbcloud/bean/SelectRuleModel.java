/*
 * Read-only holder of one rule. The hour value stays text, so callers parse it and handle a null
 * or non-numeric value themselves.
 */
package cn.zenmerio.wbcloud.bean;

import java.io.Serializable;

/**
 * A video selection rule. sr_selectGroup "all" holds the total hours; any other value is a group
 * type with its minimum hours.
 */
public class SelectRuleModel implements Serializable {
    private String sr_selectGroup;
    /**
     * Hours as a number in text.
     */
    private String sr_selectHour;
    private String groupTypeName;

    public String getSr_selectGroup() {
        return sr_selectGroup;
    }

    public String getSr_selectHour() {
        return sr_selectHour;
    }

    public String getGroupTypeName() {
        return groupTypeName;
    }
}
