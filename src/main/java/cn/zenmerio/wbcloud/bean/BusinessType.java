/*
 * Enum of business categories, each with a display name (typeName) and a short code (type). ZHUYE,
 * JD, YZB and MB also carry an icon resource and a URL string. Both lookups scan values() in
 * declaration order, return the first match and fall back to 未知.
 */
package cn.zenmerio.wbcloud.bean;

import android.text.TextUtils;

import cn.zenmerio.wbcloud.R;

/**
 * 当前平台业务类型,非模块
 *
 */
public enum BusinessType {
    /**
     * Of the four-argument entries only ZHUYE has a non-empty URL; JD, YZB and MB pass "".
     */
    ZHUYE("主页", "ZHUYE", R.drawable.yewu15 ,"http://www.training-portal.example/"),
    JD("剧毒化学品", "JD", R.drawable.yewu1 , ""),
    /**
     * The code is "YB", so getEnumByValue("YB") returns YZB while getEnumByValue("YZB") returns
     * 未知.
     */
    YZB("易制爆危险品", "YB", R.drawable.yewu2 , ""),
    MB("民爆物品", "MB", R.drawable.yewu4 , ""),
    /**
     * From here on the two-argument constructor leaves icon at 0 and url null.
     */
    FSY("放射源物品", "FS"),
    WYCL("危运车辆", "CL"),
    QZDY("枪支弹药", "QZ"),
    XJFHF("硝基复混肥", "XJ"),
    GZQJ("管制器具", "QJ"),
    YHQGP("液化气钢瓶", "GP"),
    JDNY("剧毒(高毒)农药", "NY"),
    YHBZ("烟花爆竹", "YH"),
    SDQ("射钉枪", "SD"),
    COMMON("通用", "TY"),
    OTHER("其他管制", "QT"),
    ADMIN("综合平台", "ADMIN"),
    /**
     * Built by the no-argument constructor, so typeName and type are null and neither lookup can
     * match it except as the fallback.
     */
    未知;


    public String typeName;
    public String type;
    public int icon;
    public String url;


    private BusinessType(String typeName, String type) {
        this.typeName = typeName;
        this.type = type;
    }

    private BusinessType(String typeName, String type,  int icon,String url) {
        this.typeName = typeName;
        this.type = type;
        this.icon = icon;
        this.url = url;
    }

    private BusinessType() {
    }
    /**
     * 通过传入的value编码转成枚举
     */
    public static BusinessType getEnumByValue(final String value) {
        if (value == null) return 未知;
        for (final BusinessType status : values()) {
            if (value.equals(status.type))
                return status;
        }
        return 未知;
    }


    /**
     * 通过传入的业务类型名称转成枚举
     */
    public static BusinessType getEnumByName(final String value) {
        // Empty or null names return 未知 at once.
        if (TextUtils.isEmpty(value)) return 未知;
        for (final BusinessType status : values()) {
            if (value.equals(status.typeName))
                return status;
        }
        return 未知;
    }
}
