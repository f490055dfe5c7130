/*
 * Plain public fields for one listed video. Being Serializable, every field travels with the
 * object, so any field added later must itself be serializable.
 */
package cn.zenmerio.wbcloud.bean;

import java.io.Serializable;

/**
 * A recommended video (appNewsList.do?type=video). Passed whole to the player screens as a
 * Serializable extra.
 */
public class VideoListModel implements Serializable {
    public String av_id;
    public String ov_subject;
    public String ov_speaker;
    public String ov_speakerId;
    public String ov_file_url;
    public String ov_image_url;
    /**
     * Duration text, e.g. "45:30".
     */
    public String totalTimeStr;
}
