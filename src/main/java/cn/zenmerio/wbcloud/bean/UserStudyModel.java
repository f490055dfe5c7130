/*
 * Adds two read-only counts to the BaseModel response: the log's total questions and those still
 * unanswered.
 */
package cn.zenmerio.wbcloud.bean;

/**
 * Study questions of a log, with their counts; the questions are in dataList.
 */
public class UserStudyModel<T> extends BaseModel<T> {
    private int questionCount;
    private int unansweredNum;

    public int getQuestionCount() {
        return questionCount;
    }

    public int getUnansweredNum() {
        return unansweredNum;
    }
}
