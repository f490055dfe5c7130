/*
 * Copies four display values out of the row at construction and keeps the row itself. Later
 * changes to the row do not reach the copied strings.
 */
package cn.zenmerio.wbcloud.modules.main.model;

import cn.zenmerio.wbcloud.bean.VideoListModel;

/**
 * A recommended video on the home screen (item type 5), filled from one VideoListModel row.
 */
public class MainVideoItem extends MainNavigateMultiItem {
    public String videoTime;
    public String teacherName;
    public String videoIconUrl;
    public VideoListModel videoListModel;

    public MainVideoItem(VideoListModel videoListModel) {
        super(5);
        this.videoListModel = videoListModel;
        // title is inherited from MainNavigateMultiItem.
        title = videoListModel.ov_subject;
        videoTime = videoListModel.totalTimeStr;
        teacherName = videoListModel.ov_speaker;
        videoIconUrl = videoListModel.ov_image_url;
    }
}
