/*
 * Read-only teacher record of id, name and resume text; Serializable, so an instance can go into
 * an intent or bundle.
 */
package cn.zenmerio.wbcloud.bean;

import java.io.Serializable;

/**
 * A teacher (studyTeacherList.do, and studyTeacher in the teacher detail).
 */
public class TeacherModel implements Serializable {
    private String t_id;
    private String t_name;
    private String t_resume;

    public String getT_id() {
        return t_id;
    }

    public String getT_name() {
        return t_name;
    }

    public String getT_resume() {
        return t_resume;
    }
}
