/*
 * Maps goods units between their Chinese enum names and English abbreviations, and groups them by
 * a shape code. Lookups scan values() in declaration order, and blank or unmatched input falls
 * back to 未知 or an empty result.
 */
package cn.zenmerio.wbcloud.bean

import android.text.TextUtils

enum class GoodsUnit (val unitEn:String){
    毫克("mg"),
    克("g"),
    千克("kg"),
    吨("t"),
    毫升("ml"),
    升("l"),
    千升("kl"),
    未知("");
    //根据英文单位获取对应的枚举
    fun getEnumByValue(unitEn: String): GoodsUnit {
        if (TextUtils.isEmpty(unitEn)) {
            return 未知
        }
        for (unit in GoodsUnit.values()) {
            // The match ignores case, so "KG" returns 千克.
            if (unit.unitEn.equals(unitEn,true)) {
                return unit
            }
        }
        return 未知
    }

    companion object{
        /**
         * "G" yields the mass units and "Y" yields the volume units, ignoring case; any other code
         * gives an empty list.
         */
        fun getEnumListByShape(shape: String): MutableList<GoodsUnit> {
            val units = ArrayList<GoodsUnit>()
            if (TextUtils.isEmpty(shape)) {
                return units
            }
            if ("G".equals(shape,true)) {
                units.add(毫克)
                units.add(克)
                units.add(千克)
                units.add(吨)
            } else if ("Y".equals(shape,true)) {
                units.add(毫升)
                units.add(升)
                units.add(千升)
            }
            return units
        }

        //根据中文单位名获取英文单位
        fun getUnitEnByCn(cn: String): String {
            if (TextUtils.isEmpty(cn)) return ""
            for (unit in GoodsUnit.values()) {
                // This is an exact, case-sensitive match on the enum name, and 未知 maps to "".
                if (unit.name == cn) {
                    return unit.unitEn
                }
            }
            return ""
        }
    }
}
