/*
 * Generic server response wrapper with a status code, a result flag, a message, a list of T items
 * and an optional SelectRuleModel list. Status, result and message have no setters here, and
 * callers test them through isSuccessful, isResultOk and isNeedReLogin.
 */
package cn.zenmerio.wbcloud.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class BaseModel<T> implements Serializable {


    /**状态*/
    private int status;
    //结果1正确0错误
    private int result;
    /**提示信息*/
    private String message;
    //培训计划阶段测试分类
    public int grade;

    /**
     * 未获取到任何数据，服务端消息的status字段
     */
    public static final int status_nodata = 0;
    /**
     * 请求成功，服务端消息的status字段
     */
    public static final int status_success = 1;
    /**
     * 请求数据失败，没有匹配到数据
     */
    public static final int status_fail = -1;
    /**
     * 人脸识别校验失败
     */
    public static final int FACE_COMPARE_FAILED = -1;

    /**
     * 人脸识别（一人多张脸）校验失败
     */
    public static final int MULTI_FACE_COMPARE_FAILED = -88;
    /**
     *  服务器返回需要重新登陆
     */
    public static final int status_relogin = -88;

    /**
     * May stay null, so read it through getDataList, which never returns null.
     */
    private ArrayList<T> dataList;

    private ArrayList<SelectRuleModel> selectRuleList;
    public ArrayList<SelectRuleModel> getSelectRuleList() {
        return selectRuleList;
    }

    /**
     * True only for status 1; codes 0, -1, -88 or any other give false.
     */
    public boolean isSuccessful() {
        if (status == status_success) {
            return true;
        }
        return false;
    }
    /**
     * Tests the separate result field, not status, against the same value 1.
     */
    public boolean isResultOk(){
        if (result == status_success) {
            return true;
        }
        return false;
    }
    public int getStatus() {
        return status;
    }

    public int getResult() {
        return result;
    }

    /**
     * The value -88 is also MULTI_FACE_COMPARE_FAILED, so a -88 status makes this true in both
     * cases.
     */
    public boolean isNeedReLogin() {
        return status == status_relogin;
    }

    public String getMessage() {
        return message;
    }


    /**
     * A null field yields a new empty list that is not stored, so items added to it are lost.
     * Otherwise the stored list itself is returned.
     */
    public ArrayList<T> getDataList() {
        ArrayList<T> newList = null;
        if(dataList == null){
            newList = new ArrayList<>();
        }else{
            newList = dataList;
        }
        return newList;
    }

    public void setDataList(ArrayList<T> dataList) {
        this.dataList = dataList;
    }

    /**
     * Shows only status and message, leaving out result, grade and both lists.
     */
    @Override
    public String toString() {
        return "BaseModel{" +
                "status=" + status +
                ", message='" + message + '\'' +
                '}';
    }
}
