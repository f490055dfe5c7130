/*
 * Read-only holder for one study log row: the video's chapter, subject and hours, the watch
 * record, the review outcome, and the photos taken while watching. The review result is told by
 * combining two text codes, sl_state and sl_appResult.
 */
package cn.zenmerio.wbcloud.bean;

import java.util.List;

/**
 * One study log row (studyLogView.do?action=view). sl_state: "0" not reviewed, "1" first review
 * done (sl_appResult "1" passed, "-1" failed), "2" final pass, "-1" failed.
 */
public class StudyLogItemModel {
    private String sv_ov_chapter;
    private String sv_ov_subject;
    private String sv_ov_period;
    private String sl_addTime;
    private String sl_watchTime;
    /**
     * Kept as text and not parsed here.
     */
    private String sl_studyPercent;
    private String sl_state;
    private String sl_appResult;
    private String sl_appDate;
    private String sl_appText;
    /**
     * Null if the response has no list; the getter returns this same list object, so changes made
     * by callers show here.
     */
    private List<PhotoItem> photoList;

    public String getSv_ov_chapter() {
        return sv_ov_chapter;
    }

    public String getSv_ov_subject() {
        return sv_ov_subject;
    }

    public String getSv_ov_period() {
        return sv_ov_period;
    }

    public String getSl_addTime() {
        return sl_addTime;
    }

    public String getSl_watchTime() {
        return sl_watchTime;
    }

    public String getSl_studyPercent() {
        return sl_studyPercent;
    }

    public String getSl_state() {
        return sl_state;
    }

    public String getSl_appResult() {
        return sl_appResult;
    }

    public String getSl_appDate() {
        return sl_appDate;
    }

    public String getSl_appText() {
        return sl_appText;
    }

    public List<PhotoItem> getPhotoList() {
        return photoList;
    }

    /**
     * A photo captured during the study; its image is loaded by slp_id.
     */
    public static class PhotoItem {
        /**
         * Public fields read directly; slp_addTime is kept as text.
         */
        public String slp_id;
        public String slp_addTime;
    }
}
