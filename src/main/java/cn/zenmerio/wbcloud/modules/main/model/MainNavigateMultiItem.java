/*
 * Wraps one navigation payload behind an integer type code that a multi-type list adapter reads
 * through getItemType. Each constructor sets the code and at most one payload or a title, leaving
 * the other fields null. Code 3 marks a header, and the video constructor always uses code 5.
 */
package cn.zenmerio.wbcloud.modules.main.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MainNavigateMultiItem implements MultiItemEntity {
    public MainNavigateAItem aItem=null;
    public MainNavigateBItem bItem=null;
    public MainVideoItem videoItem=null;
    /**
     * Set only by the constructors; the no-argument constructor leaves it at 0.
     */
    private int itemType;
    public String title;
    public boolean isHeader(){
        return itemType==3;
    }
    public MainNavigateMultiItem(int itemType){
        this.itemType=itemType;
    }
    public MainNavigateMultiItem(int itemType,MainNavigateAItem item){
        this.itemType=itemType;
        aItem=item;
    }
    public MainNavigateMultiItem(MainVideoItem item){
        this.itemType=5;
        videoItem=item;
    }
    public MainNavigateMultiItem(int itemType,MainNavigateBItem item){
        this.itemType=itemType;
        bItem=item;
    }
    public MainNavigateMultiItem(int itemType,String title){
        this.itemType=itemType;
        this.title=title;
    }
    public MainNavigateMultiItem(){

    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
