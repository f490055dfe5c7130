/*
 * Holds one warning record and maps between display labels and query codes. getState turns the
 * numeric state into a label. The two static tables pair each code with a label, and the lookup
 * methods scan them to turn a chosen label back into its code.
 */
package cn.zenmerio.wbcloud.modules.main.model;

public class WarningListRes {
    public int num;
    public String retCode;
    public String retName;
    public String retId;
    public int fkState;
    public String fkUserName;
    public String content; //内容
    public String createDate; //预警时间
    public String czUserId; //处置人ID
    public String czCompName; //处置单位
    public String czResult; //处置结果
    public String subName; //单位名称
    public String fkCompId; //填报单位
    public String updateDate; //处置时间
    public String czUserName; //处置人
    public String czCompId; //处置单位编号
    public String fkUserId; //填报人ID
    public String subId; //单位Id
    public String fz3;
    public String czBeginDate;
    public String fkCompName; //填报单位
    public String czEndDate;
    public String fz1;
    public String fkResult; //未通过原因
    public String yjId; //预警id
    public String ycName;
    public String fz4;
    public String ycId;
    public int state; //处置状态 0 未处置
    public String fz2;
    public String fkDate;

    /**
     * States 0, 1 and 2 get their own labels; any other value falls through to the abnormal-status
     * label.
     */
    public String getState(){
        switch (this.state) {
            case 0:
                return "未处置";
            case 1:
                return "已处置";
            case 2:
                return "处置中";
            default:
                return "状态异常";
        }
    }
    /**
     * Each row is {code, label}, and lookups match on the label at index 1. The same label appears
     * for both Y2_10_1 and Q2_11_1, so the scan returns Y2_10_1.
     */
    public static final String[][] WARNING_TYPE = {
            {"","全部"},
            {"Y2_10","单位备案-重点人员任法人"},
            {"Y2_10_1","人员备案-重点人员从业"},
            {"Q1","待办事件提醒"},
            {"Q2_11_1","人员备案-重点人员从业"},
            {"Q2_11_2","单位备案-自定义布控人员任法人"},
            {"Q2_11_3","人员备案-自定义布控人员从业"},
            {"Q3_1","单位备案-单位资质过期"},
            {"Q3_1_1","单位备案-单位资质即将过期"},
            {"Q3_2","出入库-购销及库存不平衡"},
            {"Q3_3","出入库-购买证/证明核放后30天内未出入库"},
            {"Q3_4","出入库-30天无任何出入库"},
            {"Q3_5","出入库-连续5天未上报实行销售信息"},
            {"Q3_6","出入库-5天备案不及时"},
            {"T0_1","账号分配后提醒"},
            {"Q3_7","人员备案-资质证件过期"},
            {"Q3_8","储存场所库存量"},
            {"Q3_9","标志状态"},
            {"Q3_10","人员比对预警"}
    };

    /**
     * Returns the code of the first row whose label matches. A null or unknown label returns the
     * same empty code as the first row.
     */
    public static String getWarningTypeV(String s){
        if(s == null){
            return "";
        }
        for(String[] items: WARNING_TYPE){
            if(s.equals(items[1])){
                return items[0];
            }
        }
        return "";
    }
    /**
     * Codes 0 and 1 match getState's numeric states; state 2 has no row here.
     */
    public static final String[][] WARNING_STATE = {
            {"","全部"},
            {"0","未处置"},
            {"1","已处置"}
    };


    /**
     * Scans the same way as getWarningTypeV, e.g. the label for state 1 returns "1".
     */
    public static String getWarningStateV(String s){
        if(s == null){
            return "";
        }
        for(String[] items: WARNING_STATE){
            if(s.equals(items[1])){
                return items[0];
            }
        }
        return "";
    }
}
