/*
 * Declares the study platform's HTTP calls as a Retrofit interface. Each method returns an RxJava
 * Flowable, and the request is sent only when that Flowable is subscribed, to the annotated
 * relative path resolved against the Retrofit base URL. All calls except planList and
 * loadTeacherList are form-url-encoded and send their arguments as named fields. Several calls
 * share keys: ts_id in the student, face and exam calls, tp_id in the plan-scoped video and log
 * lists, and sl_id in study-log actions such as photo capture, progress, answers and abandon.
 */
package cn.zenmerio.wbcloud.net;

import cn.zenmerio.wbcloud.bean.BaseModel;
import cn.zenmerio.wbcloud.bean.EnterpriseListModel;
import cn.zenmerio.wbcloud.bean.ExamQuestionModel;
import cn.zenmerio.wbcloud.bean.FaceBasicResult;
import cn.zenmerio.wbcloud.bean.NewsListModel;
import cn.zenmerio.wbcloud.bean.OnlineVideo;
import cn.zenmerio.wbcloud.bean.StudentModel;
import cn.zenmerio.wbcloud.bean.StudyLogItemModel;
import cn.zenmerio.wbcloud.bean.StudyLogModel;
import cn.zenmerio.wbcloud.bean.StudyVideoModel;
import cn.zenmerio.wbcloud.bean.TeacherDetailModel;
import cn.zenmerio.wbcloud.bean.TeacherModel;
import cn.zenmerio.wbcloud.bean.TestLogModel;
import cn.zenmerio.wbcloud.bean.TrainPlanModel;
import cn.zenmerio.wbcloud.bean.UserStudyModel;
import cn.zenmerio.wbcloud.bean.UserStudyQuestion;
import cn.zenmerio.wbcloud.bean.VideoBean;
import cn.zenmerio.wbcloud.bean.VideoListModel;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ICbswService {

    // region 用户管理类

    /**
     * 查询所有培训计划
     */
    @POST("onlineStudyList.do?action=plan_list")
    Flowable<BaseModel<TrainPlanModel>> planList();
    // endregion ---------------------用户管理类--------------------------------

    // region 学员信息
    /**
     * 获取学员信息
     */
    @FormUrlEncoded
    @POST("studentView.do?action=view")
    Flowable<StudentModel> loadStudentMessage(@Field("ts_id") String tsId);
    // endregion ---------------------学员信息------------------------------

    // region 教师简介Model
    /**
     * 获取教师简介list
     */
    @POST("studyTeacherList.do?action=list")
    Flowable<BaseModel<TeacherModel>> loadTeacherList();

    /**
     * 获取教师简介
     */
    @FormUrlEncoded
    @POST("studyTeacherView.do?action=show&isFromApp=2")
    Flowable<TeacherDetailModel> loadTeacherDetail(@Field("t_id") String tId);
    // endregion ---------------------教师简介------------------------------

    // region 人脸识别 系列
    /**
     * 获取人脸识别基础信息
     */
    @FormUrlEncoded
    @POST("faceMatchingView.do?action=view")
    Flowable<FaceBasicResult> loadBasicFace(@Field("ts_id") String tsId);

    /**
     * 上传人脸照片
     */
    @FormUrlEncoded
    @POST("faceMatchingHandle.do?action=facePhoto")
    Flowable<BaseModel> uploadPersonPhoto(@Field("ts_id") String tsId, @Field("fileName") String fileName, @Field("fileBase64Code") String fileBase64Code);
    // endregion ---------------------人脸识别系列---------------------------

    // region 在线考试 系列
    /**
     * 1、获取监控记录列表
     */
    @FormUrlEncoded
    @POST("examMonitorLogList.do?action=list_person")
    Flowable<BaseModel<TestLogModel>> loadTestLogList(@Field("ts_id") String tsId);

    /**
     * 2、考试结果上传
     */
    @FormUrlEncoded
    @POST("personExamPageHandle.do")
    Flowable<BaseModel> commitExamResult(@Field("pid") String pId,
                                         @Field("ts_id") String tsId,
                                         @Field("idcard") String idCard,
                                         @Field("classId") String classId,
                                         @Field("paperId") String paperId,
                                         @Field("examMode") String examMode,
                                         @Field("currUserId") String currUserId,
                                         @Field("currRealName") String currRealName,
                                         @Field("total") String total,
                                         @FieldMap Map<String, String> answerMap,
                                         @FieldMap Map<String, String> scoreMap,
                                         @FieldMap Map<String, String> timeMap,
                                         @FieldMap Map<String, String> extraMap);

    /**
     * 获取考试试题
     */
    @FormUrlEncoded
    @POST("personExamPage.do?action=personExam")
    Flowable<ExamQuestionModel> loadExamQuestion(@Field("ts_id") String tsId);

    /**
     * 根据试题日志Id、学员Id加载详细试卷
     */
    @FormUrlEncoded
    @POST("onlineExamView.do?action=personExamView")
    Flowable<ExamQuestionModel> loadExamDetail(@Field("ts_id") String tsId, @Field("l_id") String lid);

    /**
     * 保存拍摄的照片
     */
    @FormUrlEncoded
    @POST("onlineStudyHandle.do?action=photo&isFromApp=2")
    Flowable<BaseModel> saveCaptureFile(@Field("sl_id") String slId, @Field("photoNum") String photoNum, @Field("watchProgress") String watchProgress,
                                        @Field("fileName") String fileName, @Field("fileBase64Code") String fileBase64Code);
    // endregion ------------在线考试----------------

    // region 系列 配置 考试选题
    /**
     * 获取所有的视频列表
     */
    @FormUrlEncoded
    @POST("onlineVideoList.do?action=selectVideo&isFromApp=2")
    Flowable<BaseModel<OnlineVideo>> loadAllVideos(@Field("tp_id") String tpId);

    /**
     * 提交所选定的视频
     */
    @FormUrlEncoded
    @POST("onlineVideoHandle_select.do?action=selectVideo&isFromApp=2")
    Flowable<BaseModel> commitSelectedVideos(@Field("tp_id") String tpId, @Field("selectIdList") List<String> selectIds);

    // endregion ---------------------配置考试选题系列------------------------------

    // region 配置  考试
    /**
     * 获取学习视频列表
     */
    @FormUrlEncoded
    @POST("onlineStudyList.do?action=video_list&isFromApp=2")
    Flowable<BaseModel<StudyVideoModel>> loadStudyVideos(@Field("tp_id") String tpId);



    /**
     * 保存答题结果
     */
    @FormUrlEncoded
    @POST("onlineStudyHandle.do?action=answer_question")
    Flowable<BaseModel> saveAnswers(@Field("sq_id") String sqId, @Field("sql_answer") String sqlAnswer);
    // endregion ---------------------配置考试系列---------------------------


    // region 在线学习 系列
    /**
     * 获取学习日志列表
     */
    @FormUrlEncoded
    @POST("studyLogView.do?action=view&isFromApp=2")
    Flowable<StudyLogModel<StudyLogItemModel>> loadStudyLogList(@Field("tp_id") String tpId);

    /**
     * 放弃学习记录
     */
    @FormUrlEncoded
    @POST("onlineStudyHandle.do?action=abandon")
    Flowable<BaseModel> abandonStudyLog(@Field("sl_id") String slId);
    // endregion ---------------------在线学习系列------------------------------

    // region 在线学习  视频列表
    /**
     * 获取视频详情
     */
    @FormUrlEncoded
    @POST("onlineStudyView.do?action=study_video")
    Flowable<VideoBean> loadVideoDetail(@Field("sv_id") String svId);

    /**
     * 保存观看视频进度
     */
    @FormUrlEncoded
    @POST("onlineStudyHandle.do?action=progress&isFromApp=2")
    Flowable<BaseModel> saveWatchProgress(@Field("sl_id") String slId, @Field("watchProgress") String watchProgress, @Field("totalTime") String totalTime);
    // endregion ---------------------在线学习视频列表------------------------------

    // region 在线学习  问题
    /**
     * 获取学习问题及答案
     */
    @FormUrlEncoded
    @POST("onlineStudyView.do?action=answer_question")
    Flowable<UserStudyModel<UserStudyQuestion>> loadAnswers(@Field("sl_id") String slId);
    // endregion ---------------------在线学习问题------------------------------

    // region 在线学习  信息查询
    /**
     * 加载视频列表
     */
    @FormUrlEncoded
    @POST("appNewsList.do?type=video")
    Flowable<BaseModel<VideoListModel>> loadVideoList(@Field("page") String page, @Field("ov_subject") String ovSubject);

    /**
     * 获取政策资讯列表
     */
    @FormUrlEncoded
    @POST("appNewsList.do?type=news")
    Flowable<BaseModel<NewsListModel>> loadNewsList(@Field("page") String page, @Field("n_typeId") String typeId, @Field("n_isTop") String isTop);

    /**
     * 获取企业列表
     */
    @FormUrlEncoded
    @POST("appNewsList.do?type=unit")
    Flowable<BaseModel<EnterpriseListModel>> loadEnterpriseList(@Field("page") String page, @Field("u_name") String uName);
    // endregion ---------------------在线学习信息查询------------------------------
}
