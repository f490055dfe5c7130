/*
 * View types with numeric codes; UNKNOWN uses -1, and the others are positive.
 */
package cn.zenmerio.wbcloud.multitype;

/**
 * @describe 视图类型的枚举实体类
 */

public enum ViewType {
    DIVIDE(1),
    DETAIL(2),
    INSERT(3),
    UNKNOWN(-1);

    public int type;

    ViewType(int type) {
        this.type = type;
    }
}
