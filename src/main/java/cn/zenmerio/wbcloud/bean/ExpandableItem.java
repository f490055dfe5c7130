/*
 * Tree node for an expandable list. It extends AbstractExpandableItem and implements
 * MultiItemEntity, reporting its level and item type through getLevel and getItemType.
 * Constructors take a name, optionally with compId and level, or copy the name from a
 * CompListModel. Level and itemType default to 0 and isEnable to true until their setters change
 * them.
 */
package cn.zenmerio.wbcloud.bean;

import cn.zenmerio.wbcloud.modules.common.model.CompListModel;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class ExpandableItem extends AbstractExpandableItem implements MultiItemEntity,Serializable {
    /**
     * compListModel must be non-null because its name is read at once. compId is not copied, so it
     * stays null.
     */
    public ExpandableItem(CompListModel compListModel){
        this.compListModel = compListModel;
        name = compListModel.getName();
    }
    /**
     * Level, itemType and compId keep their defaults: 0, 0 and null.
     */
    public ExpandableItem(String name){
        this.name = name;
    }
    public ExpandableItem(String name,String compId ){
        this.name = name;
        this.compId = compId;
    }
    public ExpandableItem(String name,String compId,int level){
        this.name = name;
        this.compId = compId;
        this.level = level;
    }
    private boolean isSelected;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Returns the stored value, which is not derived from the node's place in the tree.
     */
    @Override
    public int getLevel() {
        return level;
    }

    /**
     * Every item reports type 0 unless setItemType is called.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    private String name;
    private int level;

    /**
     * 层级
     * @param level
     */
    public void setLevel(int level) {
        this.level = level;
    }

    private String compId;

    public String getCompId() {
        return compId;
    }

    public void setCompId(String compId) {
        this.compId = compId;
    }


    /**
     * 类型
     * @param itemType
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    private int itemType = 0;

    private CompListModel compListModel;

    public CompListModel getCompListModel() {
        return compListModel;
    }

    public void setCompListModel(CompListModel compListModel) {
        this.compListModel = compListModel;
    }

    /**
     * Defaults to true, so a new item is enabled until setEnable(false) is called.
     */
    private boolean isEnable = true;
    public boolean isEnable() {
        return isEnable;
    }
    public void setEnable(boolean enable) {
        isEnable = enable;
    }
}
