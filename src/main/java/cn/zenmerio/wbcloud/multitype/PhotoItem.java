/*
 * Photo entry holding a local path or server attachment fields; isVisible starts true, and the
 * one-argument constructor sets only annexUrl.
 */
package cn.zenmerio.wbcloud.multitype;

/**
 * 拍照模块
 */
public class PhotoItem extends CommonKeyValueItem {
    /**
     * 标识这个item是否显示
     */
    public boolean isVisible = true;

    /**
     * 以下字段用来标识服务器图片的的选项的参数
     */
    public String filePath;// 标识本地图片路径
    public String dataId;
    public String fileSize;// 标识服务器图片的大小
    public String annexName;
    public String annexUrl;

    public PhotoItem() {
    }

    public PhotoItem(String annexUrl) {
        this.annexUrl = annexUrl;
    }
}
