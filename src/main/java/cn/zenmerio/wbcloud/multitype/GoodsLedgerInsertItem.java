/*
 * Plain mutable row state. The amount fields are boxed Doubles set to 0.0, so a fresh row reads
 * zero, but any of them can still be set to null.
 */
package cn.zenmerio.wbcloud.multitype;

import android.view.View;

import java.util.List;

/**
 * 物品出入库登记 --- one goods row of GoodsLedgerInsertViewBinder. Units (jldw, goodsExistDw,
 * xkzJldw, labelDw) are English unit codes such as "kg" or "l".
 */
public class GoodsLedgerInsertItem {
    public String goodsId;
    public String goodsName;
    public String goodsOtherName;
    /**
     * "Y" = liquid (volume units); anything else uses mass units.
     */
    public String goodsXingtai;
    public String jldw;
    public Double amount1 = 0.0;
    public Double amount2 = 0.0;
    public String remark;
    public Double goodsExistAmount = 0.0;
    public String goodsExistDw;
    public Double xkzNumInit = 0.0;
    public Double xkzNumRemained = 0.0;
    public Double xkzNumConsumed = 0.0;
    public String xkzJldw;
    public String xkzTitleHead;
    /**
     * 1 = labelled goods: the amount comes from the scanned labels.
     */
    public int labelState;
    public Double labelAmount = 0.0;
    public View.OnClickListener scanListener;
    /**
     * Has no initial value, so it stays null until assigned, unlike the amounts.
     */
    public List<LabelBean> labelList;

    /**
     * A scanned label of a goods row. labelBelong is the goodsId of that row.
     */
    public static class LabelBean {
        public String label;
        public String labelDw;
        public String labelBelong;
        public Double labelAmount = 0.0;
        /**
         * The label's full amount; labelAmount cannot exceed it.
         */
        public Double labelAmountInit = 0.0;
    }
}
