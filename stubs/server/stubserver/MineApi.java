/*
 * register binds each method and path to a handler. Each handler reads its parameters from the
 * request and looks up or changes records in the lists that server.list returns and the objects
 * kept in server.data. filter keeps the entries whose named fields, read as strings, equal the
 * given values, and find takes the first of them. state creates an empty object under a key the
 * first time it is asked for. nextId is the largest id in a list plus one, which is 1 for an empty
 * list. page cuts rows into pages of pageSize, and pageNum 0 and 1 both give the first page.
 */
package stubserver;

import static stubserver.SchoolServer.answer;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in for the backend's routes of the account area: profile, settings, scores, exam registration, events, scholarship, complaints, single subjects, invoices, push.
 * Achievements, exam plans and scores, exam notices and registrations, events with sign-ups, likes and comments (and
 * those on public classes: "activityReviews"), scholarship applications, complaints (tStatus "0" 待处理, "1" 处理中,
 * "2" 已处理), single-subject courses (by user id): mine.json; "pushes" (by user id) and "invoices" are kept beside them.
 * Score messages are among the user's notices ("informs", chat.json).
 */
final class MineApi {
    /** The profile fields a user may change. */
    private static final String[] PROFILE = {"nickName", "sex", "birthday", "city", "province", "address", "qqCode", "uPic"};

    private final SchoolServer server;

    private MineApi(SchoolServer server) {
        this.server = server;
    }

    static void register(SchoolServer server) {
        MineApi api = new MineApi(server);
        server.route("PUT", "account/changeUserInfo", api::changeUserInfo);
        server.route("GET", "tracking/track/getStudyToApp", api::achievements);
        // scores
        server.route("GET", "jiaowu/userInform/getUserKcInformPage", api::scoreMessages);
        server.route("POST", "jiaowu/userInform/updateUserInformIsRead", api::readMessage);
        server.route("GET", "jiaowu/userInform/getUserKcInform", api::scoreMessage);
        server.route("POST", "jiaowu/userInform/addScores", api::addScores);
        server.route("GET", "jiaowu/userInform/selectUserList", api::scoreList);
        // exam registration
        server.route("GET", "jiaowu/examapp/getSubList", api::examNotices);
        server.route("GET", "jiaowu/exam/selectExamSubject", api::examNotice);
        server.route("POST", "jiaowu/examapp/changeMySubject", api::changeMySubject);
        server.route("GET", "jiaowu/examapp/selectMySubjec", api::mySubjects);
        // events
        server.route("GET", "jiaowu/eduactivity/selecPageListApp", api::activities);
        server.route("GET", "jiaowu/eduactivity/selecteEduActivity", api::activity);
        server.route("POST", "jiaowu/useractivity/addUserActivity", api::signActivity);
        server.route("GET", "jiaowu/useractivity/selecPageList", api::mySignUps);
        server.route("POST", "jiaowu/system/addOrUpdatePraise", api::praise);
        server.route("GET", "jiaowu/review/selectAppList", api::reviews);
        server.route("POST", "jiaowu/review/addReview", api::addReview);
        // scholarship
        server.route("GET", "jiaowu/scholarship/getMyCourseByClassid", api::scholarshipCourses);
        server.route("GET", "jiaowu/scholarship/addScholarship", api::addScholarship);
        server.route("GET", "jiaowu/scholarship/getMyList", request ->
                data(latestFirst(api.filter("scholarships", "sId", request.get("sId")))));
        server.route("GET", "jiaowu/scholarship/getDetail", request -> {
            JsonObject application = api.find("scholarships", "id", request.get("id"));
            return application == null ? answer(1, "申请不存在") : answer(0, "成功", application);
        });
        // complaints, single subjects, push, invoices
        server.route("POST", "eduComplaint/addComplaint", api::addComplaint);
        server.route("GET", "eduComplaint/getMyComplaintList", api::complaints);
        server.route("GET", "eduComplaint/getComplaintDetail", api::complaint);
        server.route("GET", "eduComplaint/evaluateMyComplaint", api::evaluate);
        server.route("GET", "mineControl/getSingleCourse", api::singleCourses);
        server.route("POST", "userInform/addUserPush", api::addPush);
        server.route("POST", "Invoice", api::invoice);
    }

