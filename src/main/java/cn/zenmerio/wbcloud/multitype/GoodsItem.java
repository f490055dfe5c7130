/*
 * Carries one goods line as strings: name, unit, current stock, stock at the original entry, count
 * and usage. All six are set through the single constructor, with no parsing or checks.
 */
package cn.zenmerio.wbcloud.multitype;

public class GoodsItem {
    public String goodsName;
    public String goodsUnit;
    public String goodsStorage;//现存数（当前）
    public String goodsStorageThen;//当初入库数（当前）
    public String goodsCount;
    public String goodsUsage;

    public GoodsItem(String goodsName, String goodsUnit, String goodsStorage, String goodsStorageThen, String goodsCount, String goodsUsage) {
        this.goodsName = goodsName;
        this.goodsUnit = goodsUnit;
        this.goodsStorage = goodsStorage;
        this.goodsStorageThen = goodsStorageThen;
        this.goodsCount = goodsCount;
        this.goodsUsage = goodsUsage;
    }
}
