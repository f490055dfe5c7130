/*
 * Bean of nine string fields for one exam log record: record id, person id, post type code and
 * name, training type code and name, login time, exam grade and a showAnswer value. Each field has
 * a plain getter and setter with no checks, so null and any text pass through unchanged.
 */
package cn.zenmerio.wbcloud.bean;

public class TestLogModel {

    private String l_id;

    private String ts_id;
    //人员岗位类型
    private String ts_type;

    /**
     * Display name paired with ts_type, set separately with nothing keeping them in step.
     */
    private String typeName;

    private String tp_trainType;

    private String trainTypeName;

    /**
     * Raw text with no time format enforced.
     */
    private String l_loginTime;

    /**
     * The grade is a string, so callers must parse it before comparing or summing.
     */
    private String l_examGrade;

    /**
     * Kept as a string, not a boolean, and returned exactly as set.
     */
    private String showAnswer;

    public String getL_id() {
        return l_id;
    }

    public void setL_id(String l_id) {
        this.l_id = l_id;
    }

    public String getTs_id() {
        return ts_id;
    }

    public void setTs_id(String ts_id) {
        this.ts_id = ts_id;
    }

    public String getTs_type() {
        return ts_type;
    }

    public void setTs_type(String ts_type) {
        this.ts_type = ts_type;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getTp_trainType() {
        return tp_trainType;
    }

    public void setTp_trainType(String tp_trainType) {
        this.tp_trainType = tp_trainType;
    }

    public String getTrainTypeName() {
        return trainTypeName;
    }

    public void setTrainTypeName(String trainTypeName) {
        this.trainTypeName = trainTypeName;
    }

    public String getL_loginTime() {
        return l_loginTime;
    }

    public void setL_loginTime(String l_loginTime) {
        this.l_loginTime = l_loginTime;
    }

    public String getL_examGrade() {
        return l_examGrade;
    }

    public void setL_examGrade(String l_examGrade) {
        this.l_examGrade = l_examGrade;
    }

    public String getShowAnswer() {
        return showAnswer;
    }

    public void setShowAnswer(String showAnswer) {
        this.showAnswer = showAnswer;
    }
}