    /** The signed-in user (by token) changes the profile fields sent; the answer holds the user as the app saves it. */
    private Object changeUserInfo(SchoolServer.Request request) {
        JsonElement id = state("tokens").get(request.headers.getOrDefault("authorization", "").replaceFirst("^Bearer ", ""));
        JsonObject user = id == null ? null : user(id.getAsString());
        if (user == null) {
            return answer(1, "登录已失效，请重新登录");
        }
        JsonObject body = request.json();
        if (body.has("nickName") && body.get("nickName").getAsString().trim().isEmpty()) {
            return answer(1, "昵称不能为空");
        }
        for (String field : PROFILE) {
            if (body.has(field) && !body.get(field).getAsString().isEmpty()) {
                user.add(field, body.get(field));
            }
        }
        JsonObject saved = user.deepCopy();
        saved.remove("pwd");
        saved.remove("teacher");
        JsonObject data = new JsonObject();
        data.add("user", saved);
        JsonObject answer = answer(0, "修改成功", data);
        answer.addProperty("isSuccess", true);
        return answer;
    }

    /** Study minutes, tests done and their score; nothing studied yet gives zeros. */
    private Object achievements(SchoolServer.Request request) {
        JsonObject done = find("achievements", "uId", request.get("uid"));
        if (done == null) {
            done = new JsonObject();
            done.addProperty("uId", Integer.parseInt(request.get("uid")));
            done.addProperty("keshi", 0);
            done.addProperty("zuoti", 0);
            done.addProperty("ceshifen", 0);
        }
        return answer(0, "成功", done);
    }

