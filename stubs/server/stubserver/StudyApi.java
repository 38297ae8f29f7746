package stubserver;

import static stubserver.SchoolServer.answer;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.function.Predicate;

/**
 * Stand-in for the backend's routes of video lessons, live classes and replays, study records, the study centre, plans, progress, homework, lesson materials.
 * The student's classes with their periods ("orderCourses", data.json); from study.json: the courses of each period
 * ("studyCourses"), the live lessons ("liveLessons"; "startsIn" minutes from the server's start where no startTime
 * is given), the recorded sections and videos, the students' plans (a chosen course for its exam slot), lessons
 * learned ("studyLogs"), play positions ("tracks"), segments, Q&A, chat records, homework papers, materials and
 * their feedback. Rates are worked out from what each student learned.
 */
final class StudyApi {
    private static final String TIME = "yyyy-MM-dd HH:mm:ss";
    private final SchoolServer server;

    private StudyApi(SchoolServer server) {
        this.server = server;
    }

    static void register(SchoolServer server) {
        StudyApi api = new StudyApi(server);
        for (JsonObject lesson : api.where("liveLessons", l -> true)) {
            long start = lesson.has("startsIn") ? System.currentTimeMillis() + lesson.get("startsIn").getAsLong() * 60000
                    : api.parse(str(lesson, "startTime"));
            lesson.addProperty("startTime", new SimpleDateFormat(TIME).format(new Date(start)));
            lesson.addProperty("endTime", new SimpleDateFormat(TIME).format(new Date(start + lesson.get("duration").getAsLong() * 60000)));
        }
        server.route("GET", "kecheng/classes/orderCourse", api::myClasses);
        server.route("GET", "jiaowu/studyCenter/checkAndAdd", api::checkAndAdd);
        server.route("GET", "jiaowu/studyCenter/getCycle", api::cycle);
        server.route("GET", "jiaowu/studyCenter/getPerDataNew", api::perData);
        server.route("GET", "jiaowu/studyCenter/getIsLivePlayback", api::livePlayback);
        server.route("GET", "jiaowu/cusExamation/changeLiveIdNew", api::courseLessons);
        server.route("GET", "jiaowu/cusExamation/getChangeLiveNew", api::sectionVideos);
        server.route("GET", "jiaowu/cusStudyLog/addStutyLog", api::addStudyLog);
        server.route("GET", "tracking/track/getCourseUserId", api::tracking);
        server.route("POST", "tracking/track/kafkaSend", api::track);
        server.route("GET", "kecheng/track/getTrackingList", api::trackingList);
        server.route("GET", "kecheng/liveshow/getDetailToM", api::liveShow);
        server.route("GET", "kecheng/videocourse/getVideoDetailM", api::videoShow);
        server.route("GET", "kecheng/curVideoSegment/getList", api::segments);
        server.route("GET", "jiaowu/coursequestions/selectUserPageList", api::questions);
        server.route("POST", "jiaowu/coursequestions/addQuestions", api::addQuestion);
        server.route("GET", "jiaowu/cusStudyLog/getChatRecord", api::chatRecords);
        server.route("GET", "kecheng/curCourseDocs/getAppList", api::lessonDocs);
        server.route("GET", "kecheng/curCourseDocs/getAllListApp", api::courseDocs);
        server.route("GET", "kecheng/curCourseDocs/getDocAndMate", api::docsAndMaterials);
        server.route("POST", "kecheng/dataFeedbank/insert", api::docFeedback);
        server.route("GET", "jiaowu/studyCenter/addOrChangeMyPlan", api::addOrChangePlan);
        server.route("GET", "jiaowu/studyCenter/getLiveListByKeNew", api::planLives);
        server.route("GET", "jiaowu/studyCenter/getKeStudy", api::planProgress);
        server.route("GET", "jiaowu/studyCenter/getMyNewStudyLog", api::progress);
        server.route("GET", "tracking/track/studyRateAndDetailOfCourse", api::studyRate);
    }

