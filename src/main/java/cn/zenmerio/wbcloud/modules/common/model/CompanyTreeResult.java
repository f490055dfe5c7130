/*
 * Plain public string fields with no logic; even isParent is kept as a string.
 */
package cn.zenmerio.wbcloud.modules.common.model;

/**
 * A flat node of the company tree; PoliceTreeItem.convertItem copies it.
 */
public class CompanyTreeResult {
    public String id;
    public String pId;
    public String name;
    public String dwCode;
    public String nature;
    public String isParent;
}