    private Object scoreMessages(SchoolServer.Request request) {
        JsonArray rows = new JsonArray();
        int unread = 0;
        for (JsonElement e : filter("informs", "mobile", request.get("mobile"))) {
            if (e.getAsJsonObject().get("type").getAsString().equals(request.get("type"))) {
                rows.add(e);
                unread += e.getAsJsonObject().get("isRead").getAsInt() == 1 ? 1 : 0;
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("total", rows.size());
        answer.addProperty("unread", unread);
        answer.add("rows", rows);
        return answer;
    }

    /** Marks a score message read (isRead 2). */
    private Object readMessage(SchoolServer.Request request) {
        JsonObject message = find("informs", "id", request.get("id"));
        if (message == null) {
            return answer(1, "消息不存在");
        }
        message.addProperty("isRead", 2);
        message.addProperty("readTime", now());
        return answer(0, "成功");
    }

    /** A score message with its class's exam plans by month, each holding the score already entered (relevance). */
    private Object scoreMessage(SchoolServer.Request request) {
        JsonObject message = find("informs", "id", request.get("id"));
        if (message == null) {
            return answer(1, "消息不存在");
        }
        Map<String, JsonObject> months = new TreeMap<>();
        for (JsonElement e : filter("coursePlans", "classId", message.get("classId").getAsString())) {
            JsonObject plan = e.getAsJsonObject().deepCopy();
            JsonObject score = score(message.get("mobile").getAsString(), plan.get("coursePlanId").getAsString());
            plan.addProperty("relevance", score == null ? null : score.get("scoure").getAsString());
            String month = plan.get("courseDate").getAsString().substring(0, 7);
            if (!months.containsKey(month)) {
                JsonObject group = new JsonObject();
                group.addProperty("year", month);
                group.add("planList", new JsonArray());
                months.put(month, group);
            }
            months.get(month).getAsJsonArray("planList").add(plan);
        }
        JsonArray plans = new JsonArray();
        months.values().forEach(plans::add);
        JsonObject data = new JsonObject();
        data.add("userInform", message);
        data.add("Plans", plans);
        return answer(0, "成功", data);
    }

    /** jsons: {"sphone": ..., "list": [{"cId", "planId", "score"}]}; a score already entered stays as it is. */
    private Object addScores(SchoolServer.Request request) {
        JsonObject jsons = JsonParser.parseString(request.get("jsons")).getAsJsonObject();
        String phone = jsons.get("sphone").getAsString();
        for (JsonElement e : jsons.getAsJsonArray("list")) {
            JsonObject item = e.getAsJsonObject();
            if (!item.get("score").getAsString().matches("\\d{1,3}(\\.\\d+)?")) {
                return answer(1, "成绩格式不正确");
            }
        }
        for (JsonElement e : jsons.getAsJsonArray("list")) {
            JsonObject item = e.getAsJsonObject();
            if (score(phone, item.get("planId").getAsString()) == null) {
                JsonObject score = new JsonObject();
                score.addProperty("id", nextId("examScores"));
                score.addProperty("sPhone", phone);
                score.add("classId", item.get("cId"));
                score.add("planId", item.get("planId"));
                score.add("scoure", item.get("score"));
                score.addProperty("addTime", now());
                server.list("examScores").add(score);
            }
        }
        return answer(0, "添加成功");
    }

    /** The entered scores of a class: how many exams it has (all), how many have a score (cjNum). */
    private Object scoreList(SchoolServer.Request request) {
        JsonArray plans = filter("coursePlans", "classId", request.get("classId"));
        JsonArray cjList = new JsonArray();
        for (JsonElement e : plans) {
            JsonObject score = score(request.get("sPhone"), e.getAsJsonObject().get("coursePlanId").getAsString());
            if (score != null) {
                JsonObject row = score.deepCopy();
                row.add("kcName", e.getAsJsonObject().get("courseName"));
                cjList.add(row);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("all", plans.size());
        data.addProperty("cjNum", cjList.size());
        data.add("cjList", cjList);
        return answer(0, "成功", data);
    }

    /** The exam notices of the user's classes, latest first. */
    private Object examNotices(SchoolServer.Request request) {
        JsonObject user = user(request.get("mobile"));
        JsonArray notices = new JsonArray();
        for (JsonElement e : server.list("examNotices")) {
            JsonObject c = user == null ? null : find("orderCourses", "id", e.getAsJsonObject().get("classId").getAsString());
            if (c != null && c.getAsJsonArray("students").contains(user.get("id"))) {
                notices.add(e);
            }
        }
        return data(latestFirst(notices));
    }

    /** A notice with its exam times, each listing its courses; bm marks the ones this user registered for. */
    private Object examNotice(SchoolServer.Request request) {
        JsonObject notice = find("examNotices", "id", request.get("id"));
        if (notice == null) {
            return answer(1, "报考通知不存在");
        }
        JsonArray times = new JsonArray();
        for (JsonElement t : notice.getAsJsonArray("times")) {
            JsonObject time = t.getAsJsonObject().deepCopy();
            JsonArray courses = new JsonArray();
            for (JsonElement planId : time.getAsJsonArray("planIds")) {
                JsonObject plan = find("coursePlans", "coursePlanId", planId.getAsString());
                JsonObject course = new JsonObject();
                course.add("coursePlanId", planId);
                course.add("courseKename", plan.get("courseName"));
                course.add("kaoDay", time.get("kaoDay"));
                course.add("time", time.get("time"));
                course.add("kaoTime", time.get("kaoTime"));
                course.addProperty("bm", find("examApplications", "mobile", request.get("mobile"),
                        "esId", notice.get("id").getAsString(), "coursePlanId", planId.getAsString()) != null);
                courses.add(course);
            }
            JsonObject msps = new JsonObject();
            msps.add("list", courses);
            time.add("msps", msps);
            time.remove("planIds");
            times.add(time);
        }
        JsonObject data = new JsonObject();
        data.add("exam", notice);
        data.add("times", times);
        return answer(0, "成功", data);
    }

    /** Replaces the user's courses for a notice with keId (plan ids, comma separated, of that notice's times). */
    private Object changeMySubject(SchoolServer.Request request) {
        String mobile = request.get("mobile");
        JsonObject notice = find("examNotices", "id", request.get("esId"));
        if (notice == null || user(mobile) == null) {
            return answer(1, "报考通知不存在");
        }
        List<String> offered = new ArrayList<>();
        for (JsonElement time : notice.getAsJsonArray("times")) {
            time.getAsJsonObject().getAsJsonArray("planIds").forEach(planId -> offered.add(planId.getAsString()));
        }
        List<String> planIds = new ArrayList<>();
        for (String planId : (request.get("keId") == null ? "" : request.get("keId")).split(",")) {
            if (!planId.isEmpty() && !offered.contains(planId)) {
                return answer(1, "科目不在本次报考范围内");
            }
            if (!planId.isEmpty()) {
                planIds.add(planId);
            }
        }
        for (JsonElement earlier : filter("examApplications", "mobile", mobile, "esId", request.get("esId"))) {
            server.list("examApplications").remove(earlier);
        }
        for (String planId : planIds) {
            JsonObject application = new JsonObject();
            application.addProperty("mobile", mobile);
            application.addProperty("esId", notice.get("id").getAsInt());
            application.addProperty("coursePlanId", Integer.parseInt(planId));
            application.addProperty("addTime", now());
            server.list("examApplications").add(application);
        }
        return answer(0, "报考成功");
    }

    /** The exams the user registered for, by date. */
    private Object mySubjects(SchoolServer.Request request) {
        List<JsonObject> plans = new ArrayList<>();
        for (JsonElement e : filter("examApplications", "mobile", request.get("mobile"))) {
            plans.add(find("coursePlans", "coursePlanId", e.getAsJsonObject().get("coursePlanId").getAsString()));
        }
        plans.sort((a, b) -> (a.get("courseDate").getAsString() + a.get("courseTime").getAsString())
                .compareTo(b.get("courseDate").getAsString() + b.get("courseTime").getAsString()));
        JsonArray data = new JsonArray();
        plans.forEach(data::add);
        return data(data);
    }

    /** The events shown (isPass), a page of them, each with its sign-up count. */
    private Object activities(SchoolServer.Request request) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : filter("activities", "isPass", request.get("isPass"))) {
            JsonObject row = e.getAsJsonObject().deepCopy();
            row.add("mImg", row.get("img"));
            row.addProperty("num", filter("activitySignUps", "activityId", row.get("id").getAsString()).size());
            rows.add(row);
        }
        return page(rows, request);
    }

    private Object activity(SchoolServer.Request request) {
        JsonObject activity = find("activities", "id", request.get("id"));
        if (activity == null) {
            return answer(1, "活动不存在");
        }
        String id = activity.get("id").getAsString();
        String mobile = request.get("mobile");
        JsonObject data = activity.deepCopy();
        data.addProperty("num", filter("activitySignUps", "activityId", id).size());
        data.addProperty("bmType", find("activitySignUps", "activityId", id, "mobile", mobile) == null ? 0 : 1);
        data.addProperty("dNum", filter("activityLikes", "typeId", id).size());
        data.addProperty("isDz", find("activityLikes", "typeId", id, "mobile", mobile) == null ? 0 : 1);
        return answer(0, "成功", data);
    }

    /** Signs the user up for an event still open (status 0 or 1), once. */
    private Object signActivity(SchoolServer.Request request) {
        JsonObject activity = find("activities", "id", request.get("activityId"));
        String mobile = request.get("mobile");
        if (activity == null || activity.get("status").getAsInt() == 2) {
            return answer(1, "活动已结束");
        }
        if (find("activitySignUps", "activityId", request.get("activityId"), "mobile", mobile) != null) {
            return answer(1, "您已报名该活动");
        }
        JsonObject signUp = new JsonObject();
        signUp.addProperty("activityId", activity.get("id").getAsInt());
        signUp.addProperty("userId", request.get("userId"));
        signUp.addProperty("mobile", mobile);
        signUp.addProperty("userName", request.get("userName"));
        signUp.addProperty("type", request.get("type"));
        signUp.addProperty("addTime", now());
        server.list("activitySignUps").add(signUp);
        return answer(0, "报名成功");
    }

    /** The events the user signed up for, latest sign-up first. */
    private Object mySignUps(SchoolServer.Request request) {
        JsonArray rows = new JsonArray();
        for (JsonElement signUp : latestFirst(filter("activitySignUps", "mobile", request.get("mobile")))) {
            String id = signUp.getAsJsonObject().get("activityId").getAsString();
            JsonObject activity = find("activities", "id", id);
            JsonObject row = new JsonObject();
            row.addProperty("activityId", activity.get("id").getAsInt());
            row.add("acName", activity.get("name"));
            row.add("mImg", activity.get("img"));
            row.add("status", activity.get("status"));
            row.add("startTime", activity.get("startTime"));
            row.add("bmSTime", activity.get("bmSTime"));
            row.add("provinces", activity.get("provinces"));
            row.addProperty("num", filter("activitySignUps", "activityId", id).size());
            rows.add(row);
        }
        return page(rows, request);
    }

    /** Likes an event, or takes the like back: msg "true" when it is liked now, "flase" when not. */
    private Object praise(SchoolServer.Request request) {
        String typeId = request.get("typeId");
        String mobile = request.get("mobile");
        if (find("activities", "id", typeId) == null) {
            return answer(1, "活动不存在");
        }
        JsonObject like = find("activityLikes", "typeId", typeId, "mobile", mobile);
        if (like != null) {
            server.list("activityLikes").remove(like);
            return answer(0, "flase");
        }
        like = new JsonObject();
        like.addProperty("typeId", Integer.parseInt(typeId));
        like.addProperty("mobile", mobile);
        server.list("activityLikes").add(like);
        return answer(0, "true");
    }

    /** The comments (status 1) on one thing (type, typeId), newest first, each with its replies (plId = the comment) in order. */
    private Object reviews(SchoolServer.Request request) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : latestFirst(filter("activityReviews", "type", request.get("type"), "typeId", request.get("typeId"), "status", "1"))) {
            JsonObject row = e.getAsJsonObject().deepCopy();
            row.add("reviewList", filter("activityReviews", "status", "2", "plId", row.get("id").getAsString()));
            rows.add(row);
        }
        return page(rows, request);
    }

