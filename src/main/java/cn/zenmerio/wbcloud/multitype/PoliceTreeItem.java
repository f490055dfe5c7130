/*
 * Serializable node of a unit tree, built from CompanyTreeResult by convertItem and linked to its
 * children through subItems. Selection and expansion flags live on the node itself, so they are
 * serialized along with it.
 */
package cn.zenmerio.wbcloud.multitype;

import cn.zenmerio.wbcloud.modules.common.model.CompanyTreeResult;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PoliceTreeItem implements Serializable {
    public String id;
    public String parentId;
    public String name;
    public String code;
    public String nature;// 单位性质
    public String isParent;// 是否是父节点
    /**
     * Starts as an empty list, not null; convertItem leaves it empty.
     */
    public List<PoliceTreeItem> subItems = new ArrayList<>();
    public boolean isExpand = false;
    public boolean isChecked = false;
    public boolean isSelectLast = true;

    /**
     * Transient: a listener is not serializable, so it is left out when the item is serialized.
     */
    public transient OnMultiItemClickListener<PoliceTreeItem> mListener;

    public PoliceTreeItem() {
    }

    public PoliceTreeItem(String id, String parentId, String name, String code) {
        this.id = id;
        this.parentId = parentId;
        this.name = name;
        this.code = code;
    }

    /**
     * Copies pId into parentId and dwCode into code, and the other fields by the same name; the
     * flags keep their defaults.
     */
    public static PoliceTreeItem convertItem(CompanyTreeResult companyTree) {
        PoliceTreeItem policeTreeItem = new PoliceTreeItem();
        policeTreeItem.id = companyTree.id;
        policeTreeItem.parentId = companyTree.pId;
        policeTreeItem.name = companyTree.name;
        policeTreeItem.code = companyTree.dwCode;
        policeTreeItem.nature = companyTree.nature;
        policeTreeItem.isParent = companyTree.isParent;
        return policeTreeItem;
    }
}
