package cn.zenmerio.wbcloud.bean;

/**
 * Study log list with its header numbers; the rows are in dataList.
 */
public class StudyLogModel<T> extends BaseModel<T> {
    private int videoSize;
    private int totalHours;
    private int finishHours;
    private String studentName;

    public int getVideoSize() {
        return videoSize;
    }

    public int getTotalHours() {
        return totalHours;
    }

    public int getFinishHours() {
        return finishHours;
    }

    public String getStudentName() {
        return studentName;
    }
}
