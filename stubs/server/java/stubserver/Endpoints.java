// Stand-in for the app's training server: the endpoints themselves. Every answer is computed from
// the Store and the request; state (sessions, passwords, progress, photos, answers, attempts,
// video selections) changes in memory only.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import stubserver.Store.ExamAttempt;
import stubserver.Store.ExamQuestion;
import stubserver.Store.LogQuestion;
import stubserver.Store.Paper;
import stubserver.Store.Photo;
import stubserver.Store.Plan;
import stubserver.Store.Registration;
import stubserver.Store.SelectRule;
import stubserver.Store.StudyLog;
import stubserver.Store.StudyQuestion;
import stubserver.Store.StudyVideo;
import stubserver.Store.User;
import stubserver.Store.Video;
import stubserver.TrainingServer.Reply;
import stubserver.TrainingServer.Request;

class Endpoints {

    private static final int PAGE_SIZE = 10;
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Pattern SEQ_KEY = Pattern.compile("seq(\\d+)");

    private interface Handler {
        Reply handle(Request request, User user) throws IOException;
    }

    private final Store store;
    private final Path dataDir;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    /** session id -> userId */
    private final Map<String, String> sessions = new HashMap<>();
    private final Map<String, Handler> publicRoutes = new HashMap<>();
    private final Map<String, Handler> protectedRoutes = new HashMap<>();
    private int sequence = 1000;

    Endpoints(Store store, Path dataDir) {
        this.store = store;
        this.dataDir = dataDir;

        publicRoutes.put("commonCheckVersion.do", (r, u) -> version());
        publicRoutes.put("commonDownloadApp.do", (r, u) -> downloadApp());
        publicRoutes.put("commonGetAdjunct.do", (r, u) -> adjunct(r));
        publicRoutes.put("studyUserLogin.do#login", (r, u) -> login(r));
        publicRoutes.put("appNewsList.do#news", (r, u) -> newsList(r));
        publicRoutes.put("appNewsList.do#unit", (r, u) -> unitList(r));
        publicRoutes.put("appNewsList.do#video", (r, u) -> ratedVideoList(r));
        publicRoutes.put("studyTeacherList.do#list", (r, u) -> teacherList());
        publicRoutes.put("studyTeacherView.do#show", (r, u) -> teacherDetail(r));

        protectedRoutes.put("studyUserHandle.do#changePass", this::changePassword);
        protectedRoutes.put("onlineStudyList.do#plan_list", (r, u) -> planList(u));
        protectedRoutes.put("faceMatchingHandle.do#facePhoto", this::uploadFacePhoto);
        protectedRoutes.put("faceMatchingView.do#view", this::faceView);
        protectedRoutes.put("studentView.do#view", this::studentView);
        protectedRoutes.put("onlineVideoList.do#selectVideo", this::selectableVideos);
        protectedRoutes.put("onlineVideoHandle_select.do#selectVideo", this::commitSelectedVideos);
        protectedRoutes.put("onlineStudyList.do#video_list", this::studyVideos);
        protectedRoutes.put("onlineStudyView.do#study_video", this::studyVideoDetail);
        protectedRoutes.put("onlineStudyHandle.do#progress", this::saveProgress);
        protectedRoutes.put("onlineStudyHandle.do#photo", this::capturePhoto);
        protectedRoutes.put("onlineStudyView.do#answer_question", this::studyQuestions);
        protectedRoutes.put("onlineStudyHandle.do#answer_question", this::saveStudyAnswer);
        protectedRoutes.put("onlineStudyHandle.do#abandon", this::abandonStudyLog);
        protectedRoutes.put("studyLogView.do#view", this::studyLogList);
        protectedRoutes.put("examMonitorLogList.do#list_person", this::examAttempts);
        protectedRoutes.put("personExamPage.do#personExam", this::startExam);
        protectedRoutes.put("personExamPageHandle.do", this::submitExam);
        protectedRoutes.put("onlineExamView.do#personExamView", this::examDetail);
    }

    /** Routes on the last path segment plus action (or type); the "media" folder serves files. */
    synchronized Reply dispatch(Request request) throws IOException {
        if ("media".equals(request.parentSegment)) {
            return media(request.lastSegment);
        }
        List<String> keys = new ArrayList<>();
        for (String selector : new String[] {request.param("action"), request.param("type")}) {
            if (selector != null) {
                keys.add(request.lastSegment + "#" + selector);
            }
        }
        keys.add(request.lastSegment);
        for (String key : keys) {
            Handler handler = publicRoutes.get(key);
            if (handler != null) {
                return handler.handle(request, null);
            }
            handler = protectedRoutes.get(key);
            if (handler != null) {
                User user = sessionUser(request);
                if (user == null) {
                    return Reply.error(403, "登录已超时");
                }
                return handler.handle(request, user);
            }
        }
        return Reply.error(404, "没有这个接口：" + request.lastSegment);
    }

