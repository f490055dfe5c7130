/*
 * Turns raw codes and values from data records into display text: unit symbols, safety-item flags,
 * warning targets, ID-card types, sex, door grades and number formatting. Each converter is a
 * stateless static method. Most return an empty or default label for null or empty input and echo
 * an unrecognised code unchanged, so callers can bind the result straight to a text view.
 */
package cn.bradelin.baselibrary.kits;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

/**
 * 数字转字符串
 */

public class TransUtils {

    /**
     * Matching is case-sensitive, so "KG" falls to the default and is returned unchanged.
     */
    public static String getUnitCN(String unit) {
        if (TextUtils.isEmpty(unit)) {
            return "";
        }
        String unitCn = null;
        switch (unit) {
            case "t":
                unitCn = "吨";
                break;
            case "kg":
                unitCn = "千克";
                break;
            case "g":
                unitCn = "克";
                break;
            case "mg":
                unitCn = "毫克";
                break;
            case "kl":
                unitCn = "千升";
                break;
            case "l":
                unitCn = "升";
                break;
            case "ml":
                unitCn = "毫升";
                break;
            default:
                unitCn = unit;
                break;
        }
        return unitCn;
    }

    /**
     * 危险因素隐患等级
     * @param importance
     * @return
     */
    public static String getSafetyItemImportance(String importance){
        // Empty input defaults to the lowest level "一般", the same as code "0", rather than an
        // empty string.
        if (TextUtils.isEmpty(importance)){
            return "一般";
        }
        switch (importance){
            case "0":
                return "一般";
            case "1":
                return "重要";
            case "2":
                return "重大";
            default:
                return importance;
        }
    }
    /**
     * 危险因素公开程度：0表示不公开，1表示公开
     * @return
     */
    public static String getSafetyItemPublic(String isPublic){
        // Empty input counts as not public, the same as "0".
        if (TextUtils.isEmpty(isPublic)){
            return "非公开";
        }
        switch (isPublic){
            case "0":
                return "非公开";
            case "1":
                return "公开";
            default:
                return isPublic;
        }
    }
    /**
     * 危险因素是否必检
     */
    public static String getSafetyItemNeed(String needCheck){
        // Empty input counts as not required, the same as "0".
        if (TextUtils.isEmpty(needCheck)){
            return "非必检项";
        }
        switch (needCheck){
            case "0":
                return "非必检项";
            case "1":
                return "必检项";
            default:
                return needCheck;
        }
    }
    /**
     * 预警对象类型
     * @return
     */
    public static String getWarningType(String warningType){
        // Codes 0 to 4 name the warned object, and any other code is shown as given.
        if (TextUtils.isEmpty(warningType)){
            return "";
        }
        switch (warningType){
            case "0":
                return "企业";
            case "1":
                return "人员";
            case "2":
                return "仓库";
            case "3":
                return "车辆";
            case "4":
                return "运输证";
            default:
                return warningType;
        }
    }
    /**
     * 有效期特殊处理
     * @param validate
     * @return
     */
    public static String getValidate(String validate){
        if (TextUtils.isEmpty(validate)){
            return "";
        }
        // Both the compact and the dashed far-future forms show as "长期". Other dates pass through
        // without reformatting.
        if ("99990101".equals(validate) || "2099-12-31".equals(validate)){
            return "长期";
        }else {
            return validate;
        }
    }
    /**
     * 身份证类型特殊处理
     * @return
     */
    public static String getIdCardType(String codeType){
        // Maps only two names back to codes. "港澳居民来往大陆通行证" is not matched and comes back unchanged
        // rather than as "02".
        if (TextUtils.isEmpty(codeType)){
            return "";
        }
        switch (codeType){
            case "居民身份证":
                return "01";
            case "其他":
                return "99";
            default:
                return codeType;
        }
    }
    /**
     * 01:居民身份证  02:港澳居民来往大陆通行证  99:其他证件
     * @return
     */
    public static String getIdCardTypeName(String idCardType){
        if (TextUtils.isEmpty(idCardType)){
            return "";
        }
        switch (idCardType){
            case "01":
                return "居民身份证";
            case "02":
                return "港澳居民来往大陆通行证";
            case "99":
                return "其他证件";
            default:
                return idCardType;
        }
    }