    /** A comment (status 1) or a reply (status 2, to replyId under the comment plId). */
    private Object addReview(SchoolServer.Request request) {
        String content = request.get("content");
        if (content == null || content.trim().isEmpty()) {
            return answer(1, "请输入评论信息");
        }
        if ("2".equals(request.get("status")) && (find("activityReviews", "id", request.get("plId")) == null
                || find("activityReviews", "id", request.get("replyId")) == null)) {
            return answer(1, "评论不存在");
        }
        JsonObject review = new JsonObject();
        review.addProperty("id", nextId("activityReviews"));
        for (String field : new String[]{"type", "typeId", "status", "replyId", "plId", "reviewUser", "replyUser", "score"}) {
            review.addProperty(field, Integer.parseInt(request.get(field)));
        }
        for (String field : new String[]{"mobile", "content", "portrait", "userName", "replyUserName"}) {
            review.addProperty(field, request.get(field));
        }
        review.addProperty("addTime", now());
        server.list("activityReviews").add(review);
        return answer(0, "评论成功");
    }

    /** The courses of a class (its exam plans) with the user's score and the state of a scholarship claim for each (0 none). */
    private Object scholarshipCourses(SchoolServer.Request request) {
        JsonObject user = user(request.get("stuUuid"));
        JsonArray courses = new JsonArray();
        for (JsonElement e : filter("coursePlans", "classId", request.get("classId"))) {
            JsonObject plan = e.getAsJsonObject();
            JsonObject score = user == null ? null : score(user.get("tel").getAsString(), plan.get("coursePlanId").getAsString());
            JsonArray claims = filter("scholarships", "courseid", plan.get("coursePlanId").getAsString(), "sId", request.get("stuUuid"));
            JsonObject course = new JsonObject();
            course.add("id", plan.get("coursePlanId"));
            course.add("kcName", plan.get("courseName"));
            course.add("scoure", score == null ? null : score.get("scoure"));
            course.addProperty("shipStatus", claims.size() == 0 ? "0" : claims.get(claims.size() - 1).getAsJsonObject().get("status").getAsString());
            courses.add(course);
        }
        return data(courses);
    }

