/*
 * Header row with its own title and a flag for showing a more button; super(3) makes isHeader
 * return true.
 */
package cn.zenmerio.wbcloud.modules.main.model;

public class MainTitleItem extends MainNavigateMultiItem {

    public boolean showMoreButton=false;
    /**
     * This field hides the inherited title, which therefore stays null for these items.
     */
    public String title;
    public MainTitleItem(String title,boolean showMoreButton){
        super(3);
        this.title=title;
        this.showMoreButton=showMoreButton;
    }
}
