package cn.zenmerio.wbcloud.modules.main.model;

public class MainTitleItem extends MainNavigateMultiItem {

    public boolean showMoreButton=false;
    /**
     * Hides the inherited title, so code reading the base-class field sees null.
     */
    public String title;
    public MainTitleItem(String str,boolean b){
        super(3);
        title=str;
        showMoreButton=b;
    }
}
