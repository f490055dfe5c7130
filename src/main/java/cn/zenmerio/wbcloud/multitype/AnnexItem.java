/*
 * Plain mutable row data with no logic; the binder reads and writes these public fields directly.
 */
package cn.zenmerio.wbcloud.multitype;

/**
 * 附件 --- an attachment row of AnnexItemViewBinder. A remote annexUrl is opened before a local
 * filePath.
 */
public class AnnexItem {
    /**
     * Adapter position as of the last bind.
     */
    public int position;
    public String annexName;
    /**
     * Size in MB, shown as stored.
     */
    public String annexSize;
    public String annexUrl;
    public String filePath;
}