    /**
     * 身份证性别处理，1男，2女
     * @param codeType
     * @return
     */
    public static String getSex(String codeType){
        if (TextUtils.isEmpty(codeType)){
            return "";
        }
        // Integer.valueOf throws NumberFormatException for non-numeric text such as "M". Because
        // the parsed value is compared, "01" still matches case 1, while "3" is echoed exactly as
        // given.
        int type = Integer.valueOf(codeType);
        switch (type){
            case 1:
                return "男";
            case 2:
                return "女";
            default:
                return codeType;
        }
    }
    /**
     * 防盗门分类
     * J：甲级   Y：乙级   B：丙级    D：丁级
     * @param grade
     * @return
     */
    public static String getFangdaomenGrade(String grade){
        if (TextUtils.isEmpty(grade)){
            return "";
        }
        // The map is rebuilt on every call. A code outside J, Y, B and D, including a lowercase
        // letter, yields null rather than the input.
        Map<String, String> gradeNames = new HashMap<>();
        gradeNames.put("J", "甲级");
        gradeNames.put("Y", "乙级");
        gradeNames.put("B", "丙级");
        gradeNames.put("D", "丁级");
        return gradeNames.get(grade);
    }

    /*
     * 给结果赋值
     */
    public static String getResultStr(String result) {
        // Empty input shows "无", so the field is never blank.
        return TextUtils.isEmpty(result) ? "无" : result;
    }
    public static String getNotnullResult(String result) {
        return TextUtils.isEmpty(result) ? "" : result;
    }
    public static CharSequence getNotnullResult(CharSequence result) {
        return TextUtils.isEmpty(result) ? "" : result;
    }

    /**
     * Null becomes "0"; any other value becomes its decimal text.
     */
    public static String getNotnullIntResult(Integer objInt) {
        if (objInt == null){
            return "0";
        }
        return objInt + "" ;
    }

    public static String getHaveOrNot(String haveOrNot){
        if (TextUtils.isEmpty(haveOrNot)) {
            return "无";
        }else {
            // Because the text is parsed, "01" also counts as present. Any other number, such as
            // "0" or "2", gives "无", and non-numeric text throws NumberFormatException.
            int i = Integer.parseInt(haveOrNot);
            if (i==1){
                return "有";
            }else {
                return "无";
            }
        }
    }

    public static String getYesOrNo(String yesOrNo){
        if (TextUtils.isEmpty(yesOrNo)) {
            return "";
        }else {
            // Parses first like getHaveOrNot, so non-numeric text throws. Unlike getHaveOrNot,
            // values other than 0 and 1 are echoed as given.
            int i = Integer.parseInt(yesOrNo);
            switch (i){
                case 0:
                    return "否";
                case 1:
                    return "是";
                default:
                    return yesOrNo;
            }
        }
    }

    public static String getNotnullResultForEndZero(String result) {
        if (TextUtils.isEmpty(result)){
            return "";
        }
        // Removes a trailing ".0" so whole numbers print without decimals, e.g. "5.0" becomes "5".
        // "5.00" does not end with ".0" and stays as it is.
        if (result.endsWith(".0")){
            result = result.replace(".0","");
        }

        return result;
    }


    public static String stripTrailingZeros(double value){
        // Going through String.valueOf gives the BigDecimal the double's short decimal text, so
        // 0.1 stays 0.1 instead of its long exact binary expansion.
        BigDecimal bigDemical = new BigDecimal(String.valueOf(value));
        BigDecimal stripTrailingZeros = bigDemical.stripTrailingZeros();
        // toPlainString avoids exponent form after stripping: 100.0 strips to 1E+2 and prints as
        // "100", while 2.50 gives "2.5".
        String temp = stripTrailingZeros.toPlainString();
        // A final pass removes a ".0" suffix if one is still present.
        temp = getNotnullResultForEndZero(temp);
        return temp;
    }


}
