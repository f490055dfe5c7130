/*
 * Converts between stored codes and Chinese display labels for the app's fields, and holds a few
 * other helpers. Each lookup table is a static String[][] whose rows are short arrays. Its paired
 * static methods scan the rows in order and return the first match, either code to label or label
 * to code. The same methods also rescale quantities to and from kilograms or litres, read query
 * parameters out of a URL, and build composite status text from several flags. All members are
 * static and keep no state, so no call order is required.
 */
package cn.zenmerio.wbcloud.modules.common.entity;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class GetType {
    /**
     * Each row has three columns: a field name, a two-digit code and a label. No lookup method in
     * this class reads this table.
     */
    public static final String[][] ZZLX = new String[][]{
            {"dw_yyzz", "01", "工商营业执照"},
            {"anquanshengchanXkzFj", "02", "安全生产许可证"},
            {"jingyingXkzFj", "03", "经营许可证"},
            {"anquanshiyongXkzFj", "04", "安全使用许可证"},
            {"anquanpingjiabaogaoFj", "05", "安全评价报告"},
            {"baozhaWupinShengchanXkzFj", "06", "民用爆炸物品生产许可证"},
            {"chucunXkzFj", "08", "储存许可证"},
            {"shiyedanweiFarenFj", "09", "事业单位法人证书"}
    };
    /**
     * Rows in the two-column tables are {code, label}. The lookup methods match column 0 to go
     * from code to label and column 1 to go from label to code.
     */
    public static final String[][] TRUE_FALSE = new String[][]{{"1", "是"}, {"0", "否"}};
    public static final String[][] HAS_NOT = new String[][]{{"1", "有"}, {"0", "无"}};
    public static final String[][] EVACUATE_TYPE = new String[][]{{"1", "疏散"}, {"2", "泄露"}};
    public static final String[][] LOSS_TYPE = new String[][]{{"1", "丢失"}, {"2", "被盗"}, {"3", "被抢"}};
    public static final String[][] FDM_LEVEL = new String[][]{{"A", "甲级"}, {"B", "乙级"}, {"C", "丙级"}, {"D", "丁级"}};
    public static final String[][] PLATE_COLOR = new String[][]{{"A", "白"}, {"C", "黄"}, {"G", "绿"}, {"H", "蓝"}, {"J", "黑"}};
    public static final String[][] IC_TYPE = new String[][]{{"01", "公民身份证"}, {"02", "港澳居民来往大陆通行证"}, {"03", "台湾居民来往大陆通行证"}, {"04", "护照"}, {"99", "其他证件"}};
    /**
     * A LinkedHashMap keeps insertion order, so getScienceCompType tests entries in the order they
     * are put here. The field is public and not final, so other code can replace or change the
     * map.
     */
    public static LinkedHashMap<String, String> scienceCompTypeMap;

    static {
        scienceCompTypeMap = new LinkedHashMap<>();
        scienceCompTypeMap.put("QY", "企业");
        scienceCompTypeMap.put("XX", "学校");
        scienceCompTypeMap.put("XXDX", "大学");
        scienceCompTypeMap.put("XXZX", "中学");
        scienceCompTypeMap.put("XXXX", "小学");
        scienceCompTypeMap.put("YL", "医疗");
        scienceCompTypeMap.put("KY", "科研");
        scienceCompTypeMap.put("QT", "其他");
    }

    /**
     * Splits the text after the first '?' on '&' and then on '='. For "a?x=1&y" the result is
     * {x=1, y=""}. Values are not URL-decoded, a repeated key keeps its last value, and a null url
     * throws NullPointerException.
     */
    public static HashMap<String, String> getParam(String url) {
        HashMap<String, String> mapRequest = new HashMap<String, String>();
        // If there is no '?', indexOf returns -1, so the substring starts at 0 and the whole
        // string is parsed as the query.
        String strUrlParam = url.substring(url.indexOf("?")+1);
        String[] arrSplit = strUrlParam.split("&");
        for (String strSplit : arrSplit) {
            String[] arrSplitEqual = strSplit.split("=");

            // Only the text between the first and second '=' is kept, so "k=a=b" stores "a". A
            // part with no '=' maps to the empty string.
            mapRequest.put(arrSplitEqual[0], arrSplitEqual.length > 1 ? arrSplitEqual[1] : "");
        }
        return mapRequest;
    }

    public static final String[][] STORE_TYPE = new String[][]{{"0", "虚拟"}, {"1", "自用"}, {"2", "租用"}};
    public static final String[][] STORE_SCALE = new String[][]{{"1", "封闭式"}, {"2", "半封闭式"}, {"3", "露天式"}, {"4", "小剂量"}};
    public static final String[][] MEASUREMENT = new String[][]{{"ml", "毫升"}, {"l", "升"}, {"kl", "千升"}, {"mg", "毫克"}, {"g", "克"}, {"kg", "千克"}, {"t", "吨"}};
    public static final String[][] MEASUREMENT2 = new String[][]{{"l", "升"}, {"kl", "千升"}, {"kg", "千克"}, {"t", "吨"}};
    /**
     * A first row of {"", "全部"} gives a filter's "all" option an empty code, so looking up "全部" by
     * label returns "".
     */
    public static final String[][] LICENSE_PURCHASE_STATE = new String[][]{{"", "全部"},
            {"1", "停业"}, {"2", "停产"}};

    /**
     * Looks up by label and returns the code, so "是" gives "1". Null or any other label gives "".
     */
    public static String getTrueFalseK(String value) {
        if (value == null) return "";
        for (String[] state : TRUE_FALSE) {
            if (value.equals(state[1])) {
                return state[0];
            }
        }
        return "";
    }

    /**
     * Looks up by code and returns the label, so "0" gives "否". Null or an unknown code gives "".
     */
    public static String getTrueFalseV(String value) {
        if (value == null) return "";
        for (String[] state : TRUE_FALSE) {
            if (value.equals(state[0])) {
                return state[1];
            }
        }
        return "";
    }

    public static String getHasNotK(String value) {
        if (value == null) return "";
        for (String[] state : HAS_NOT) {
            if (value.equals(state[1])) {
                return state[0];
            }
        }
        return "";
    }

    public static String getHasNotV(String value) {
        if (value == null) return "";
        for (String[] state : HAS_NOT) {
            if (value.equals(state[0])) {
                return state[1];
            }
        }
        return "";
    }

    /**
     * Unlike most other code lookups, an unknown non-null code gives "未知" rather than "". Null
     * still gives "".
     */
    public static String getEvacuateTypeV(String value) {
        if (value == null) return "";
        for (String[] state : EVACUATE_TYPE) {
            if (value.equals(state[0])) {
                return state[1];
            }
        }
        return "未知";
    }

    public static String getLossTypeV(String value) {
        if (value == null) return "";
        for (String[] state : LOSS_TYPE) {
            if (value.equals(state[0])) {
                return state[1];
            }
        }
        return "";
    }

    /**
     * Null and unknown letters both give "未知颜色", so the caller always gets displayable text.
     */
    public static String translateColor(String color) {
        if (color == null) {
            return "未知颜色";
        }
        for (String[] plateColor : PLATE_COLOR) {
            if (color.equals(plateColor[0])) {
                return plateColor[1];
            }
        }
        return "未知颜色";
    }

    /**
     * Goes from label to code over IC_TYPE, so "护照" gives "04".
     */
    public static String getIcTypeK(String value) {
        if (value == null) return "";
        for (String[] state : IC_TYPE) {
            if (value.equals(state[1])) {
                return state[0];
            }
        }
        return "";
    }

    /**
     * Goes from code to label with a switch whose cases match the IC_TYPE rows. A new type must be
     * added both there and here.
     */
    public static String getIcType(String value) {
        if (value == null) return "";
        switch (value) {
            case "01":
                return "公民身份证";
            case "02":
                return "港澳居民来往大陆通行证";
            case "03":
                return "台湾居民来往大陆通行证";
            case "04":
                return "护照";
            case "99":
                return "其他证件";
            default:
                return "";
        }
    }

    /**
     * Matches in both directions. For each entry in insertion order, the key is tested before the
     * value, so "QY" gives "企业" and "企业" gives "QY". Null matches nothing and gives "".
     */
    public static String getScienceCompType(String value) {
        for (Map.Entry<String, String> entry : scienceCompTypeMap.entrySet()) {
            if (entry.getKey().equals(value)) {
                return entry.getValue();
            } else if (entry.getValue().equals(value)) {
                return entry.getKey();
            }
        }
        return "";
    }

    /**
     * There is no null check, and switching on a null String throws NullPointerException. Codes
     * other than "0" and "1" give "".
     */
    public static String getIsCancel(String value) {
        switch (value) {
            case "0":
                return "已注销";
            case "1":
                return "未注销";
        }
        return "";
    }

    /**
     * As with getIsCancel, value must not be null. Only "1" and "2" map to labels.
     */
    public static String getGender(String value) {
        switch (value) {
            case "1":
                return "男";
            case "2":
                return "女";
        }
        return "";
    }

    /**
     * Goes from code to label, so "2" gives "租用".
     */
    public static String getStoreType(String value) {
        if (value == null) return "";
        for (String[] storeType : STORE_TYPE) {
            if (value.equals(storeType[0])) {
                return storeType[1];
            }
        }
        return "";
    }

    /**
     * Despite the V suffix, this goes from label to code, so "自用" gives "1".
     */
    public static String getStoreTypeV(String value) {
        if (value == null) return "";
        for (String[] storeType : STORE_TYPE) {
            if (value.equals(storeType[1])) {
                return storeType[0];
            }
        }
        return "";
    }

    /**
     * Goes from code to label over STORE_SCALE. getStoreScaleV below does the reverse.
     */
    public static String getStoreScale(String value) {
        if (value == null) return "";
        for (String[] storeScale : STORE_SCALE) {
            if (value.equals(storeScale[0])) {
                return storeScale[1];
            }
        }
        return "";
    }

    public static String getStoreScaleV(String value) {
        if (value == null) return "";
        for (String[] storeScale : STORE_SCALE) {
            if (value.equals(storeScale[1])) {
                return storeScale[0];
            }
        }
        return "";
    }

    public static final String[][] LABEL_STATE = new String[][]{{"", "全部"},
            {"0", "未确认"}, {"3", "制作完成"}};
    public static final String[][] COMMON_STATE = new String[][]{{"", "全部"},
            {"0", "未确认"}, {"1", "已确认"}};
    public static final String[][] SUSPEND_TYPE = new String[][]{{"", "全部"},
            {"1", "停业"}, {"2", "停产"}, {"3", "转产"}, {"4", "解散"}};
    public static final String[][] HAS_STOCK = new String[][]{{"", "全部"},
            {"0", "无库存"}, {"1", "有库存"}};
    public static final String[][] UNIT_STATUS = new String[][]{{"", "全部"},
            {"shenpi", "由我审核"}, {"0", "备案中"}, {"1", "已备案"}, {"2", "变更中"}};
    public static final String[][] UNIT_STATUS2 = new String[][]{{"", "全部"},
            {"0", "备案中"}, {"1", "已备案"}, {"2", "变更中"}, {"-1", "未备案"}};
    public static final String[][] COMP_NW = new String[][]{{"", "全部"},
            {"0", "省内"}, {"1", "省外"}};
    public static final String[][] COMP_TYPE = new String[][]{{"", "全部"},
            {"SC", "生产单位"}, {"XS", "销售单位"}, {"SY", "使用单位"}, {"YS", "运输单位"}, {"CC", "储存单位"}, {"CZ", "处置单位"}};
    public static final String[][] PERSON_TYPE = new String[][]{{"", "全部"},
            {"isGl", "管理人员"}, {"isCz", "操作人员"}, {"isBg", "保管人员"}, {"isZa", "治安保卫员"}, {"isCg", "采购员"},
            {"isJs", "驾驶员"}, {"isYy", "押运员"}, {"isQt", "其他人员"}};
    /**
     * Uses its own switch rather than LABEL_STATE and also covers "1" and "2". Empty, null and
     * unknown codes all give "状态异常".
     */
    public static String getLabelState(String value) {
        if (TextUtils.isEmpty(value)) {
            return "状态异常";
        }
        switch (value)
        {
            case "0":
                return "未确认";
            case "1":
                return "已确认";
            case "2":
                return "标识制作中";
            case "3":
                return "制作完毕";
        }
        return "状态异常";
    }

    /**
     * The empty check comes first, so "" gives "" and never reaches the "全部" row. Unknown codes
     * give "未知".
     */
    public static String getCommonState(String value) {
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        for (String[] state : COMMON_STATE) {
            if (value.equals(state[0])) {
                return state[1];
            }
        }
        return "未知";
    }

    /**
     * Goes from label to code. The "全部" label still gives "", the same as an unknown label.
     */
    public static String getCommonStateV(String value) {
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        for (String[] state : COMMON_STATE) {
            if (value.equals(state[1])) {
                return state[0];
            }
        }
        return "";
    }

    public static final String[][] MONITOR_BRAND = new String[][]{{"01", "清新"}, {"02", "海康"}, {"03", "大华"},{"04","其他"}};
    public static final String[][] LOCK_STATE = new String[][]{{"", "全部"},
            {"shenpi", "由我审核"}, {"-1", "未申请解锁"}, {"0", "解锁申请中"}, {"1", "已解锁"}};

    /**
     * Goes from label to code, so "转产" gives "3". getSuspendTypeV goes the other way.
     */
    public static String getSuspendTypeK(String value) {
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        for (String[] state : SUSPEND_TYPE) {
            if (value.equals(state[1])) {
                return state[0];
            }
        }
        return "";
    }

    public static String getSuspendTypeV(String value) {
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        for (String[] state : SUSPEND_TYPE) {
            if (value.equals(state[0])) {
                return state[1];
            }
        }
        return "";
    }

    /**
     * Goes from label to code, so "有库存" gives "1".
     */
    public static String getHasStockV(String value) {
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        for (String[] state : HAS_STOCK) {
            if (value.equals(state[1])) {
                return state[0];
            }
        }
        return "";
    }
    /**
     * Goes from label to code. "由我审核" gives the non-numeric code "shenpi", so callers cannot
     * assume a numeric status.
     */
    public static String getUnitStatusV(String value) {
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        for (String[] state : UNIT_STATUS) {
            if (value.equals(state[1])) {
                return state[0];
            }
        }
        return "";
    }

    /**
     * Same as getUnitStatusV, but over UNIT_STATUS2, which has "-1" for "未备案" and no "shenpi" row.
     */
    public static String getUnitStatusV2(String value) {
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        for (String[] state : UNIT_STATUS2) {
            if (value.equals(state[1])) {
                return state[0];
            }
        }
        return "";
    }


    /**
     * Goes from label to code over COMP_NW, so "省外" gives "1".
     */
    public static String getCompNWV(String value) {
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        for (String[] state : COMP_NW) {
            if (value.equals(state[1])) {
                return state[0];
            }
        }
        return "";
    }

    /**
     * Goes from code to label, so "XS" gives "销售单位".
     */
    public static String getCompTypeV(String value) {
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        for (String[] state : COMP_TYPE) {
            if (value.equals(state[0])) {
                return state[1];
            }
        }
        return "";
    }

    /**
     * Goes from label to code and returns field-style keys, so "驾驶员" gives "isJs".
     */
    public static String getPersonTypeV(String value) {
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        for (String[] state : PERSON_TYPE) {
            if (value.equals(state[1])) {
                return state[0];
            }
        }
        return "";
    }

    /**
     * Empty and unknown codes both give "未知品牌". "04" gives the "其他" label.
     */
    public static String getMonitorDevice(String value) {
        if (TextUtils.isEmpty(value)) {
            return "未知品牌";
        }
        for (String[] state : MONITOR_BRAND) {
            if (value.equals(state[0])) {
                return state[1];
            }
        }
        return "未知品牌";
    }

    /**
     * The checks run in order, and the first one that matches wins. For example, applyState "1"
     * with unlockState "1" gives "已解锁" whatever the other arguments are. Any combination matched
     * by none of the checks gives "状态异常".
     */
    public static String getLockState(String applyInfo, String applyState, String unlockState,
                                      String autoUnlock, String qualificationUpdated) {
        if ("1".equals(applyState) && "1".equals(unlockState)) {
            return "已解锁";
        }
        // This is reached only when the first check fails. It tests neither applyState nor
        // applyInfo.
        if ("1".equals(autoUnlock) && "1".equals(qualificationUpdated)) {
            return "单位资质更新后自动解锁";
        }
        // The "pending application" case requires applyInfo to be null. The "in progress" case
        // below requires it to be non-null and appends it after the colon.
        if ("-1".equals(applyState) && "0".equals(unlockState) && applyInfo == null) {
            return "待申请解锁";
        }
        if ("0".equals(applyState) && "0".equals(unlockState) && applyInfo != null) {
            return "解锁申请中:" + applyInfo;
        }
        return "状态异常";
    }

    /**
     * lockType picks automatic ("1") or manual ("2"). lockReason then refines the text, and an
     * unknown reason falls back to the bare type. For example, ("2", "2") gives "手动锁定-锁定物品", and
     * any other lockType gives "其他".
     */
    public static String getLockType(String lockType, String lockReason) {
        if ("1".equals(lockType)) {
            if ("1".equals(lockReason)) {
                return "自动锁定-单位资质过期";
            }
            if ("2".equals(lockReason)) {
                return "自动锁定-未及时核销";
            }
            return "自动锁定";
        }
        if ("2".equals(lockType)) {
            if ("1".equals(lockReason)) {
                return "手动锁定-锁定单位";
            }
            if ("2".equals(lockReason)) {
                return "手动锁定-锁定物品";
            }
            return "手动锁定";
        }
        return "其他";
    }

    /**
     * Goes from label to code over LOCK_STATE, so "未申请解锁" gives "-1".
     */
    public static String getLockStateV(String value) {
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        for (String[] state : LOCK_STATE) {
            if (value.equals(state[1])) {
                return state[0];
            }
        }
        return "";
    }

    /**
     * value must not be null, because the switch throws NullPointerException on null. Codes other
     * than "1" and "2" give "".
     */
    public static String getContractState(String value) {
        switch (value)
        {
            case "1":
                return "有效";
            case "2":
                return "失效";
        }
        return "";
    }

    /**
     * Goes from code to label over MEASUREMENT, so "kg" gives "千克". Unknown or empty codes give
     * "".
     */
    public static String translateUnit(String unit) {
        if (TextUtils.isEmpty(unit)) {
            return "";
        }
        for (String[] measurement : MEASUREMENT) {
            if (unit.equals(measurement[0])) {
                return measurement[1];
            }
        }
        return "";
    }

    /**
     * This is the reverse of translateUnit, written as a switch. Its cases mirror MEASUREMENT, so
     * the two must be kept in step.
     */
    public static String translateUnitToEn(String unit) {
        if (TextUtils.isEmpty(unit)) {
            return "";
        }
        switch (unit) {
            case "毫升":
                return "ml";
            case "升":
                return "l";
            case "千升":
                return "kl";
            case "毫克":
                return "mg";
            case "克":
                return "g";
            case "千克":
                return "kg";
            case "吨":
                return "t";
            default:
                return "";
        }
    }

    /**
     * Maps single-letter packaging codes to labels. translateWrapTypeToEn holds the reverse table,
     * and the two switches must stay in step.
     */
    public static String translateWrapType(String wrapType) {
        if (TextUtils.isEmpty(wrapType)) {
            return "";
        }
        switch (wrapType) {
            case "T":
                return "桶装";
            case "P":
                return "瓶装";
            case "G":
                return "罐装";
            case "D":
                return "袋装";
            case "X":
                return "箱装";
            case "C":
                return "槽车";
            case "Q":
                return "其他";
            default:
                return "";
        }
    }

    /**
     * Maps a packaging label back to its letter, so "槽车" gives "C". Unknown labels give "".
     */
    public static String translateWrapTypeToEn(String wrap) {
        if (TextUtils.isEmpty(wrap)) {
            return "";
        }
        switch (wrap) {
            case "桶装":
                return "T";
            case "瓶装":
                return "P";
            case "罐装":
                return "G";
            case "袋装":
                return "D";
            case "箱装":
                return "X";
            case "槽车":
                return "C";
            case "其他":
                return "Q";
            default:
                return "";
        }
    }

    /**
     * Converts a quantity in unit to kilograms (mass) or litres (volume). For example, 2500 with
     * "g" gives 2.5 and 3 with "t" gives 3000.0. With "kg" or "l", num is returned as passed, even
     * if it is null. The other units unbox num and throw NullPointerException on null.
     */
    public static Double transUnitStandard(Double num, String unit) {
        if (TextUtils.isEmpty(unit)) {
            return 0.0;
        }
        switch (unit) {
            case "mg":
                // 1E06 is 1,000,000, the number of milligrams in a kilogram.
                num = num / 1E06;
                break;
            case "g":
                num = num / 1000;
                break;
            case "kg":
                break;
            case "t":
                num = num * 1000;
                break;
            case "ml":
                num = num / 1000;
                break;
            case "l":
                break;
            case "kl":
                num = num * 1000;
                break;
            default:
                // An unknown unit gives 0.0, not the input. An unrecognised unit cannot be told
                // apart from a real zero.
                return 0.0;
        }
        return num;
    }

    /**
     * This is the inverse of transUnitStandard. It turns a value in kg or l into the given unit,
     * so 2.5 with "g" gives 2500.0 and 3000 with "t" gives 3.0. Empty or unknown units give 0.0.
     */
    public static Double transUnitAppoint(Double num, String unit) {
        if (TextUtils.isEmpty(unit)) {
            return 0.0;
        }
        switch (unit) {
            case "mg":
                num = num * 1E06;
                break;
            case "g":
                num = num * 1000;
                break;
            case "kg":
                break;
            case "t":
                num = num / 1000;
                break;
            case "ml":
                num = num * 1000;
                break;
            case "l":
                break;
            case "kl":
                num = num / 1000;
                break;
            default:
                return 0.0;
        }
        return num;
    }

    // Builds the display text of a purchase licence from its status flags
    public static String getLicnesePurchaseState(int wxState, int buyFangFlg, int rukuFrom,
                                                 int rkState, int buyAppState, int sellFrom,
                                                 int buyerRukSoft, int sellerRukSoft, int noSend) {
        // Starts empty, so flag combinations that no branch covers, such as rukuFrom 1 or 4,
        // return "".
        String state = "";
        // buyFangFlg 2 is checked before every other flag, so an issued licence with that flag
        // always shows "--".
        if (wxState >= 1 && buyFangFlg == 2) {
            state = "--";
        } else if (wxState >= 1) {
            // Cancellation (rkState 1 or 2) outranks every rukuFrom stage.
            if (rkState == 1) {
                state =  "已注销";
            }else if (rkState == 2){
                state =  "已申请注销";
            }else if (rukuFrom == 3) {
                state =  "核销完成";
            } else if (rukuFrom == 8) {
                // At stage 8 the buyer text comes from buyerRukSoft first and falls back to
                // buyAppState. If neither matches a known value, the buyer text stays "".
                if (buyerRukSoft == 1) {
                    state =  "已申请核销一联";
                } else if (buyerRukSoft == 2) {
                    state =  "核销一联未通过";
                } else {
                    if (buyAppState == 0) {
                        state =  "购买方未入库";
                    } else if (buyAppState == 1) {
                        state =  "购买方入库完成";
                    } else if (buyAppState == 2) {
                        state =  "购买方入库中";
                    }
                }
                // The suffix is always appended at stage 8. For example, buyerRukSoft 0 and
                // buyAppState 2 give "购买方入库中  二联已核销", and unmatched flags give "  二联已核销".
                state += "  二联已核销";
            } else if (rukuFrom == 9) {
                // A noSend value other than 0 skips the seller flags entirely and shows only
                // "一联已核销".
                if (noSend == 0) {
                    if (sellerRukSoft == 1) {
                        state =  "已申请核销二联";
                    } else if (sellerRukSoft == 2) {
                        state =  "核销二联未通过";
                    } else {
                        if (sellFrom == 0) {
                            state =  "销售方未出库";
                        } else if (sellFrom == 1) {
                            state =  "销售方出库完成";
                        } else if (sellFrom == 2) {
                            state =  "销售方出库中";
                        }
                    }
                    // The seller text is prefixed here. For example, sellerRukSoft 0 and sellFrom
                    // 1 give "一联已核销  销售方出库完成".
                    state =  "一联已核销  " + state;
                } else {
                    state =  "一联已核销";
                }
            } else if (rukuFrom == 2) {
                state =  "已审批待销售";
            } else if (rukuFrom == 5) {
                // Stage 5 builds the buyer and seller parts separately and joins them with two
                // spaces.
                String buyer = "";
                if (buyerRukSoft == 1) {
                    buyer = "已申请核销一联";
                } else if (buyerRukSoft == 2) {
                    buyer = "核销一联未通过";
                } else {
                    if (buyAppState == 0) {
                        buyer = "购买方未入库";
                    } else if (buyAppState == 1) {
                        buyer = "购买方入库完成";
                    } else if (buyAppState == 2) {
                        buyer = "购买方入库中";
                    }
                }
                // For example, buyerRukSoft 0, buyAppState 1, noSend 0, sellerRukSoft 0 and
                // sellFrom 2 give "购买方入库完成  销售方出库中".
                if (noSend == 0) {
                    if (sellerRukSoft == 1) {
                        state = "已申请核销二联";
                    } else if (sellerRukSoft == 2) {
                        state = "核销二联未通过";
                    } else {
                        if (sellFrom == 0) {
                            state = "销售方未出库";
                        } else if (sellFrom == 1) {
                            state = "销售方出库完成";
                        } else if (sellFrom == 2) {
                            state = "销售方出库中";
                        }
                    }
                    // If no seller case matched, state is still "" here, so the result ends in the
                    // two-space separator.
                    state = buyer + "  " + state;
                } else {
                    state = buyer;
                }
            }
        } else {
            // Any wxState below 1 means the licence has not been issued, and all other flags are
            // ignored.
            state =  "未签发";
        }
        return state;
    }

    /**
     * Maps inspection type codes "1" to "4" to their labels. Empty or unknown codes give "未知类型".
     */
    public static String getCheckTypeStr(String type) {
        if (TextUtils.isEmpty(type)) {
            return "未知类型";
        }
        switch (type) {
            case "1":
                return "企业自检";
            case "2":
                return "派出所检查";
            case "3":
                return "分局检查";
            case "4":
                return "市局检查";
            default:
                return "未知类型";
        }
    }
}
