/*
 * One read-only name field; no constructor or setter in this class sets it.
 */
package cn.zenmerio.wbcloud.modules.common.model;

import java.io.Serializable;

/**
 * A company of a company list. Held by the Serializable ExpandableItem.
 */
public class CompListModel implements Serializable {
    private String name;

    public String getName() {
        return name;
    }
}
