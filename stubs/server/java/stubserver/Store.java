// Stand-in for the app's training server: the data it holds (loaded from stubs/server/data.json,
// then changed in memory as the app calls it).
package stubserver;

import com.google.gson.Gson;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Everything the server knows. Field names are the keys of data.json; Gson fills them.
 */
class Store {

    static class Version {
        int versionCode;
        String versionName;
        /** APK file, relative to the data file's folder. */
        String apkFile;
    }

    static class User {
        String userId;
        String uname;
        String upass;
        String realityName;
    }

    static class Teacher {
        String t_id;
        String t_name;
        String t_resume;
        /** Base64 image, or null when the teacher has no photo. */
        String photo;
    }

    /** A course video of the pool (ov). */
    static class Video {
        String ov_id;
        String ov_chapter;
        String ov_subject;
        String ov_speakerId;
        String ov_period;
        String ov_groupType;
        String groupTypeName;
        String totalTimeStr;
        /** Media file names under the media folder. */
        String ov_file;
        String ov_image;
    }

    static class Option {
        String answerno;
        String answer;
    }

    /** A question of the study-question bank, asked near the end of a video. */
    static class StudyQuestion {
        String q_id;
        String ov_id;
        String groupType;
        String content;
        List<Option> answers = new ArrayList<>();
        String rightAnswer;
    }

    static class SelectRule {
        String sr_selectGroup;
        String sr_selectHour;
        String groupTypeName;
    }

    /** A training plan (tp). */
    static class Plan {
        String tp_id;
        String tp_trainType;
        String trainTypeName;
        String tp_unitName;
        String tp_totalHours;
        String tp_startDate;
        String tp_openSignup;
        /** 1: the student chooses the study videos. */
        int selectVideo;
        List<SelectRule> selectRuleList = new ArrayList<>();
        /** The video pool of the plan (ov_id). */
        List<String> videoIds = new ArrayList<>();
        int needPhotoNum;
        int showVideo;
        String paperId;
    }

    /** A study video of a registration (sv). */
    static class StudyVideo {
        String sv_id;
        String ov_id;
    }

    /** A registration (ts) of a user in a plan. */
    static class Registration {
        String ts_id;
        String userId;
        String tp_id;
        String ts_type;
        String personTypeName;
        String ts_addDate;
        int ch_state;
        String ch_payType;
        Map<String, String> student = new LinkedHashMap<>();
        /** Face record id, "" until a base face photo is stored. */
        String fma_id;
        /** Base64 of the base face photo, or null. */
        String facePhoto;
        /** Verdict given to capture photos when a base face photo exists (1, or -88 to test the flagged case). */
        int compareResult = 1;
        List<StudyVideo> studyVideos = new ArrayList<>();
    }

    static class Photo {
        String slp_id;
        String slp_addTime;
        int position;
        String image;
        int result;
    }

    /** A study question attached to a study log (sq). */
    static class LogQuestion {
        String sq_id;
        String q_id;
        boolean answered;
        String answer;
    }

    /** A study log (sl): one sitting of a study video. */
    static class StudyLog {
        String sl_id;
        String ts_id;
        String sv_id;
        String ov_id;
        int watchProgress;
        int totalTime;
        String sl_addTime;
        String sl_watchTime;
        boolean abandoned;
        String sl_state;
        String sl_appResult;
        String sl_appDate;
        String sl_appText;
        List<Photo> photos = new ArrayList<>();
        List<LogQuestion> questions = new ArrayList<>();
    }

    static class ExamQuestion {
        String questionId;
        String questionTypeId;
        String questionContent;
        int grade;
        List<Option> answers = new ArrayList<>();
        String rightAnswer;
    }

    static class Paper {
        String paperId;
        int examTime;
        List<ExamQuestion> questions = new ArrayList<>();
    }

    /** An exam attempt (l); l_id is also the pid the submit sends back. */
    static class ExamAttempt {
        String l_id;
        String ts_id;
        String paperId;
        String l_loginTime;
        boolean submitted;
        int grade;
        /** questionId -> the chosen letters. */
        Map<String, String> answers = new LinkedHashMap<>();
    }

    static class News {
        String n_id;
        String n_typeId;
        String n_isTop;
        String n_title;
        String n_content;
        String n_fillDate;
        String n_fillMan;
    }

    static class Unit {
        String u_id;
        String u_name;
        String u_address;
        String u_tel;
        String u_linkMan;
        String u_resume;
        String u_logo;
    }

    static class RatedVideo {
        String av_id;
        String ov_id;
    }

    Version version;
    List<User> users = new ArrayList<>();
    List<Teacher> teachers = new ArrayList<>();
    List<Video> videos = new ArrayList<>();
    List<StudyQuestion> studyQuestions = new ArrayList<>();
    List<Plan> plans = new ArrayList<>();
    List<Registration> registrations = new ArrayList<>();
    List<StudyLog> studyLogs = new ArrayList<>();
    List<Paper> papers = new ArrayList<>();
    List<ExamAttempt> examAttempts = new ArrayList<>();
    List<News> news = new ArrayList<>();
    List<Unit> units = new ArrayList<>();
    List<RatedVideo> ratedVideos = new ArrayList<>();

    static Store load(Path file) throws IOException {
        String text = new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
        return new Gson().fromJson(text, Store.class);
    }

    User user(String userId) {
        return users.stream().filter(u -> u.userId.equals(userId)).findFirst().orElse(null);
    }

    Teacher teacher(String tId) {
        return teachers.stream().filter(t -> t.t_id.equals(tId)).findFirst().orElse(null);
    }

    Video video(String ovId) {
        return videos.stream().filter(v -> v.ov_id.equals(ovId)).findFirst().orElse(null);
    }

    Plan plan(String tpId) {
        return plans.stream().filter(p -> p.tp_id.equals(tpId)).findFirst().orElse(null);
    }

    Paper paper(String paperId) {
        return papers.stream().filter(p -> p.paperId.equals(paperId)).findFirst().orElse(null);
    }

    StudyQuestion studyQuestion(String qId) {
        return studyQuestions.stream().filter(q -> q.q_id.equals(qId)).findFirst().orElse(null);
    }

    Registration registration(String tsId) {
        return registrations.stream().filter(r -> r.ts_id.equals(tsId)).findFirst().orElse(null);
    }

    StudyLog studyLog(String slId) {
        return studyLogs.stream().filter(l -> l.sl_id.equals(slId)).findFirst().orElse(null);
    }

    ExamAttempt attempt(String lId) {
        return examAttempts.stream().filter(a -> a.l_id.equals(lId)).findFirst().orElse(null);
    }
}
