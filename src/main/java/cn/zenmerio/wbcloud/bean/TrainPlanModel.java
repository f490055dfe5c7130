/*
 * Describes one of the user's plan registrations: identifiers, course kind and unit, progress, and
 * int flags that gate photo capture, video selection and study. All values are read through
 * getters, and only needTakePhoto can be changed afterwards.
 */
package cn.zenmerio.wbcloud.bean;

/**
 * A training plan registration of the user (onlineStudyList.do?action=plan_list). ts_type is the
 * course kind ("31".."36"); studyPercent "100" opens the exam; ch_state above 1 allows study.
 */
public class TrainPlanModel {
    private String tp_id;
    private String ts_id;
    private String ts_type;
    private String trainTypeName;
    private String ts_addDate;
    private String tp_unitName;
    /**
     * Kept as text and not parsed here.
     */
    private String studyPercent;
    private int totalNum;
    /**
     * The only field with a setter, so callers may switch the photo requirement after parsing.
     */
    private int needTakePhoto;
    private int needSelectVideo;
    /**
     * Study is allowed only above 1, so both 0 and 1 block it.
     */
    private int ch_state;
    private String ch_payType;
    private String tp_openSignup;

    public String getTp_id() {
        return tp_id;
    }

    public String getTs_id() {
        return ts_id;
    }

    public String getTs_type() {
        return ts_type;
    }

    public String getTrainTypeName() {
        return trainTypeName;
    }

    public String getTs_addDate() {
        return ts_addDate;
    }

    public String getTp_unitName() {
        return tp_unitName;
    }

    public String getStudyPercent() {
        return studyPercent;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public int getNeedTakePhoto() {
        return needTakePhoto;
    }

    public void setNeedTakePhoto(int needTakePhoto) {
        this.needTakePhoto = needTakePhoto;
    }

    public int getNeedSelectVideo() {
        return needSelectVideo;
    }

    public int getCh_state() {
        return ch_state;
    }

    public String getCh_payType() {
        return ch_payType;
    }

    public String getTp_openSignup() {
        return tp_openSignup;
    }
}
