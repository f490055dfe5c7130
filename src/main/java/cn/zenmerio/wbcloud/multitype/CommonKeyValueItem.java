/*
 * Holds a row key and display flags; only the separator line is on by default.
 */
package cn.zenmerio.wbcloud.multitype;

public class CommonKeyValueItem {
    public String key;
    public boolean isShowLine = true;
    public boolean isShowTop = false;
    public boolean isShowBottom = false;
    public boolean isRequired = false;//是否必填
}
