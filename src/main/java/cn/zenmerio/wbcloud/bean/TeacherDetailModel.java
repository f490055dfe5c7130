/*
 * Pairs one teacher with the videos they teach; both parts are filled from the response and never
 * changed here.
 */
package cn.zenmerio.wbcloud.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Teacher detail (studyTeacherView.do?action=show): the teacher and the videos they teach.
 */
public class TeacherDetailModel extends BaseModel {
    /**
     * Public and read directly, unlike videoList, which has a getter; null when the response lacks
     * it.
     */
    public TeacherModel studyTeacher;
    /**
     * getVideoList returns this same list, so a null here reaches the caller as null.
     */
    private ArrayList<InnerVideo> videoList;

    public ArrayList<InnerVideo> getVideoList() {
        return videoList;
    }

    /**
     * A video of the teacher. Serializable, because the list goes into fragment arguments.
     */
    public static class InnerVideo implements Serializable {
        private String ov_chapter;
        private String ov_subject;
        private String trainTypeName;

        public String getOv_chapter() {
            return ov_chapter;
        }

        public String getOv_subject() {
            return ov_subject;
        }

        public String getTrainTypeName() {
            return trainTypeName;
        }
    }
}
