/*
 * Serializable goods record with a name, unit and id, yearly consumption starting at 0, and four
 * flags that are all off by default.
 */
package cn.zenmerio.wbcloud.multitype;

import java.io.Serializable;

public class GoodsItemUnitInsert implements Serializable {
    public String goodsName;
    public String jldw;
    public int yearConsume = 0;
    public String goodsId;

    public boolean isSc = false;
    public boolean isXs = false;
    public boolean isCc = false;
    public boolean isSy = false;

}
