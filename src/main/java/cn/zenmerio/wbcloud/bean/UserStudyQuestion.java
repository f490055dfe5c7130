/*
 * Carries one study question with its type, right answer and raw option JSON. The options are
 * usable only after decodeJsonAnswerList runs, because getAnswerList returns null until then.
 */
package cn.zenmerio.wbcloud.bean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * A study question (onlineStudyView.do?action=answer_question). sq_q_groupType: "1" single, "2"
 * multi, "3" judge. The options arrive as a JSON string in sq_q_answers; decodeJsonAnswerList
 * turns it into answerList.
 */
public class UserStudyQuestion {
    private String sq_id;
    private String sq_q_content;
    private String sq_q_groupType;
    private String sq_q_rightAnswer;
    private String sq_q_answers;
    private List<ExamQuestionModel.Answer> answerList;

    public String getSq_id() {
        return sq_id;
    }

    public String getSq_q_content() {
        return sq_q_content;
    }

    public String getSq_q_groupType() {
        return sq_q_groupType;
    }

    public String getSq_q_rightAnswer() {
        return sq_q_rightAnswer;
    }

    public List<ExamQuestionModel.Answer> getAnswerList() {
        return answerList;
    }

    /**
     * Parses sq_q_answers, e.g. [{"answerno":"A","answer":"..."}], into answerList.
     */
    public void decodeJsonAnswerList() {
        // Each call builds a new Gson and replaces answerList with a fresh list. The anonymous
        // TypeToken keeps the element type Answer; a plain List type would leave Gson producing
        // maps. A null sq_q_answers yields a null answerList.
        answerList = new Gson().fromJson(sq_q_answers,
                new TypeToken<List<ExamQuestionModel.Answer>>(){}.getType());
    }
}