    /** The classes the user bought. */
    private Object myClasses(SchoolServer.Request request) {
        JsonArray data = new JsonArray();
        for (JsonObject c : classesOf(request.get("userId"))) {
            JsonObject item = c.deepCopy();
            item.remove("students");
            item.remove("periods");
            item.remove("materials");
            item.remove("teachers");
            item.remove("courses");
            data.add(item);
        }
        return ok(data);
    }

    /** The student's current period of a class, "0" for a class without periods (then its courses to watch). */
    private Object checkAndAdd(SchoolServer.Request request) {
        JsonObject c = studentClass(request.get("cusid"), request.get("classid"));
        if (c == null) {
            return answer(1, "您未购买该班型");
        }
        JsonObject data = new JsonObject();
        data.addProperty("current", currentPeriod(c));
        JsonArray dianbo = new JsonArray();
        if (c.getAsJsonArray("periods").size() == 0) {
            where("studyCourses", k -> same(k, "classId", c, "id")).forEach(dianbo::add);
        }
        data.add("dianbo", dianbo);
        return ok(data);
    }

    /** The periods of the student's class, the one asked for (proid) marked current, with the study rate. */
    private Object cycle(SchoolServer.Request request) {
        String cusid = request.get("cusid");
        JsonObject c = studentClass(cusid, request.get("classid"));
        if (c == null) {
            return answer(1, "您未购买该班型");
        }
        String proid = request.get("proid");
        JsonArray zhouqi = new JsonArray();
        for (JsonElement e : c.getAsJsonArray("periods")) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            p.addProperty("sIsCurrent", str(p, "sSemester").equals(currentPeriod(c)) ? "1" : "0");
            p.addProperty("currentSemeter", str(p, "sSemester").equals(proid) ? "1" : "0");
            p.addProperty("studyLog", rate(cusid, chosenCourses(cusid, c, str(p, "sSemester")), 0) + "");
            zhouqi.add(p);
        }
        JsonObject data = new JsonObject();
        data.add("zhouqi", zhouqi);
        data.addProperty("classNew", currentPeriod(c));
        data.addProperty("cusNew", currentPeriod(c));
        data.addProperty("studyLog", rate(cusid, chosenCourses(cusid, c, proid), 0));
        return ok(data);
    }

    /** The courses of a period with the student's choices, their exam slots and the study rate. */
    private Object perData(SchoolServer.Request request) {
        String cusid = request.get("cusid");
        JsonObject c = studentClass(cusid, request.get("classid"));
        if (c == null) {
            return answer(1, "您未购买该班型");
        }
        String proid = request.get("proid");
        JsonArray kecheng = new JsonArray();
        JsonArray kaoshi = new JsonArray();
        for (JsonObject k : coursesOf(c, proid)) {
            JsonObject plan = planOf(cusid, c, proid, str(k, "id"));
            JsonObject item = k.deepCopy();
            item.addProperty("chooseType", plan == null ? null : "1");
            item.addProperty("orderId", plan == null ? null : str(plan, "puuid"));
            item.addProperty("studyLog", rate(cusid, single(k), 0));
            kecheng.add(item);
            if (k.has("examDay")) {
                JsonObject exam = new JsonObject();
                exam.addProperty("eKechengId", str(k, "id"));
                exam.addProperty("eKaoDay", str(k, "examDay"));
                exam.addProperty("eTime", str(k, "examTime"));
                kaoshi.add(exam);
            }
        }
        JsonObject data = new JsonObject();
        data.add("kecheng", kecheng);
        data.add("kaoshi", kaoshi);
        data.addProperty("clazzStudyRate", rate(cusid, chosenCourses(cusid, c, proid), 0));
        return ok(data);
    }

    /** The live lessons of the student's chosen courses in a period that are not over yet. */
    private Object livePlayback(SchoolServer.Request request) {
        String cusid = request.get("cusid");
        JsonObject c = studentClass(cusid, request.get("classid"));
        JsonArray playback = new JsonArray();
        if (c != null) {
            for (JsonObject k : chosenCourses(cusid, c, request.get("semeterid"))) {
                for (JsonObject lesson : lessonsOf(k)) {
                    if (parse(str(lesson, "endTime")) > System.currentTimeMillis()) {
                        JsonObject item = lesson.deepCopy();
                        item.add("liveshow", liveShowOf(k, lesson));
                        playback.add(item);
                    }
                }
            }
        }
        JsonObject data = new JsonObject();
        data.add("playback", playback);
        return ok(data);
    }

    /** A course's live lessons (pType 1) or recorded sections (2), each lesson marked learned or not. */
    private Object courseLessons(SchoolServer.Request request) {
        JsonObject k = byId("studyCourses", request.get("pExamid"));
        if (k == null) {
            return answer(1, "课程不存在");
        }
        String cusid = request.get("pCusid");
        JsonObject data = new JsonObject();
        data.add("liveshow", liveShowOf(k, null));
        data.addProperty("teacher", str(k, "teacher"));
        data.addProperty("zhiboStudyLog", rate(cusid, single(k), 1));
        JsonArray zhibo = new JsonArray();
        JsonArray dianbo = new JsonArray();
        if ("1".equals(request.get("pType"))) {
            for (JsonObject lesson : lessonsOf(k)) {
                JsonObject item = lesson.deepCopy();
                item.addProperty("terStatus", learned(cusid, "1", str(lesson, "id")) ? "1" : "0");
                item.addProperty("liveType", str(lesson, "types"));
                marks(item, str(lesson, "id"));
                zhibo.add(item);
            }
        } else {
            for (JsonObject section : where("videoSections", s -> same(s, "courseId", k, "id"))) {
                JsonObject item = new JsonObject();
                item.addProperty("teacher", str(section, "teacher"));
                item.addProperty("teacherid", str(section, "teacherid"));
                item.addProperty("ming", str(section, "ming"));
                item.addProperty("url", str(section, "url"));
                JsonObject jiang = new JsonObject();
                jiang.addProperty("id", section.get("id").getAsInt());
                jiang.addProperty("title", str(section, "title"));
                jiang.addProperty("courseId", k.get("id").getAsInt());
                item.add("jiang", jiang);
                dianbo.add(item);
            }
        }
        data.add("zhibo", zhibo);
        data.add("dianbo", dianbo);
        return ok(data);
    }

    /** The videos of a recorded section (videoId), each marked learned or not. */
    private Object sectionVideos(SchoolServer.Request request) {
        JsonArray data = new JsonArray();
        for (JsonObject video : where("videos", v -> str(v, "groupId").equals(request.get("videoId")))) {
            JsonObject item = video.deepCopy();
            item.addProperty("status", learned(request.get("pCusid"), "2", str(video, "id")) ? "1" : "0");
            marks(item, str(video, "id"));
            data.add(item);
        }
        return ok(data);
    }

    /** Records that the student studied a lesson (slType 1 live, 2 recorded). */
    private Object addStudyLog(SchoolServer.Request request) {
        if (request.get("slCusid") == null || request.get("slLivebackid") == null) {
            return answer(1, "参数错误");
        }
        JsonObject log = new JsonObject();
        for (String field : new String[]{"slClassid", "slCusid", "slXueqiId", "slKeid", "slLivebackid", "slTimes", "slType", "slLiveid"}) {
            log.addProperty(field, request.get(field));
        }
        server.data.getAsJsonArray("studyLogs").add(log);
        return answer(0, "添加成功");
    }

    /** Where the user last stopped in a lesson, in seconds. */
    private Object tracking(SchoolServer.Request request) {
        JsonObject track = trackOf(request.get("userId"), request.get("showId"), request.get("sTypes"));
        JsonObject data = new JsonObject();
        data.addProperty("timePoint", track == null ? 0 : track.get("timePoint").getAsFloat());
        JsonObject answer = answer(0, "");
        answer.add("data", data);
        return answer;
    }

    /**
     * The player's report, "data=user,class,course,lesson,type,duration,position,..,..,start,semester,..,section":
     * keeps the user's position in the lesson and when it was watched.
     */
    private Object track(SchoolServer.Request request) {
        String[] v = request.get("data").split(",", -1);
        if (v.length < 12 || v[0].isEmpty()) {
            return answer(1, "参数错误");
        }
        JsonObject track = trackOf(v[0], v[3], v[4]);
        if (track == null) {
            track = new JsonObject();
            server.data.getAsJsonArray("tracks").add(track);
        }
        track.addProperty("userId", v[0]);
        track.addProperty("classId", v[1]);
        track.addProperty("courseId", v[2]);
        track.addProperty("showId", v[3]);
        track.addProperty("sType", v[4]);
        track.addProperty("duration", v[5]);
        track.addProperty("timePoint", v[6]);
        track.addProperty("sSemester", v[10]);
        track.addProperty("startTime", new SimpleDateFormat(TIME).format(new Date()));
        return answer(0, "");
    }

    /** The user's watched lessons, last watched first, with their titles and where the user stopped. */
    private Object trackingList(SchoolServer.Request request) {
        List<JsonObject> tracks = where("tracks", t -> str(t, "userId").equals(request.get("userId")));
        tracks.sort((a, b) -> str(b, "startTime").compareTo(str(a, "startTime")));
        JsonArray rows = new JsonArray();
        for (JsonObject t : tracks) {
            JsonObject course = byId("studyCourses", str(t, "courseId"));
            JsonObject show = byId(str(t, "sType").equals("0") ? "liveLessons" : "videos", str(t, "showId"));
            if (course == null || show == null) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("sType", t.get("sType").getAsInt());
            row.addProperty("courseId", t.get("courseId").getAsInt());
            row.addProperty("showId", t.get("showId").getAsInt());
            row.addProperty("showTitle", str(show, "title"));
            row.addProperty("showIcon", str(course, "img"));
            row.addProperty("courseIcon", str(course, "img"));
            row.addProperty("terName", str(course, "teacher"));
            row.addProperty("startTime", str(t, "startTime"));
            row.addProperty("timePoint", t.get("timePoint").getAsFloat());
            row.addProperty("sClass", str(t, "classId"));
            row.addProperty("sSemester", str(t, "sSemester"));
            rows.add(row);
        }
        JsonObject answer = new JsonObject();
        answer.add("rows", rows);
        return answer;
    }

    /** A course's live show with its lessons. */
    private Object liveShow(SchoolServer.Request request) {
        JsonObject k = byId("studyCourses", request.get("id"));
        JsonObject sold = byId("liveCourses", request.get("id"));
        if (sold != null) {
            // a live course of the catalogue (home.json), kept as it is shown
            return ok(sold);
        }
        if (k == null || !str(k, "livetype").equals("1")) {
            return answer(1, "直播课程不存在");
        }
        JsonObject show = liveShowOf(k, null);
        JsonArray playbacks = new JsonArray();
        for (JsonObject lesson : lessonsOf(k)) {
            JsonObject item = lesson.deepCopy();
            item.addProperty("paperId", lesson.get("id").getAsInt());
            playbacks.add(item);
        }
        show.add("playbacks", playbacks);
        return ok(show);
    }

    /** A course's recorded videos. */
    private Object videoShow(SchoolServer.Request request) {
        JsonObject k = byId("studyCourses", request.get("id"));
        JsonObject sold = byId("videoCourses", request.get("id"));
        if (sold != null) {
            // a video course of the catalogue (home.json)
            return ok(MainApi.videoShow(sold));
        }
        if (k == null) {
            return answer(1, "录播课程不存在");
        }
        JsonObject show = new JsonObject();
        show.addProperty("title", str(k, "kcName"));
        show.addProperty("img", str(k, "img"));
        JsonArray videos = new JsonArray();
        where("videos", v -> same(v, "courseId", k, "id")).forEach(videos::add);
        show.add("videos", videos);
        return ok(show);
    }

    private Object segments(SchoolServer.Request request) {
        JsonArray rows = new JsonArray();
        where("videoSegments", s -> str(s, "parentId").equals(request.get("parentId"))
                && str(s, "videoType").equals(request.get("videoType"))).forEach(rows::add);
        JsonObject answer = new JsonObject();
        answer.add("rows", rows);
        return answer;
    }

    /** The user's questions on a lesson (items), with the teachers' answers. */
    private Object questions(SchoolServer.Request request) {
        JsonArray data = new JsonArray();
        where("lessonQuestions", q -> str(q, "userId").equals(request.get("userId"))
                && str(q, "items").equals(request.get("items"))).forEach(data::add);
        return ok(data);
    }

    private Object addQuestion(SchoolServer.Request request) {
        String text = request.get("questions");
        if (text == null || text.trim().isEmpty()) {
            return answer(1, "问题不能为空");
        }
        JsonObject q = new JsonObject();
        q.addProperty("items", Integer.parseInt(request.get("items")));
        q.addProperty("courseId", Integer.parseInt(request.get("courseId")));
        q.addProperty("userId", Integer.parseInt(request.get("userId")));
        q.addProperty("userName", request.get("userName"));
        q.addProperty("questions", text);
        q.addProperty("addTime", new SimpleDateFormat(TIME).format(new Date()));
        q.add("list", new JsonArray());
        server.data.getAsJsonArray("lessonQuestions").add(q);
        return answer(0, "提问成功");
    }

    private Object chatRecords(SchoolServer.Request request) {
        JsonArray data = new JsonArray();
        where("chatRecords", r -> str(r, "backid").equals(request.get("backid"))).forEach(data::add);
        return ok(data);
    }

    /** The materials of a lesson (sectionId). */
    private Object lessonDocs(SchoolServer.Request request) {
        JsonArray data = new JsonArray();
        where("studyDocs", d -> str(d, "sectionId").equals(request.get("sectionId"))).forEach(data::add);
        return ok(data);
    }

    /** All materials of a course, which the app sends as sectionId. */
    private Object courseDocs(SchoolServer.Request request) {
        JsonArray data = new JsonArray();
        where("studyDocs", d -> str(d, "keId").equals(request.get("sectionId"))).forEach(data::add);
        return ok(data);
    }

    /** A lesson's materials (doc) and its class's materials. */
    private Object docsAndMaterials(SchoolServer.Request request) {
        JsonArray kecheng = new JsonArray();
        where("studyDocs", d -> str(d, "sectionId").equals(request.get("doc"))).forEach(kecheng::add);
        JsonObject c = byId("orderCourses", request.get("classid"));
        JsonObject data = new JsonObject();
        data.add("kecheng", kecheng);
        data.add("class", c == null ? new JsonArray() : c.getAsJsonArray("materials"));
        return ok(data);
    }

    /** Keeps a user's rating and remark on a material. */
    private Object docFeedback(SchoolServer.Request request) {
        JsonObject feedback = request.json();
        if (str(feedback, "userId").isEmpty() || str(feedback, "memo").isEmpty() || str(feedback, "fraction").isEmpty()) {
            return answer(1, "参数错误");
        }
        feedback.addProperty("addTime", new SimpleDateFormat(TIME).format(new Date()));
        server.data.getAsJsonArray("docFeedbacks").add(feedback);
        return answer(0, "新增反馈成功");
    }

    /**
     * Chooses a course for its exam slot (types 1) or puts another course in place of the chosen one (types 2,
     * puuid naming the student's plan); liveid holds the live classes picked.
     */
    private Object addOrChangePlan(SchoolServer.Request request) {
        String cusid = request.get("cusid");
        JsonObject c = studentClass(cusid, request.get("classid"));
        JsonObject k = byId("studyCourses", request.get("keid"));
        if (c == null || k == null) {
            return answer(1, "您未购买该课程");
        }
        JsonObject plan;
        if ("2".equals(request.get("types"))) {
            plan = where("studyPlans", p -> str(p, "puuid").equals(request.get("puuid")) && str(p, "cusid").equals(cusid))
                    .stream().findFirst().orElse(null);
            if (plan == null) {
                return answer(1, "学习计划不存在");
            }
        } else {
            if (planOf(cusid, c, request.get("proid"), request.get("keid")) != null) {
                return answer(1, "已选择该科目");
            }
            plan = new JsonObject();
            plan.addProperty("puuid", String.valueOf(9000 + server.data.getAsJsonArray("studyPlans").size() + 1));
            plan.addProperty("cusid", cusid);
            plan.addProperty("classid", request.get("classid"));
            plan.addProperty("proid", request.get("proid"));
            server.data.getAsJsonArray("studyPlans").add(plan);
        }
        plan.addProperty("keid", request.get("keid"));
        plan.addProperty("liveid", request.get("liveid"));
        plan.addProperty("kaotime", request.get("kaotime"));
        plan.addProperty("status", request.get("status"));
        return answer(0, "保存成功");
    }

    /** The live classes of a course to pick from, those in the student's plan chosen. */
    private Object planLives(SchoolServer.Request request) {
        String cusid = request.get("cusid");
        JsonObject c = studentClass(cusid, request.get("classid"));
        JsonObject k = byId("studyCourses", request.get("keid"));
        if (c == null || k == null) {
            return answer(1, "您未购买该课程");
        }
        JsonObject plan = planOf(cusid, c, request.get("proid"), request.get("keid"));
        List<String> picked = new ArrayList<>();
        for (String id : (plan == null ? "" : str(plan, "liveid")).split(",")) {
            picked.add(id);
        }
        JsonArray data = new JsonArray();
        for (JsonObject lesson : lessonsOf(k)) {
            JsonObject item = new JsonObject();
            item.addProperty("liveid", str(lesson, "liveId"));
            item.addProperty("name", str(lesson, "title"));
            item.addProperty("time", str(lesson, "startTime"));
            item.addProperty("types", str(lesson, "types"));
            item.addProperty("choosed", picked.contains(str(lesson, "liveId")) ? "yes" : "no");
            data.add(item);
        }
        return ok(data);
    }

    /** The study rate of a plan's course for its student, in percent. */
    private Object planProgress(SchoolServer.Request request) {
        JsonObject plan = where("studyPlans", p -> str(p, "puuid").equals(request.get("orderid"))).stream().findFirst().orElse(null);
        JsonObject k = plan == null ? null : byId("studyCourses", str(plan, "keid"));
        if (k == null) {
            return answer(1, "学习计划不存在");
        }
        JsonObject answer = answer(0, "");
        answer.addProperty("data", rate(str(plan, "cusid"), single(k), 0) + "");
        return answer;
    }

    /**
     * The student's progress in a term (xueqi, the period's number): days to the first exam, courses studied, and
     * lessons opened, learned and in all, live and recorded, per chosen course.
     */
    private Object progress(SchoolServer.Request request) {
        String cusid = request.get("cusid");
        JsonObject c = studentClass(cusid, request.get("classid"));
        if (c == null) {
            return answer(1, "您未购买该班型");
        }
        String proid = "";
        for (JsonElement p : c.getAsJsonArray("periods")) {
            if (str(p.getAsJsonObject(), "sXueqi").equals(request.get("xueqi"))) {
                proid = str(p.getAsJsonObject(), "sSemester");
            }
        }
        List<JsonObject> chosen = chosenCourses(cusid, c, proid);
        long firstExam = Long.MAX_VALUE;
        int studied = 0;
        for (JsonObject k : chosen) {
            firstExam = Math.min(firstExam, k.has("examDay") ? parse(str(k, "examDay") + " 00:00:00") : Long.MAX_VALUE);
            studied += count(cusid, k, 1)[2] + count(cusid, k, 2)[2] > 0 ? 1 : 0;
        }
        JsonObject data = new JsonObject();
        data.addProperty("day", firstExam == Long.MAX_VALUE ? 0 : Math.max(0, (firstExam - System.currentTimeMillis()) / 86400000 + 1));
        data.addProperty("yixuekemu", studied + "/" + chosen.size());
        data.add("zhibo", progressOf(cusid, chosen, 1));
        data.add("dianbo", progressOf(cusid, chosen, 2));
        JsonObject answer = answer(0, "");
        answer.add("data", data);
        return answer;
    }

    private JsonObject progressOf(String cusid, List<JsonObject> courses, int kind) {
        int[] sum = new int[3];
        JsonArray kecheng = new JsonArray();
        for (JsonObject k : courses) {
            int[] n = count(cusid, k, kind);
            if (n[0] == 0) {
                continue;
            }
            JsonObject course = new JsonObject();
            course.addProperty("id", k.get("id").getAsInt());
            course.addProperty("kcName", str(k, "kcName"));
            JsonObject item = new JsonObject();
            item.add("kecheng", course);
            item.addProperty("teacher", str(k, "teacher"));
            item.addProperty("num", n[2] + "/" + n[1]);
            kecheng.add(item);
            for (int i = 0; i < 3; i++) {
                sum[i] += n[i];
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("gong", sum[0]);
        result.addProperty("yikai", sum[1]);
        result.addProperty("yixue", sum[2]);
        result.add("kecheng", kecheng);
        return result;
    }

    /** The student's learning rate (learned of opened, 0-1) in a period, live (type 1) or recorded (2), per course. */
    private Object studyRate(SchoolServer.Request request) {
        String cusid = request.get("cusId");
        JsonObject c = studentClass(cusid, request.get("classId"));
        if (c == null) {
            return answer(1, "您未购买该班型");
        }
        int kind = Integer.parseInt(request.get("type"));
        JsonArray courses = new JsonArray();
        List<JsonObject> chosen = chosenCourses(cusid, c, request.get("periodId"));
        for (JsonObject k : chosen) {
            if (count(cusid, k, kind)[0] > 0) {
                JsonObject item = new JsonObject();
                item.addProperty("title", str(k, "kcName"));
                item.addProperty("rate", rate(cusid, single(k), kind) / 100.0);
                courses.add(item);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("rate", rate(cusid, chosen, kind) / 100.0);
        data.add("courses", courses);
        return ok(data);
    }

    // ---- the state

    private List<JsonObject> classesOf(String userId) {
        return where("orderCourses", c -> {
            for (JsonElement student : c.getAsJsonArray("students")) {
                if (student.getAsString().equals(userId)) {
                    return true;
                }
            }
            return false;
        });
    }

    private JsonObject studentClass(String cusid, String classid) {
        return classesOf(cusid).stream().filter(c -> str(c, "id").equals(classid)).findFirst().orElse(null);
    }

    /** The student's period now: the class's latest (periods go newest first), "0" when it has none. */
    private static String currentPeriod(JsonObject c) {
        JsonArray periods = c.getAsJsonArray("periods");
        return periods.size() == 0 ? "0" : str(periods.get(0).getAsJsonObject(), "sSemester");
    }

    private List<JsonObject> coursesOf(JsonObject c, String proid) {
        return where("studyCourses", k -> same(k, "classId", c, "id") && str(k, "period").equals(proid));
    }

    private List<JsonObject> chosenCourses(String cusid, JsonObject c, String proid) {
        List<JsonObject> chosen = new ArrayList<>();
        for (JsonObject k : coursesOf(c, proid)) {
            if (planOf(cusid, c, proid, str(k, "id")) != null) {
                chosen.add(k);
            }
        }
        return chosen;
    }

    private JsonObject planOf(String cusid, JsonObject c, String proid, String keid) {
        return where("studyPlans", p -> str(p, "cusid").equals(cusid) && same(p, "classid", c, "id")
                && str(p, "proid").equals(proid) && str(p, "keid").equals(keid)).stream().findFirst().orElse(null);
    }

    private List<JsonObject> lessonsOf(JsonObject k) {
        return where("liveLessons", l -> same(l, "courseId", k, "id"));
    }

    private JsonObject liveShowOf(JsonObject k, JsonObject lesson) {
        JsonObject show = new JsonObject();
        show.addProperty("id", k.get("id").getAsInt());
        show.addProperty("title", str(k, "kcName"));
        show.addProperty("img", str(k, "img"));
        show.addProperty("types", lesson == null ? "1" : str(lesson, "types"));
        show.addProperty("ccConfig", str(k, "ccConfig"));
        return show;
    }

    /** Whether a lesson has materials and homework. */
    private void marks(JsonObject item, String lessonId) {
        item.addProperty("isHasDoc", where("studyDocs", d -> str(d, "sectionId").equals(lessonId)).isEmpty() ? "no" : "has");
        item.addProperty("isHasContant", where("homeworkPapers", p -> str(p, "paperId").equals(lessonId)).isEmpty() ? "no" : "has");
    }

    private boolean learned(String cusid, String type, String lessonId) {
        return !where("studyLogs", l -> str(l, "slCusid").equals(cusid) && str(l, "slType").equals(type)
                && str(l, "slLivebackid").equals(lessonId)).isEmpty();
    }

    /** Of a course's live lessons (kind 1) or videos (2): in all, opened so far, learned by the student. */
    private int[] count(String cusid, JsonObject k, int kind) {
        int[] n = new int[3];
        List<JsonObject> items = kind == 1 ? lessonsOf(k) : where("videos", v -> same(v, "courseId", k, "id"));
        for (JsonObject item : items) {
            n[0]++;
            n[1] += kind == 2 || parse(str(item, "startTime")) <= System.currentTimeMillis() ? 1 : 0;
            n[2] += learned(cusid, kind + "", str(item, "id")) ? 1 : 0;
        }
        return n;
    }

    /** Learned of opened in percent, over live (kind 1), recorded (2) or both (0). */
    private int rate(String cusid, List<JsonObject> courses, int kind) {
        int opened = 0;
        int learned = 0;
        for (JsonObject k : courses) {
            for (int i = 1; i <= 2; i++) {
                if (kind == 0 || kind == i) {
                    int[] n = count(cusid, k, i);
                    opened += n[1];
                    learned += n[2];
                }
            }
        }
        return opened == 0 ? 0 : learned * 100 / opened;
    }

    private JsonObject trackOf(String userId, String showId, String sType) {
        return where("tracks", t -> str(t, "userId").equals(userId) && str(t, "showId").equals(showId)
                && str(t, "sType").equals(sType)).stream().findFirst().orElse(null);
    }

    private List<JsonObject> where(String key, Predicate<JsonObject> test) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : server.data.getAsJsonArray(key)) {
            if (test.test(e.getAsJsonObject())) {
                found.add(e.getAsJsonObject());
            }
        }
        return found;
    }

    private JsonObject byId(String key, String id) {
        return where(key, o -> str(o, "id").equals(id)).stream().findFirst().orElse(null);
    }

    private static List<JsonObject> single(JsonObject k) {
        List<JsonObject> list = new ArrayList<>();
        list.add(k);
        return list;
    }

    private static boolean same(JsonObject a, String fieldA, JsonObject b, String fieldB) {
        return str(a, fieldA).equals(str(b, fieldB));
    }

    private static String str(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : "";
    }

    private long parse(String time) {
        try {
            return new SimpleDateFormat(TIME).parse(time).getTime();
        } catch (java.text.ParseException e) {
            throw new IllegalArgumentException(time, e);
        }
    }

    private static JsonObject ok(JsonElement data) {
        JsonObject answer = answer(0, "成功");
        answer.add("data", data);
        return answer;
    }
}
