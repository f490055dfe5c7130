/*
 * Enumerates unit kinds, each pairing a short type code with a display name, and resolves a code
 * back to its name.
 */
package cn.zenmerio.wbcloud.modules.common.entity;

/**
 * 单位类型
 */
public enum UnitType {
    生产单位("SC", "生产单位"),
    销售单位("XS", "销售单位"),
    使用单位("SY", "使用单位"),
    处置单位("CZ", "处置单位"),
    储存单位("CC", "储存单位"),
    运输单位("YS", "运输单位"),
    省公安厅("ST","省公安厅"),
    公安市局("SJ","公安市局"),
    公安分局("FJ","公安分局"),
    派出所("PS","派出所"),
    系统管理单位("KF","系统管理单位");

    private String name;
    private String type;

    UnitType(String type, String name) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Scans the constants in declaration order and returns the name of the first whose code equals
     * type, so "PS" yields "派出所". An unknown code yields "未知", and a null type throws
     * NullPointerException because equals is called on it.
     */
    public static String getName(String type) {
        for (UnitType unitType : UnitType.values()) {
            if (type.equals(unitType.type)) {
                return unitType.name;
            }
        }
        return "未知";
    }

}
