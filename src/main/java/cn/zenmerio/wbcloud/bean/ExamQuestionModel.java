/*
 * Exam paper model on the raw BaseModel, holding paper metadata, timing, per-section grades,
 * averages and counts, and three question lists. Question holds its Answer options and flags for
 * answered, correct and currently shown, all false on creation. Every field is public and mutable,
 * and nothing here computes scores or checks answers.
 */
package cn.zenmerio.wbcloud.bean;

import java.util.ArrayList;

/**
 * 试卷及试题的模型
 */

public class ExamQuestionModel extends BaseModel{

    public static class  Answer{

        public String answerno;
        public String answer;
        /**
         * Starts false. The constructor sets it even though a boolean field already defaults to
         * false.
         */
        public boolean isChecked;

        public Answer(){
            isChecked  = false;
        }

        public String getAnswerno() {
            return answerno;
        }

        public String getAnswer() {
            return answer;
        }
    }

    public static class Question{

        /**
         * Not initialised, so it is null until filled.
         */
        public ArrayList<Answer>answers;
        public String answer;
        public int grade;
        public String questionId;
        public String questionTypeId;
        public String questionContent;
        //该题是否已经回答
        public boolean isChecked;
        //是否回答正确了
        public boolean isUserRight;
        //当前是否在展示
        public boolean isCurrentShow;
        /**
         * Nothing here compares answer with rightAnswer or sets isUserRight.
         */
        public String rightAnswer;

        public Question(){
            isUserRight = false;
            isChecked = false;
            isCurrentShow = false;
        }
    }

    public String ts_id;

    public int examTime; //总的考试时间
    public int haveTime; //考试已经用了的时间
    public String paperType;
    public String idcard;
    public String pid ;
    public String paperId ;
    /**
     * The s, m and c prefixes group parallel data: s_grade, s_grade_avg, scount and sList go
     * together, and likewise the m and c sets. Grades are ints, averages and counts are strings.
     */
    public int s_grade ;
    public int m_grade ;
    public int c_grade ;
    public String s_grade_avg ;
    public String m_grade_avg ;
    public String c_grade_avg ;
    public String scount ;
    public String mcount ;
    public String ccount ;
    public StudentModel.Student student ;
    //如果是阶段测试,则有这个字段
    public String classId;
    public String l_id; //考试对应的记录Id
    public String examMode; //考试类别
    public int totalScore;
    public int total;
    /**
     * Each list may be null and is not initialised here.
     */
    public ArrayList<Question>  sList;
    public ArrayList<Question>  mList;
    public ArrayList<Question>  cList;
    //登陆用户姓名
    public String currRealName;
    //登陆用户Id
    public String currUserId;
}
