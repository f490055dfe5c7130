/*
 * Adds the summary figures of the log page to the generic BaseModel, with the row type T chosen by
 * the caller. Hours stay text, while videoSize is an int that is 0 when absent.
 */
package cn.zenmerio.wbcloud.bean;

/**
 * Study log list with its header numbers; the rows are in dataList.
 */
public class StudyLogModel<T> extends BaseModel<T> {
    private int videoSize;
    private String totalHours;
    private String finishHours;
    private String studentName;

    public int getVideoSize() {
        return videoSize;
    }

    public String getTotalHours() {
        return totalHours;
    }

    public String getFinishHours() {
        return finishHours;
    }

    public String getStudentName() {
        return studentName;
    }
}
