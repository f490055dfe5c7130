/*
 * Mutable bean of ten string fields describing a person (post type, sex, nation, ID card number)
 * and a training plan (train type with its display name, total hours, start date). Each field has
 * a plain getter and setter with no checks, so null and any text pass through unchanged.
 * FaceBasicResult holds one of these as its trainPlan.
 */
package cn.zenmerio.wbcloud.bean;

public class BasicFaceModel {
    private String fma_id;
    //人员岗位类型
    private String ts_type;
    //性别
    private String ts_sex;
    //民族
    private String ts_nation;
    //身份证号
    private String ts_idcard;
    //人员岗位类型名称
    private String personTypeName;
    //培训种类
    private String tp_trainType;
    //培训种类名称
    private String trainTypeName;

    /**
     * Kept as text, not a number, so callers must parse it and handle null or non-numeric values.
     */
    private String tp_totalHours;

    /**
     * A raw string with no date format enforced here.
     */
    private String tp_startDate;

    public String getFma_id() {
        return fma_id;
    }

    public void setFma_id(String fma_id) {
        this.fma_id = fma_id;
    }

    public String getTs_type() {
        return ts_type;
    }

    public void setTs_type(String ts_type) {
        this.ts_type = ts_type;
    }

    public String getTs_sex() {
        return ts_sex;
    }

    public void setTs_sex(String ts_sex) {
        this.ts_sex = ts_sex;
    }

    public String getTs_nation() {
        return ts_nation;
    }

    public void setTs_nation(String ts_nation) {
        this.ts_nation = ts_nation;
    }

    public String getTs_idcard() {
        return ts_idcard;
    }

    public void setTs_idcard(String ts_idcard) {
        this.ts_idcard = ts_idcard;
    }

    public String getPersonTypeName() {
        return personTypeName;
    }

    public void setPersonTypeName(String personTypeName) {
        this.personTypeName = personTypeName;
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

    public String getTp_totalHours() {
        return tp_totalHours;
    }

    public void setTp_totalHours(String tp_totalHours) {
        this.tp_totalHours = tp_totalHours;
    }

    public String getTp_startDate() {
        return tp_startDate;
    }

    public void setTp_startDate(String tp_startDate) {
        this.tp_startDate = tp_startDate;
    }
}
