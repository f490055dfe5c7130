package cn.zenmerio.wbcloud.bean;

/**
 * Business system list. Only the item type is used, through BusinessUrlSp.
 */
public class BusinessResult {

    /**
     * One business system entry, stored as JSON by BusinessUrlSp.
     */
    public static class YwDataBean {
    }
}
