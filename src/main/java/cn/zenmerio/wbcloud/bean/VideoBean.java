/*
 * Holds a video's study-log state, all exposed read-only: the log id, the watch position, photos
 * needed versus taken, the unanswered question count and two playback credentials.
 */
package cn.zenmerio.wbcloud.bean;

/**
 * Video detail (onlineStudyView.do?action=study_video): the current study log of the video.
 * sl_watchProgress is in seconds.
 */
public class VideoBean extends BaseModel {
    private String sl_id;
    /**
     * Kept as text although it holds a number of seconds, so callers must parse it.
     */
    private String sl_watchProgress;
    private int needPhotoNum;
    private int photoNum;
    private int unansweredNum;
    private String VIDEO_TOKEN;
    private String ACCESS_KEY_ID;

    public String getSl_id() {
        return sl_id;
    }

    public String getSl_watchProgress() {
        return sl_watchProgress;
    }

    public int getNeedPhotoNum() {
        return needPhotoNum;
    }

    public int getPhotoNum() {
        return photoNum;
    }

    public int getUnansweredNum() {
        return unansweredNum;
    }

    public String getVIDEO_TOKEN() {
        return VIDEO_TOKEN;
    }

    public String getACCESS_KEY_ID() {
        return ACCESS_KEY_ID;
    }
}
