// Stand-in for indexlib (com.mcxtzhang:indexlib), which the registry does not serve. Only the
// members the app uses.
package com.mcxtzhang.indexlib.suspension;

/**
 * An item of a list grouped by tag (for example its initial letter).
 */
public interface ISuspensionInterface {

    /**
     * Whether the item takes part in the grouping (gets a tag header).
     */
    boolean isShowSuspension();

    /**
     * The group tag, shown in the header above the group's first item.
     */
    String getSuspensionTag();
}