    private User sessionUser(Request request) {
        for (String id : request.sessionIds) {
            String userId = sessions.get(id);
            if (userId != null) {
                return store.user(userId);
            }
        }
        return null;
    }

    // region envelope and small helpers

    private JsonObject ok(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", 1);
        o.addProperty("message", message);
        o.add("dataList", new JsonArray());
        return o;
    }

    private Reply reply(JsonObject o) {
        return Reply.json(gson.toJson(o));
    }

    private Reply fail(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", -1);
        o.addProperty("message", message);
        o.add("dataList", new JsonArray());
        return reply(o);
    }

    /** A JSON object from key/value pairs. */
    private JsonObject obj(Object... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) {
            o.add((String) keyValues[i], gson.toJsonTree(keyValues[i + 1]));
        }
        return o;
    }

    private <T> JsonArray array(List<T> items, Function<T, JsonElement> row) {
        JsonArray array = new JsonArray();
        for (T item : items) {
            array.add(row.apply(item));
        }
        return array;
    }

    /** Page from 1, size 10; a page past the end is empty. */
    private <T> List<T> page(List<T> items, Request request) {
        int page = 1;
        try {
            page = Math.max(1, Integer.parseInt(request.text("page").trim()));
        } catch (NumberFormatException ignored) {
            // no or bad page: the first one
        }
        int from = (page - 1) * PAGE_SIZE;
        if (from >= items.size()) {
            return new ArrayList<>();
        }
        return items.subList(from, Math.min(items.size(), from + PAGE_SIZE));
    }

    private String now() {
        return LocalDateTime.now().format(TIME);
    }

    private String newId(String prefix) {
        return prefix + (++sequence);
    }

    /** A number as JSON would print it: 3 rather than 3.0. */
    private static Number number(double value) {
        return value == Math.rint(value) ? (Number) (long) value : (Number) value;
    }

    private static String hours(double value) {
        return number(value).toString();
    }

    private static double parseHours(String value) {
        try {
            return Double.parseDouble(value);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** Base64 with the line breaks Android's Base64.DEFAULT adds; null when it does not decode. */
    private static byte[] decodeBase64(String text) {
        if (text == null) {
            return null;
        }
        try {
            byte[] bytes = Base64.getDecoder().decode(text.replaceAll("\\s", ""));
            return bytes.length == 0 ? null : bytes;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** The image type of the bytes (JPEG, PNG, GIF, WebP), or null when they are not an image. */
    private static String imageType(byte[] bytes) {
        if (bytes == null || bytes.length < 12) {
            return null;
        }
        if ((bytes[0] & 0xff) == 0xff && (bytes[1] & 0xff) == 0xd8 && (bytes[2] & 0xff) == 0xff) {
            return "image/jpeg";
        }
        if ((bytes[0] & 0xff) == 0x89 && bytes[1] == 'P' && bytes[2] == 'N' && bytes[3] == 'G') {
            return "image/png";
        }
        if (bytes[0] == 'G' && bytes[1] == 'I' && bytes[2] == 'F') {
            return "image/gif";
        }
        if (bytes[0] == 'R' && bytes[1] == 'I' && bytes[2] == 'F' && bytes[3] == 'F' && bytes[8] == 'W' && bytes[9] == 'E') {
            return "image/webp";
        }
        return null;
    }

    private Reply image(String base64) {
        byte[] bytes = decodeBase64(base64);
        String type = imageType(bytes);
        if (type == null) {
            return Reply.error(404, "没有图片");
        }
        return Reply.bytes(bytes, type);
    }

    private String mediaUrl(Request request, String file) {
        return file == null || file.isEmpty() ? "" : request.base + "media/" + file;
    }

    private String speakerName(Video video) {
        Store.Teacher teacher = store.teacher(video.ov_speakerId);
        return teacher == null ? "" : teacher.t_name;
    }

    // endregion

    // region data rules

    private List<Registration> registrationsOf(User user) {
        return store.registrations.stream().filter(r -> r.userId.equals(user.userId)).collect(Collectors.toList());
    }

    /** The registration if it is the user's, else null. */
    private Registration ownRegistration(User user, String tsId) {
        Registration registration = store.registration(tsId == null ? "" : tsId);
        return registration != null && registration.userId.equals(user.userId) ? registration : null;
    }

    private Registration registrationInPlan(User user, String tpId) {
        return registrationsOf(user).stream().filter(r -> r.tp_id.equals(tpId)).findFirst().orElse(null);
    }

    /** The log if its registration is the user's and it is not abandoned, else null. */
    private StudyLog ownLog(User user, String slId) {
        StudyLog log = store.studyLog(slId == null ? "" : slId);
        if (log == null || log.abandoned || ownRegistration(user, log.ts_id) == null) {
            return null;
        }
        return log;
    }

    private StudyLog currentLog(Registration registration, String svId) {
        StudyLog current = null;
        for (StudyLog log : store.studyLogs) {
            if (!log.abandoned && log.ts_id.equals(registration.ts_id) && log.sv_id.equals(svId)) {
                current = log;
            }
        }
        return current;
    }

    private static int unanswered(StudyLog log) {
        return (int) log.questions.stream().filter(q -> !q.answered).count();
    }

    /** Integer percent of the watched time; "100" only when watched to the end with every question answered. */
    private static String logPercent(StudyLog log) {
        if (log.totalTime <= 0) {
            return "0";
        }
        if (log.watchProgress >= log.totalTime && unanswered(log) == 0) {
            return "100";
        }
        long percent = Math.min(log.watchProgress, log.totalTime) * 100L / log.totalTime;
        return String.valueOf(Math.min(99, percent));
    }

    private int finishedVideos(Registration registration) {
        int count = 0;
        for (StudyVideo sv : registration.studyVideos) {
            StudyLog log = currentLog(registration, sv.sv_id);
            if (log != null && "100".equals(logPercent(log))) {
                count++;
            }
        }
        return count;
    }

    /** Integer percent of the registration's study videos finished; "100" unlocks the exam. */
    private String planPercent(Registration registration) {
        int total = registration.studyVideos.size();
        if (total == 0) {
            return "0";
        }
        return String.valueOf(finishedVideos(registration) * 100 / total);
    }

    private static boolean approved(StudyLog log) {
        return "2".equals(log.sl_state) || ("1".equals(log.sl_state) && "1".equals(log.sl_appResult));
    }

    private int secondsLeft(ExamAttempt attempt, Paper paper) {
        LocalDateTime start = LocalDateTime.parse(attempt.l_loginTime, TIME);
        long used = Duration.between(start, LocalDateTime.now()).getSeconds();
        return (int) Math.max(0, paper.examTime - used);
    }

    // endregion

    // region version, APK, login, password

    private Reply version() {
        Store.Version v = store.version;
        boolean held = v != null && v.apkFile != null && Files.isRegularFile(dataDir.resolve(v.apkFile));
        JsonObject o = ok("");
        o.addProperty("versionCode", held ? v.versionCode : 0);
        o.addProperty("versionName", held ? v.versionName : "");
        return reply(o);
    }

    private Reply downloadApp() throws IOException {
        Store.Version v = store.version;
        if (v == null || v.apkFile == null || !Files.isRegularFile(dataDir.resolve(v.apkFile))) {
            return Reply.error(404, "没有安装包");
        }
        return Reply.bytes(Files.readAllBytes(dataDir.resolve(v.apkFile)), "application/vnd.android.package-archive");
    }

    private Reply login(Request request) {
        String uname = request.text("uname");
        User user = store.users.stream().filter(u -> u.uname.equals(uname)).findFirst().orElse(null);
        if (user == null || !user.upass.equals(request.text("upass"))) {
            return fail("用户名或密码错误");
        }
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder sessionId = new StringBuilder();
        for (byte b : bytes) {
            sessionId.append(String.format("%02x", b));
        }
        sessions.put(sessionId.toString(), user.userId);

        Registration latest = null;
        for (Registration registration : registrationsOf(user)) {
            if (latest == null || registration.ts_addDate.compareTo(latest.ts_addDate) >= 0) {
                latest = registration;
            }
        }
        JsonObject o = ok("登录成功");
        o.addProperty("token", sessionId.toString());
        o.addProperty("userId", user.userId);
        o.addProperty("realityName", user.realityName);
        o.addProperty("ts_id", latest == null ? "" : latest.ts_id);
        o.addProperty("accountName", user.uname);
        Reply reply = reply(o);
        reply.setCookie = TrainingServer.SESSION_COOKIE + "=" + sessionId + "; Path=/; HttpOnly";
        return reply;
    }

    private Reply changePassword(Request request, User user) {
        if (!user.upass.equals(request.text("oldPass"))) {
            return fail("原密码错误");
        }
        String newPass = request.text("u_userPass");
        if (newPass.isEmpty()) {
            return fail("新密码不能为空");
        }
        user.upass = newPass;
        return reply(ok("密码修改成功"));
    }

    // endregion

    // region public lists and images

    private Reply newsList(Request request) {
        String typeId = request.text("n_typeId");
        boolean topOnly = "1".equals(request.text("n_isTop"));
        List<Store.News> items = store.news.stream()
                .filter(n -> typeId.isEmpty() || typeId.equals(n.n_typeId))
                .filter(n -> !topOnly || "1".equals(n.n_isTop))
                .sorted(Comparator.comparing((Store.News n) -> n.n_fillDate).reversed())
                .collect(Collectors.toList());
        JsonObject o = ok("");
        o.add("dataList", gson.toJsonTree(page(items, request)));
        return reply(o);
    }

    private Reply unitList(Request request) {
        String name = request.text("u_name").trim();
        List<Store.Unit> items = store.units.stream()
                .filter(u -> u.u_name.contains(name))
                .collect(Collectors.toList());
        JsonObject o = ok("");
        o.add("dataList", gson.toJsonTree(page(items, request)));
        return reply(o);
    }

    private Reply ratedVideoList(Request request) {
        String subject = request.text("ov_subject").trim();
        List<Store.RatedVideo> items = new ArrayList<>();
        for (Store.RatedVideo rated : store.ratedVideos) {
            Video video = store.video(rated.ov_id);
            if (video != null && video.ov_subject.contains(subject)) {
                items.add(rated);
            }
        }
        JsonObject o = ok("");
        o.add("dataList", array(page(items, request), rated -> {
            Video video = store.video(rated.ov_id);
            return obj("av_id", rated.av_id, "ov_subject", video.ov_subject, "ov_speaker", speakerName(video),
                    "ov_speakerId", video.ov_speakerId, "ov_file_url", mediaUrl(request, video.ov_file),
                    "ov_image_url", mediaUrl(request, video.ov_image), "totalTimeStr", video.totalTimeStr);
        }));
        return reply(o);
    }

    private JsonObject teacherRow(Store.Teacher teacher) {
        return obj("t_id", teacher.t_id, "t_name", teacher.t_name, "t_resume", teacher.t_resume);
    }

    private Reply teacherList() {
        JsonObject o = ok("");
        o.add("dataList", array(store.teachers, this::teacherRow));
        return reply(o);
    }

    private Reply teacherDetail(Request request) {
        Store.Teacher teacher = store.teacher(request.text("t_id"));
        if (teacher == null) {
            return fail("没有找到该讲师");
        }
        List<Video> videos = store.videos.stream().filter(v -> teacher.t_id.equals(v.ov_speakerId)).collect(Collectors.toList());
        JsonObject o = ok("");
        o.add("studyTeacher", teacherRow(teacher));
        o.add("videoList", array(videos, video -> {
            Plan plan = store.plans.stream().filter(p -> p.videoIds.contains(video.ov_id)).findFirst().orElse(null);
            return obj("ov_id", video.ov_id, "ov_chapter", video.ov_chapter, "ov_subject", video.ov_subject,
                    "trainTypeName", plan == null ? "" : plan.trainTypeName);
        }));
        return reply(o);
    }

    private Reply adjunct(Request request) {
        String id = request.text("id");
        String type = request.text("type");
        String base64 = null;
        if ("teacher".equals(type)) {
            Store.Teacher teacher = store.teacher(id);
            base64 = teacher == null ? null : teacher.photo;
        } else if ("face_ts_id".equals(type)) {
            Registration registration = store.registration(id);
            base64 = registration == null ? null : registration.facePhoto;
        } else if ("face".equals(type)) {
            base64 = store.registrations.stream()
                    .filter(r -> !id.isEmpty() && id.equals(r.fma_id))
                    .map(r -> r.facePhoto).findFirst().orElse(null);
        } else if ("study_log".equals(type)) {
            base64 = store.studyLogs.stream().flatMap(l -> l.photos.stream())
                    .filter(p -> p.slp_id.equals(id))
                    .map(p -> p.image).findFirst().orElse(null);
        }
        return image(base64);
    }

    private Reply media(String name) throws IOException {
        Path file = dataDir.resolve("media").resolve(name).normalize();
        if (name.contains("..") || !file.startsWith(dataDir.resolve("media")) || !Files.isRegularFile(file)) {
            return Reply.error(404, "没有这个文件");
        }
        String lower = name.toLowerCase();
        String type = lower.endsWith(".png") ? "image/png"
                : lower.endsWith(".jpg") || lower.endsWith(".jpeg") ? "image/jpeg"
                : lower.endsWith(".mp4") ? "video/mp4" : "application/octet-stream";
        return Reply.bytes(Files.readAllBytes(file), type);
    }

    // endregion

    // region plans, face photo, student, video selection

    private Reply planList(User user) {
        JsonObject o = ok("");
        o.add("dataList", array(registrationsOf(user), registration -> {
            Plan plan = store.plan(registration.tp_id);
            boolean needSelect = plan.selectVideo == 1 && registration.studyVideos.isEmpty();
            return obj("tp_id", plan.tp_id, "ts_id", registration.ts_id, "ts_type", registration.ts_type,
                    "trainTypeName", plan.trainTypeName, "tp_unitName", plan.tp_unitName,
                    "ts_addDate", registration.ts_addDate, "totalNum", registration.studyVideos.size(),
                    "studyPercent", planPercent(registration),
                    "needTakePhoto", registration.facePhoto == null ? 1 : 0, "needSelectVideo", needSelect ? 1 : 0,
                    "ch_state", registration.ch_state, "ch_payType", registration.ch_payType,
                    "tp_openSignup", plan.tp_openSignup);
        }));
        return reply(o);
    }

    private Reply uploadFacePhoto(Request request, User user) {
        Registration registration = ownRegistration(user, request.param("ts_id"));
        if (registration == null) {
            return fail("没有找到该学员的报名信息");
        }
        byte[] bytes = decodeBase64(request.param("fileBase64Code"));
        if (imageType(bytes) == null) {
            return fail("照片无法识别，请重新拍摄");
        }
        registration.facePhoto = Base64.getEncoder().encodeToString(bytes);
        if (registration.fma_id == null || registration.fma_id.isEmpty()) {
            registration.fma_id = newId("fm");
        }
        return reply(ok("上传成功"));
    }

    private Reply faceView(Request request, User user) {
        Registration registration = ownRegistration(user, request.param("ts_id"));
        if (registration == null) {
            return fail("没有找到该学员的报名信息");
        }
        Plan plan = store.plan(registration.tp_id);
        Map<String, String> student = registration.student;
        JsonObject o = ok("");
        o.add("trainPlan", obj("fma_id", registration.facePhoto == null ? "" : registration.fma_id,
                "ts_type", registration.ts_type, "ts_sex", student.getOrDefault("ts_sex", ""),
                "ts_nation", student.getOrDefault("ts_nation", ""), "ts_idcard", student.getOrDefault("ts_idcard", ""),
                "personTypeName", registration.personTypeName, "tp_trainType", plan.tp_trainType,
                "trainTypeName", plan.trainTypeName, "tp_totalHours", plan.tp_totalHours,
                "tp_startDate", plan.tp_startDate));
        return reply(o);
    }

    private Reply studentView(Request request, User user) {
        Registration registration = ownRegistration(user, request.param("ts_id"));
        if (registration == null) {
            return fail("没有找到该学员的报名信息");
        }
        JsonObject o = ok("");
        o.add("student", gson.toJsonTree(registration.student));
        return reply(o);
    }

    private Reply selectableVideos(Request request, User user) {
        String tpId = request.text("tp_id");
        if (registrationInPlan(user, tpId) == null) {
            return fail("您没有报名该培训计划");
        }
        Plan plan = store.plan(tpId);
        List<Video> pool = plan.videoIds.stream().map(store::video).collect(Collectors.toList());
        JsonObject o = ok("");
        o.add("dataList", array(pool, video -> obj("ov_id", video.ov_id, "ov_chapter", video.ov_chapter,
                "ov_subject", video.ov_subject, "ov_period", video.ov_period, "ov_groupType", video.ov_groupType)));
        o.add("selectRuleList", gson.toJsonTree(plan.selectRuleList));
        return reply(o);
    }

    private Reply commitSelectedVideos(Request request, User user) {
        String tpId = request.text("tp_id");
        Registration registration = registrationInPlan(user, tpId);
        if (registration == null) {
            return fail("您没有报名该培训计划");
        }
        Plan plan = store.plan(tpId);
        if (plan.selectVideo != 1) {
            return fail("该培训计划不需要选择视频");
        }
        Set<String> chosen = new LinkedHashSet<>(request.params("selectIdList"));
        if (chosen.isEmpty()) {
            return fail("请选择要学习的视频");
        }
        Map<String, Double> groupHours = new HashMap<>();
        double total = 0;
        for (String ovId : chosen) {
            if (!plan.videoIds.contains(ovId)) {
                return fail("所选视频不属于该培训计划：" + ovId);
            }
            Video video = store.video(ovId);
            double hour = parseHours(video.ov_period);
            total += hour;
            groupHours.merge(video.ov_groupType, hour, Double::sum);
        }
        double allHours = 0;
        for (SelectRule rule : plan.selectRuleList) {
            double need = parseHours(rule.sr_selectHour);
            if ("all".equals(rule.sr_selectGroup)) {
                allHours = need;
            } else if (groupHours.getOrDefault(rule.sr_selectGroup, 0.0) < need - 1e-6) {
                return fail(rule.groupTypeName + "至少选择" + hours(need) + "学时，请重新选择！");
            }
        }
        if (total > allHours + 1e-6) {
            return fail("总共只能选择" + hours(allHours) + "学时，请重新选择！");
        }
        if (total < allHours - 1e-6) {
            return fail("请选择" + hours(allHours) + "学时视频进行学习！");
        }
        // Keep the sv (and its logs) of a video chosen again; follow the pool's course order.
        List<StudyVideo> studyVideos = new ArrayList<>();
        for (String ovId : plan.videoIds) {
            if (!chosen.contains(ovId)) {
                continue;
            }
            StudyVideo sv = registration.studyVideos.stream().filter(s -> s.ov_id.equals(ovId)).findFirst().orElse(null);
            if (sv == null) {
                sv = new StudyVideo();
                sv.sv_id = newId("sv");
                sv.ov_id = ovId;
            }
            studyVideos.add(sv);
        }
        registration.studyVideos = studyVideos;
        return reply(ok("选择成功"));
    }

    // endregion

    // region study videos, study logs, captures, questions

    private Reply studyVideos(Request request, User user) {
        Registration registration = registrationInPlan(user, request.text("tp_id"));
        if (registration == null) {
            return fail("您没有报名该培训计划");
        }
        Plan plan = store.plan(registration.tp_id);
        JsonObject o = ok("");
        o.add("dataList", array(registration.studyVideos, sv -> {
            Video video = store.video(sv.ov_id);
            StudyLog log = currentLog(registration, sv.sv_id);
            return obj("sv_id", sv.sv_id, "sv_ov_subject", video.ov_subject, "sv_ov_chapter", video.ov_chapter,
                    "sv_ov_speaker", speakerName(video), "sv_ov_speakerId", video.ov_speakerId,
                    "sv_ov_period", video.ov_period, "groupTypeName", video.groupTypeName,
                    "totalTimeStr", video.totalTimeStr, "sv_ov_file_url", mediaUrl(request, video.ov_file),
                    "sv_ov_image_url", mediaUrl(request, video.ov_image),
                    "sl_studyPercent", log == null ? "" : logPercent(log),
                    "sl_watchTime", log == null ? "" : log.sl_watchTime, "showVideo", plan.showVideo);
        }));
        return reply(o);
    }

    private Reply studyVideoDetail(Request request, User user) {
        String svId = request.text("sv_id");
        Registration registration = registrationsOf(user).stream()
                .filter(r -> r.studyVideos.stream().anyMatch(sv -> sv.sv_id.equals(svId)))
                .findFirst().orElse(null);
        if (registration == null) {
            return fail("没有找到该学习视频");
        }
        StudyLog log = currentLog(registration, svId);
        if (log == null) {
            StudyVideo sv = registration.studyVideos.stream().filter(s -> s.sv_id.equals(svId)).findFirst().get();
            log = new StudyLog();
            log.sl_id = newId("sl");
            log.ts_id = registration.ts_id;
            log.sv_id = svId;
            log.ov_id = sv.ov_id;
            log.sl_addTime = now();
            log.sl_watchTime = "";
            log.sl_state = "0";
            log.sl_appResult = "";
            log.sl_appDate = "";
            log.sl_appText = "";
            for (StudyQuestion question : store.studyQuestions) {
                if (question.ov_id.equals(sv.ov_id)) {
                    LogQuestion sq = new LogQuestion();
                    sq.sq_id = newId("sq");
                    sq.q_id = question.q_id;
                    sq.answer = "";
                    log.questions.add(sq);
                }
            }
            store.studyLogs.add(log);
        }
        JsonObject o = ok("");
        o.addProperty("sl_id", log.sl_id);
        o.addProperty("sl_watchProgress", String.valueOf(log.watchProgress));
        o.addProperty("needPhotoNum", store.plan(registration.tp_id).needPhotoNum);
        o.addProperty("photoNum", log.photos.size());
        o.addProperty("unansweredNum", unanswered(log));
        o.addProperty("VIDEO_TOKEN", "");
        o.addProperty("ACCESS_KEY_ID", "");
        return reply(o);
    }

    private Reply saveProgress(Request request, User user) {
        StudyLog log = ownLog(user, request.param("sl_id"));
        if (log == null) {
            return fail("没有找到该学习记录");
        }
        int watched;
        int total;
        try {
            watched = (int) Double.parseDouble(request.text("watchProgress"));
            total = (int) Double.parseDouble(request.text("totalTime"));
        } catch (NumberFormatException e) {
            return fail("学习进度参数错误");
        }
        log.watchProgress = Math.max(log.watchProgress, watched);
        if (total > 0) {
            log.totalTime = total;
        }
        log.sl_watchTime = now();
        Registration registration = store.registration(log.ts_id);
        int passedPhotos = (int) log.photos.stream().filter(p -> p.result == 1).count();
        if ("100".equals(logPercent(log)) && "0".equals(log.sl_state)
                && passedPhotos >= store.plan(registration.tp_id).needPhotoNum) {
            log.sl_state = "1";
            log.sl_appResult = "1";
            log.sl_appDate = now();
        }
        return reply(ok("保存成功"));
    }

    private Reply capturePhoto(Request request, User user) {
        StudyLog log = ownLog(user, request.param("sl_id"));
        if (log == null) {
            return fail("没有找到该学习记录");
        }
        byte[] bytes = decodeBase64(request.param("fileBase64Code"));
        if (bytes == null) {
            return fail("照片数据无法解码");
        }
        JsonObject o;
        if (imageType(bytes) == null) {
            o = ok("照片无法识别");
            o.addProperty("result", -1);
            return reply(o);
        }
        Registration registration = store.registration(log.ts_id);
        Photo photo = new Photo();
        photo.slp_id = newId("slp");
        photo.slp_addTime = now();
        try {
            photo.position = (int) Double.parseDouble(request.text("watchProgress"));
        } catch (NumberFormatException e) {
            photo.position = 0;
        }
        photo.image = Base64.getEncoder().encodeToString(bytes);
        photo.result = registration.facePhoto == null ? -1 : registration.compareResult;
        log.photos.add(photo);
        o = ok(photo.result == 1 ? "比对通过" : photo.result == -88 ? "检测到多张人脸" : "人脸比对不通过");
        o.addProperty("result", photo.result);
        return reply(o);
    }

    private Reply studyQuestions(Request request, User user) {
        StudyLog log = ownLog(user, request.param("sl_id"));
        if (log == null) {
            return fail("没有找到该学习记录");
        }
        List<LogQuestion> open = log.questions.stream().filter(q -> !q.answered).collect(Collectors.toList());
        JsonObject o = ok("");
        o.addProperty("questionCount", log.questions.size());
        o.addProperty("unansweredNum", open.size());
        o.add("dataList", array(open, sq -> {
            StudyQuestion question = store.studyQuestion(sq.q_id);
            return obj("sq_id", sq.sq_id, "sq_q_content", question.content, "sq_q_groupType", question.groupType,
                    "sq_q_rightAnswer", question.rightAnswer, "sq_q_answers", gson.toJson(question.answers));
        }));
        return reply(o);
    }

    private Reply saveStudyAnswer(Request request, User user) {
        String sqId = request.text("sq_id");
        for (StudyLog log : store.studyLogs) {
            for (LogQuestion sq : log.questions) {
                if (sq.sq_id.equals(sqId) && ownLog(user, log.sl_id) != null) {
                    String answer = request.text("sql_answer");
                    if (!answer.equals(store.studyQuestion(sq.q_id).rightAnswer)) {
                        return fail("回答错误，请重新回答！");
                    }
                    sq.answered = true;
                    sq.answer = answer;
                    return reply(ok("保存成功"));
                }
            }
        }
        return fail("没有找到该题目");
    }

    private Reply abandonStudyLog(Request request, User user) {
        StudyLog log = ownLog(user, request.param("sl_id"));
        if (log == null) {
            return fail("没有找到该学习记录");
        }
        log.abandoned = true;
        return reply(ok("已放弃本次学习记录"));
    }

    private Reply studyLogList(Request request, User user) {
        Registration registration = registrationInPlan(user, request.text("tp_id"));
        if (registration == null) {
            return fail("您没有报名该培训计划");
        }
        Plan plan = store.plan(registration.tp_id);
        List<StudyLog> logs = store.studyLogs.stream()
                .filter(l -> !l.abandoned && l.ts_id.equals(registration.ts_id))
                .sorted(Comparator.comparing((StudyLog l) -> l.sl_addTime).reversed())
                .collect(Collectors.toList());
        double finishHours = 0;
        for (StudyLog log : logs) {
            if (approved(log)) {
                finishHours += parseHours(store.video(log.ov_id).ov_period);
            }
        }
        JsonObject o = ok("");
        o.addProperty("videoSize", finishedVideos(registration));
        o.addProperty("totalHours", number(parseHours(plan.tp_totalHours)));
        o.addProperty("finishHours", number(finishHours));
        o.addProperty("studentName", registration.student.getOrDefault("ts_name", user.realityName));
        o.add("dataList", array(logs, log -> {
            Video video = store.video(log.ov_id);
            return obj("sl_id", log.sl_id, "sv_ov_chapter", video.ov_chapter, "sv_ov_subject", video.ov_subject,
                    "sv_ov_period", video.ov_period, "sl_addTime", log.sl_addTime, "sl_watchTime", log.sl_watchTime,
                    "sl_studyPercent", logPercent(log), "sl_state", log.sl_state, "sl_appResult", log.sl_appResult,
                    "sl_appDate", log.sl_appDate, "sl_appText", log.sl_appText,
                    "photoList", array(log.photos, p -> obj("slp_id", p.slp_id, "slp_addTime", p.slp_addTime)));
        }));
        return reply(o);
    }

    // endregion

    // region exams

    private Reply examAttempts(Request request, User user) {
        Registration registration = ownRegistration(user, request.param("ts_id"));
        if (registration == null) {
            return fail("没有找到该学员的报名信息");
        }
        Plan plan = store.plan(registration.tp_id);
        List<ExamAttempt> attempts = store.examAttempts.stream()
                .filter(a -> a.ts_id.equals(registration.ts_id))
                .sorted(Comparator.comparing((ExamAttempt a) -> a.l_loginTime).reversed())
                .collect(Collectors.toList());
        JsonObject o = ok("");
        o.add("dataList", array(attempts, a -> obj("l_id", a.l_id, "ts_id", a.ts_id, "ts_type", registration.ts_type,
                "typeName", registration.personTypeName, "tp_trainType", plan.tp_trainType,
                "trainTypeName", plan.trainTypeName, "l_loginTime", a.l_loginTime,
                "l_examGrade", a.submitted ? String.valueOf(a.grade) : "", "showAnswer", a.submitted ? "1" : "0")));
        return reply(o);
    }

    private Reply startExam(Request request, User user) {
        Registration registration = ownRegistration(user, request.param("ts_id"));
        if (registration == null) {
            return fail("没有找到该学员的报名信息");
        }
        if (!"100".equals(planPercent(registration))) {
            return fail("视频学习尚未完成，请学习完所有视频后再来进行测验");
        }
        Paper paper = store.paper(store.plan(registration.tp_id).paperId);
        if (paper == null) {
            return fail("该培训计划没有试卷");
        }
        ExamAttempt attempt = store.examAttempts.stream()
                .filter(a -> a.ts_id.equals(registration.ts_id) && !a.submitted && a.paperId.equals(paper.paperId)
                        && secondsLeft(a, paper) > 0)
                .findFirst().orElse(null);
        if (attempt == null) {
            attempt = new ExamAttempt();
            attempt.l_id = newId("l");
            attempt.ts_id = registration.ts_id;
            attempt.paperId = paper.paperId;
            attempt.l_loginTime = now();
            store.examAttempts.add(attempt);
        }
        return reply(paperJson(attempt, paper, registration, user, false));
    }

    /** The paper as personExamPage.do sends it; in detail mode each question also carries the user's answer and the right one. */
    private JsonObject paperJson(ExamAttempt attempt, Paper paper, Registration registration, User user, boolean detail) {
        JsonObject o = ok("");
        o.addProperty("ts_id", registration.ts_id);
        o.addProperty("l_id", attempt.l_id);
        o.addProperty("pid", attempt.l_id);
        o.addProperty("paperId", paper.paperId);
        o.addProperty("paperType", "1");
        o.addProperty("examMode", "1");
        o.addProperty("classId", "");
        o.addProperty("idcard", registration.student.getOrDefault("ts_idcard", ""));
        o.addProperty("currUserId", user.userId);
        o.addProperty("currRealName", user.realityName);
        o.addProperty("examTime", paper.examTime);
        o.addProperty("haveTime", detail ? 0 : secondsLeft(attempt, paper));
        o.addProperty("total", paper.questions.size());
        o.addProperty("totalScore", detail ? attempt.grade : 0);
        String[] prefixes = {"s", "m", "c"};
        for (int i = 0; i < prefixes.length; i++) {
            String typeId = String.valueOf(i + 1);
            List<ExamQuestion> questions = paper.questions.stream()
                    .filter(q -> typeId.equals(q.questionTypeId)).collect(Collectors.toList());
            double average = questions.stream().mapToInt(q -> q.grade).average().orElse(0);
            o.addProperty(prefixes[i] + "count", String.valueOf(questions.size()));
            o.addProperty(prefixes[i] + "_grade", questions.isEmpty() ? 0 : questions.get(0).grade);
            o.addProperty(prefixes[i] + "_grade_avg", hours(average));
            o.add(prefixes[i] + "List", array(questions, q -> {
                JsonObject row = obj("questionId", q.questionId, "questionTypeId", q.questionTypeId,
                        "questionContent", q.questionContent, "grade", q.grade, "answers", q.answers);
                if (detail) {
                    row.addProperty("answer", attempt.answers.getOrDefault(q.questionId, ""));
                    row.addProperty("rightAnswer", q.rightAnswer);
                }
                return row;
            }));
        }
        o.add("student", gson.toJsonTree(registration.student));
        return o;
    }

    private Reply submitExam(Request request, User user) {
        ExamAttempt attempt = store.attempt(request.text("pid"));
        if (attempt == null) {
            String tsId = request.text("ts_id");
            attempt = store.examAttempts.stream().filter(a -> a.ts_id.equals(tsId) && !a.submitted)
                    .reduce((first, second) -> second).orElse(null);
        }
        if (attempt == null || ownRegistration(user, attempt.ts_id) == null) {
            return fail("没有找到该试卷");
        }
        if (attempt.submitted) {
            return fail("试卷已提交，不能重复提交");
        }
        Paper paper = store.paper(attempt.paperId);
        Map<String, String> answers = new LinkedHashMap<>();
        for (String key : request.params.keySet()) {
            Matcher matcher = SEQ_KEY.matcher(key);
            if (matcher.matches()) {
                answers.put(request.text(key), request.text("answer" + matcher.group(1)));
            }
        }
        int grade = 0;
        for (ExamQuestion question : paper.questions) {
            if (question.rightAnswer.equals(answers.get(question.questionId))) {
                grade += question.grade;
            }
        }
        attempt.answers = answers;
        attempt.grade = grade;
        attempt.submitted = true;
        JsonObject o = ok("提交成功");
        o.addProperty("grade", grade);
        return reply(o);
    }

    private Reply examDetail(Request request, User user) {
        Registration registration = ownRegistration(user, request.param("ts_id"));
        ExamAttempt attempt = store.attempt(request.text("l_id"));
        if (registration == null || attempt == null || !attempt.ts_id.equals(registration.ts_id)) {
            return fail("没有找到该试卷");
        }
        if (!attempt.submitted) {
            return fail("只能查看已提交的试卷信息！");
        }
        return reply(paperJson(attempt, store.paper(attempt.paperId), registration, user, true));
    }

    // endregion
}
