/*
 * Editable goods row for GoodsItemStoreInsertViewBinder; the amount starts at 0 and deletion is
 * allowed by default.
 */
package cn.zenmerio.wbcloud.multitype;

public class GoodsItemStoreInsert {
    public String goodName;
    public String jldw;
    public Double amountInit = 0d;
    public String goodId;

    public String goodXingtai;
    public boolean canDel = true;//是否可以删除
}