    /** A claim (status 1, under review) for a course that has none under review or granted. */
    private Object addScholarship(SchoolServer.Request request) {
        JsonObject user = user(request.get("sId"));
        JsonObject plan = find("coursePlans", "coursePlanId", request.get("courseid"));
        if (user == null || plan == null) {
            return answer(1, "课程不存在");
        }
        for (JsonElement a : filter("scholarships", "courseid", request.get("courseid"), "sId", request.get("sId"))) {
            if (a.getAsJsonObject().get("status").getAsInt() != 3) {
                return answer(1, "该课程已申请过奖学金");
            }
        }
        JsonObject score = score(user.get("tel").getAsString(), request.get("courseid"));
        JsonObject application = new JsonObject();
        application.addProperty("id", nextId("scholarships"));
        application.addProperty("sId", user.get("id").getAsInt());
        application.addProperty("kcName", request.get("kcName"));
        application.add("score", score == null ? null : score.get("scoure"));
        application.addProperty("img", request.get("img"));
        application.addProperty("classid", Integer.parseInt(request.get("classid")));
        application.addProperty("courseid", plan.get("coursePlanId").getAsInt());
        application.addProperty("status", 1);
        application.addProperty("addTime", now());
        server.list("scholarships").add(application);
        return answer(0, "申请成功");
    }

