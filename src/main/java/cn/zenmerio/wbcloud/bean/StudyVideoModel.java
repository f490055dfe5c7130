/*
 * Read-only record of one video in a study plan: what it is, who speaks in it, where its file and
 * cover image are, and how far the user has watched.
 */
package cn.zenmerio.wbcloud.bean;

/**
 * A study video of a plan (onlineStudyList.do?action=video_list). sl_studyPercent "100" means the
 * video is done; showVideo 1 then allows a free replay.
 */
public class StudyVideoModel {
    private String sv_id;
    private String sv_ov_subject;
    private String sv_ov_chapter;
    private String sv_ov_speaker;
    private String sv_ov_speakerId;
    private String sv_ov_file_url;
    private String sv_ov_image_url;
    private String sv_ov_period;
    private String groupTypeName;
    private String totalTimeStr;
    /**
     * Kept as text and not parsed here.
     */
    private String sl_studyPercent;
    private String sl_watchTime;
    /**
     * Public and an int, unlike the other fields; it is 0 when the response leaves it out, and 0
     * does not allow the free replay.
     */
    public int showVideo;

    public String getSv_id() {
        return sv_id;
    }

    public String getSv_ov_subject() {
        return sv_ov_subject;
    }

    public String getSv_ov_chapter() {
        return sv_ov_chapter;
    }

    public String getSv_ov_speaker() {
        return sv_ov_speaker;
    }

    public String getSv_ov_speakerId() {
        return sv_ov_speakerId;
    }

    public String getSv_ov_file_url() {
        return sv_ov_file_url;
    }

    public String getSv_ov_image_url() {
        return sv_ov_image_url;
    }

    public String getSv_ov_period() {
        return sv_ov_period;
    }

    public String getGroupTypeName() {
        return groupTypeName;
    }

    public String getTotalTimeStr() {
        return totalTimeStr;
    }

    public String getSl_studyPercent() {
        return sl_studyPercent;
    }

    public String getSl_watchTime() {
        return sl_watchTime;
    }
}