    private JsonObject score(String phone, String planId) {
        return find("examScores", "sPhone", phone, "planId", planId);
    }

    private static JsonArray latestFirst(JsonArray entries) {
        JsonArray reversed = new JsonArray();
        for (int i = entries.size() - 1; i >= 0; i--) {
            reversed.add(entries.get(i));
        }
        return reversed;
    }

    /** Page pageNum (from 1; 0 is the first page too) of pageSize rows, with the total. */
    private static JsonObject page(JsonArray rows, SchoolServer.Request request) {
        int size = Integer.parseInt(request.get("pageSize"));
        int from = Math.max(Integer.parseInt(request.get("pageNum")) - 1, 0) * size;
        JsonArray page = new JsonArray();
        for (int i = from; i < rows.size() && i < from + size; i++) {
            page.add(rows.get(i));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("total", rows.size());
        answer.add("rows", page);
        return answer;
    }

    private Object addComplaint(SchoolServer.Request request) {
        String describe = request.get("tDescribe");
        if (describe == null || describe.isEmpty() || request.get("tCusid") == null) {
            return answer(1, "请输入您的投诉信息");
        }
        JsonObject complaint = new JsonObject();
        complaint.addProperty("tId", server.list("complaints").size() + 501);
        complaint.addProperty("tCusid", Integer.parseInt(request.get("tCusid")));
        for (String key : new String[]{"tTel", "tDescribe", "tImg", "tSource"}) {
            complaint.addProperty(key, request.get(key));
        }
        complaint.addProperty("tCreateTime", now());
        complaint.addProperty("tStatus", "0");
        complaint.addProperty("tEvaluateStatus", "0");
        server.list("complaints").add(complaint);
        return answer(0, "提交成功");
    }

    /** The user's complaints, newest first. */
    private Object complaints(SchoolServer.Request request) {
        return answer(0, "成功", latestFirst(filter("complaints", "tCusid", request.get("cusid"))));
    }

    private Object complaint(SchoolServer.Request request) {
        JsonObject complaint = find("complaints", "tId", request.get("tId"));
        return complaint == null ? answer(1, "投诉不存在") : answer(0, "成功", complaint);
    }

    /** A handled complaint is rated once. */
    private Object evaluate(SchoolServer.Request request) {
        JsonObject complaint = find("complaints", "tId", request.get("tId"));
        if (complaint == null || !complaint.get("tStatus").getAsString().equals("2")) {
            return answer(1, "投诉尚未处理");
        }
        if (!complaint.get("tEvaluateStatus").getAsString().equals("0")) {
            return answer(1, "已评价");
        }
        complaint.addProperty("tEvaluateStatus", "1");
        complaint.addProperty("tSatisfaction", request.get("tSatisfaction"));
        return answer(0, "评价成功");
    }

    private Object singleCourses(SchoolServer.Request request) {
        return answer(0, "成功", byUser("singleCourses", request.get("userId")));
    }

    /** Links the device's push id to the user and the user's classes. */
    private Object addPush(SchoolServer.Request request) {
        String pushId = request.get("pushId");
        String classIds = request.get("classIds");
        if (pushId == null || pushId.isEmpty() || classIds == null || classIds.isEmpty()) {
            return answer(1, "参数错误");
        }
        JsonObject link = new JsonObject();
        link.addProperty("pushId", pushId);
        link.addProperty("mobile", request.get("mobile"));
        link.addProperty("classIds", classIds);
        state("pushes").add(request.get("userId"), link);
        return answer(0, "成功");
    }

    /** An invoice request, one per order. */
    private Object invoice(SchoolServer.Request request) {
        JsonObject invoice = request.json();
        String orderId = request.get("orderId");
        if (orderId == null || orderId.isEmpty()) {
            return answer(1, "订单不存在");
        }
        if (state("invoices").has(orderId)) {
            return answer(1, "该订单已申请开票");
        }
        state("invoices").add(orderId, invoice);
        return answer(200, "申请成功");
    }

    private JsonArray byUser(String name, String userId) {
        JsonElement mine = userId == null ? null : server.data.getAsJsonObject(name).get(userId);
        return mine == null ? new JsonArray() : mine.getAsJsonArray();
    }

    /** The user whose id or phone this is. */
    private JsonObject user(String account) {
        for (JsonElement e : server.list("users")) {
            JsonObject user = e.getAsJsonObject();
            if (user.get("id").getAsString().equals(account) || user.get("tel").getAsString().equals(account)) {
                return user;
            }
        }
        return null;
    }

    private JsonObject find(String key, String... fieldsAndValues) {
        JsonArray found = filter(key, fieldsAndValues);
        return found.size() == 0 ? null : found.get(0).getAsJsonObject();
    }

    /** The entries of a list whose fields read as the values given after them (field, value, field, value...). */
    private JsonArray filter(String key, String... fieldsAndValues) {
        JsonArray found = new JsonArray();
        for (JsonElement e : server.list(key)) {
            boolean match = true;
            for (int i = 0; i < fieldsAndValues.length && match; i += 2) {
                JsonElement v = e.getAsJsonObject().get(fieldsAndValues[i]);
                match = v != null && !v.isJsonNull() && v.getAsString().equals(fieldsAndValues[i + 1]);
            }
            if (match) {
                found.add(e);
            }
        }
        return found;
    }

    private JsonObject state(String key) {
        if (!server.data.has(key)) {
            server.data.add(key, new JsonObject());
        }
        return server.data.getAsJsonObject(key);
    }

    private int nextId(String key) {
        int max = 0;
        for (JsonElement e : server.list(key)) {
            max = Math.max(max, e.getAsJsonObject().get("id").getAsInt());
        }
        return max + 1;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static JsonObject data(JsonArray data) {
        JsonObject answer = answer(0, "成功");
        answer.add("data", data);
        return answer;
    }
}
