/*
 * Answers the routes that register binds on the given SchoolServer from the lists that server.list
 * returns. paperOf groups question ids by type. fill expands a paper into full questions and, when
 * given a result, scores each leaf (a sub-question, or the question itself) through right and
 * matches. submit and submitExam append to quResults and shijuanResults, each new id being the
 * list's size plus one. result, examResult, the daily and monthly records and answered read those
 * appended entries back, so a paper must be submitted before its result or records can be found.
 * Course-exam answers are paired with the stored questions by position only.
 */
package stubserver;

import static stubserver.SchoolServer.answer;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the backend's routes of question bank, practice, mock exams, daily practice and exams.
 * The courses of the user's classes ("orderCourses", data.json); from exam.json: the question pool ("quQuestions"),
 * chapters with their sections' questions ("quChapters"), stored papers ("quPapers"), mock exam rooms
 * ("mokaoRooms") and the course exams of the older exam screens ("shijuanExams"). Submitted papers are scored
 * here against the stored right answers and kept in "quResults" and "shijuanResults".
 */
final class ExamApi {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String[] TYPE_NAMES = {"单选题", "多选题", "判断题", "填空题", "主观题", "组合题"};
    private final SchoolServer server;

    private ExamApi(SchoolServer server) {
        this.server = server;
    }

    static void register(SchoolServer server) {
        ExamApi api = new ExamApi(server);
        server.route("GET", "jiaowu/studyCenter/getKidByClassid", api::courses);
        server.route("GET", "ques/chapter/chapters", api::chapters);
        server.route("GET", "ques/chapter/chapterPaper", api::chapterPaper);
        server.route("GET", "ques/intelligent/paper", api::intelligentPaper);
        server.route("GET", "ques/daily/paper", api::dailyPaper);
        server.route("GET", "ques/daily/recordOfMonth", api::recordOfMonth);
        server.route("GET", "ques/shijuan/getList", api::paperList);
        server.route("GET", "ques/shijuan/getShijuanAndShitiList", api::paper);
        server.route("POST", "ques/examresult/submitPaperNew", api::submit);
        server.route("GET", "ques/shijuan/paperAndExamResult", api::result);
        server.route("GET", "jiaowu/examapp/virtualExam/papersByRoom", api::roomPapers);
        server.route("GET", "jiaowu/examapp/virtualExam/submitRecords", api::submitRecords);
        server.route("GET", "jiaowu/examapp/virtualExam/existSubmitRecordOfClass", api::monthRecords);
        server.route("GET", "ShiJuan/list", api::examList);
        server.route("GET", "ShiJuan/exam", api::examContent);
        server.route("POST", "ShiJuan/submit", api::submitExam);
        server.route("GET", "ShiJuan/examResult", api::examResult);
    }

    /* ---------------- classes, courses, chapters ---------------- */

    private Object courses(SchoolServer.Request request) {
        JsonObject c = find("orderCourses", "id", Integer.parseInt(request.get("classid")));
        return c == null ? answer(1, "班级不存在", new JsonArray()) : answer(0, "success", c.has("courses") ? c.get("courses") : new JsonArray());
    }

    /** The course's chapters; each section tells how many questions it has and how many the user has done. */
    private Object chapters(SchoolServer.Request request) {
        int userId = Integer.parseInt(request.get("uId"));
        int kId = Integer.parseInt(request.get("kId"));
        JsonArray data = new JsonArray();
        for (JsonElement e : server.list("quChapters")) {
            JsonObject chapter = e.getAsJsonObject();
            if (chapter.get("kId").getAsInt() != kId) continue;
            JsonArray sections = new JsonArray();
            for (JsonElement s : chapter.getAsJsonArray("sections")) {
                JsonObject section = s.getAsJsonObject();
                int done = 0;
                for (JsonElement q : section.getAsJsonArray("questions")) {
                    if (answered(userId, question(q.getAsInt()), false)) done++;
                }
                JsonObject row = new JsonObject();
                row.add("id", section.get("id"));
                row.add("cid", chapter.get("id"));
                row.add("sectionName", section.get("sectionName"));
                row.addProperty("count", section.getAsJsonArray("questions").size());
                row.addProperty("done", done);
                sections.add(row);
            }
            JsonObject row = new JsonObject();
            row.add("id", chapter.get("id"));
            row.add("chapterName", chapter.get("chapterName"));
            row.add("sections", sections);
            data.add(row);
        }
        return answer(0, "success", data);
    }

    private Object chapterPaper(SchoolServer.Request request) {
        int chapterId = Integer.parseInt(request.get("chapterId"));
        int sectionId = Integer.parseInt(request.get("sectionId"));
        JsonObject chapter = find("quChapters", "id", chapterId);
        if (chapter != null) {
            for (JsonElement s : chapter.getAsJsonArray("sections")) {
                JsonObject section = s.getAsJsonObject();
                if (section.get("id").getAsInt() == sectionId) {
                    JsonObject paper = paperOf(sectionId, section.get("sectionName").getAsString(), ids(section.getAsJsonArray("questions")));
                    paper.addProperty("classId", Integer.parseInt(request.get("classId")));
                    paper.add("nKid", chapter.get("kId"));
                    return answer(0, "success", fill(paper, null));
                }
            }
        }
        return answer(1, "章节不存在", null);
    }

    /** Up to limit questions of the course that the user has not yet answered right; all of them once none is left. */
    private Object intelligentPaper(SchoolServer.Request request) {
        int userId = Integer.parseInt(request.get("uId"));
        int kId = Integer.parseInt(request.get("kId"));
        int limit = Integer.parseInt(request.get("limit"));
        List<Integer> all = new ArrayList<>();
        List<Integer> open = new ArrayList<>();
        for (JsonElement e : server.list("quQuestions")) {
            JsonObject q = e.getAsJsonObject();
            if (q.get("sKid").getAsInt() != kId) continue;
            all.add(q.get("sId").getAsInt());
            if (!answered(userId, q, true)) open.add(q.get("sId").getAsInt());
        }
        List<Integer> chosen = open.isEmpty() ? all : open;
        JsonObject paper = paperOf(0, "智能练习", chosen.subList(0, Math.min(limit, chosen.size())));
        paper.addProperty("classId", Integer.parseInt(request.get("classId")));
        paper.addProperty("nKid", kId);
        return answer(0, "success", fill(paper, null));
    }

    /* ---------------- daily practice ---------------- */

    /** The day's paper: choice questions of the course, picked by the day; with the user's answers once done. */
    private Object dailyPaper(SchoolServer.Request request) {
        int userId = Integer.parseInt(request.get("uId"));
        int kId = Integer.parseInt(request.get("kId"));
        LocalDate day = LocalDate.parse(request.get("day"));
        List<Integer> pool = new ArrayList<>();
        for (JsonElement e : server.list("quQuestions")) {
            JsonObject q = e.getAsJsonObject();
            if (q.get("sKid").getAsInt() == kId && q.get("sTixing").getAsInt() <= 2) pool.add(q.get("sId").getAsInt());
        }
        if (pool.isEmpty()) {
            return answer(1, "暂无每日一练", null);
        }
        List<Integer> chosen = new ArrayList<>();
        for (int i = 0; i < Math.min(Integer.parseInt(request.get("limit")), pool.size()); i++) {
            chosen.add(pool.get((day.getDayOfYear() + i) % pool.size()));
        }
        JsonObject paper = paperOf(dailyId(day), "每日一练", chosen);
        paper.addProperty("classId", Integer.parseInt(request.get("classId")));
        paper.addProperty("nKid", kId);
        return answer(0, "success", fill(paper, dailyResult(userId, kId, day)));
    }

    /** For each day of the month up to today: 1 where the user did that day's paper, else 0. */
    private Object recordOfMonth(SchoolServer.Request request) {
        int userId = Integer.parseInt(request.get("uId"));
        int kId = Integer.parseInt(request.get("kId"));
        YearMonth month = YearMonth.parse(request.get("month"));
        YearMonth now = YearMonth.now();
        int last = month.isBefore(now) ? month.lengthOfMonth() : month.equals(now) ? LocalDate.now().getDayOfMonth() : 0;
        JsonArray data = new JsonArray();
        for (int d = 1; d <= last; d++) {
            JsonObject row = new JsonObject();
            row.addProperty("day", d);
            row.addProperty("record", dailyResult(userId, kId, month.atDay(d)) == null ? 0 : 1);
            data.add(row);
        }
        return answer(0, "success", data);
    }

    private JsonObject dailyResult(int userId, int kId, LocalDate day) {
        for (JsonElement e : server.list("quResults")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("ksTixing").getAsInt() == 1 && r.get("uId").getAsInt() == userId && r.get("kId").getAsInt() == kId
                    && r.get("paperId").getAsInt() == dailyId(day)) {
                return r;
            }
        }
        return null;
    }

    private static int dailyId(LocalDate day) {
        return day.getYear() * 10000 + day.getMonthValue() * 100 + day.getDayOfMonth();
    }

    /* ---------------- papers ---------------- */

    /** Mock (nType 37) or past (38) papers of a course, a page of them, with the user's count, last and average score. */
    private Object paperList(SchoolServer.Request request) {
        int userId = Integer.parseInt(request.get("uId"));
        int type = Integer.parseInt(request.get("nType"));
        int kId = Integer.parseInt(request.get("nKid"));
        int size = Integer.parseInt(request.get("pageSize"));
        int page = Integer.parseInt(request.get("pageNum"));
        JsonArray rows = new JsonArray();
        int total = 0;
        for (JsonElement e : server.list("quPapers")) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("nType").getAsInt() != type || p.get("nKid").getAsInt() != kId) continue;
            total++;
            if (total <= (page - 1) * size || total > page * size) continue;
            JsonObject built = fill(p, null);
            JsonObject row = new JsonObject();
            for (String f : new String[]{"nId", "nTitle", "allcount"}) {
                row.add(f, built.get(f));
            }
            int count = 0;
            BigDecimal sum = BigDecimal.ZERO;
            String lastScore = null;
            for (JsonElement r : server.list("quResults")) {
                JsonObject result = r.getAsJsonObject();
                int kind = result.get("ksTixing").getAsInt();
                if ((kind == 10 || kind == 11) && result.get("uId").getAsInt() == userId
                        && result.get("paperId").getAsInt() == p.get("nId").getAsInt()) {
                    count++;
                    lastScore = result.get("score").getAsString();
                    sum = sum.add(new BigDecimal(lastScore));
                }
            }
            row.addProperty("mineDoneCount", count);
            row.addProperty("mineLastScore", lastScore);
            row.addProperty("mineAvgScore", count == 0 ? null : text(sum.divide(BigDecimal.valueOf(count), 1, RoundingMode.HALF_UP)));
            rows.add(row);
        }
        JsonObject answer = answer(0, "success", null);
        answer.addProperty("total", total);
        answer.add("rows", rows);
        return answer;
    }

    private Object paper(SchoolServer.Request request) {
        JsonObject p = find("quPapers", "nId", Integer.parseInt(request.get("paperId")));
        JsonArray data = new JsonArray();
        if (p == null) {
            // a lesson's homework (study.json), kept as its question groups
            JsonObject homework = find("homeworkPapers", "paperId", Integer.parseInt(request.get("paperId")));
            if (homework != null) {
                data.add(homework);
            }
            return answer(homework == null ? 1 : 0, homework == null ? "试卷不存在" : "success", data);
        }
        data.add(fill(p, null));
        return answer(0, "success", data);
    }

    /* ---------------- submitting and results ---------------- */

    /**
     * Keeps the answers of a submitted paper ("list", with the user's answers written in) and scores them against
     * the stored questions. ksTixing tells the kind: 0 chapter, 1 daily, 10/11 paper, 12 mock exam in roomId,
     * 13 smart practice. Answers "paperId,resultId".
     */
    private Object submit(SchoolServer.Request request) {
        JsonObject body = request.json();
        JsonObject paper = body.getAsJsonObject("list");
        if (paper == null || !paper.has("sShijuanItemDtoList")) {
            return answer(1, "试卷不能为空", null);
        }
        int kind = body.get("ksTixing").getAsInt();
        int paperId = paper.get("nId").getAsInt();
        JsonObject room = null;
        if (kind == 12) {
            room = body.has("roomId") ? find("mokaoRooms", "id", body.get("roomId").getAsInt()) : null;
            if (room == null || !contains(room.getAsJsonArray("papers"), paperId)) {
                return answer(1, "考场不存在", null);
            }
            if (room.get("status").getAsInt() != 1) {
                return answer(1, "考场阅卷中，无法交卷", null);
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("id", server.list("quResults").size() + 1);
        result.add("uId", body.get("uId"));
        result.addProperty("ksTixing", kind);
        result.addProperty("paperId", paperId);
        for (String f : new String[]{"nTitle", "nKaoTime", "nPassScore", "nImg", "classId", "nKid"}) {
            if (paper.has(f)) result.add(f.equals("nKid") ? "kId" : f, paper.get(f));
        }
        if (room != null) {
            result.add("roomId", room.get("id"));
            result.add("classId", room.get("classId"));
            result.add("kId", room.get("kId"));
        }
        result.addProperty("submitTime", LocalDateTime.now().format(TIME));
        JsonArray items = new JsonArray();
        JsonObject answers = new JsonObject();
        JsonObject images = new JsonObject();
        for (JsonElement i : paper.getAsJsonArray("sShijuanItemDtoList")) {
            JsonObject item = i.getAsJsonObject();
            JsonArray ids = new JsonArray();
            for (JsonElement s : item.getAsJsonArray("sShitiDtoList")) {
                JsonObject shiti = s.getAsJsonObject();
                ids.add(shiti.get("sId"));
                for (JsonObject leaf : leaves(shiti)) {
                    JsonElement a = leaf.get("userAnswer");
                    answers.addProperty(leafId(leaf), a == null || a.isJsonNull() ? "" : a.getAsString().trim());
                    JsonElement img = leaf.get("answerImg");
                    images.addProperty(leafId(leaf), img == null || img.isJsonNull() ? "" : img.getAsString());
                }
            }
            JsonObject kept = new JsonObject();
            kept.add("mName", item.get("mName"));
            kept.add("mTixing", item.get("mTixing"));
            kept.add("questions", ids);
            items.add(kept);
        }
        result.add("items", items);
        result.add("answers", answers);
        result.add("answerImgs", images);
        JsonObject scored = fill(result, result);
        result.add("score", scored.get("score"));
        result.add("allscore", scored.get("allscore"));
        result.add("allcount", scored.get("allcount"));
        result.addProperty("pending", scored.get("pending").getAsBoolean());
        server.list("quResults").add(result);
        return answer(0, "交卷成功", new JsonPrimitive(paperId + "," + result.get("id").getAsInt()));
    }

    /** The scored paper of a result, for its owner (the signed-in user). */
    private Object result(SchoolServer.Request request) {
        JsonObject result = find("quResults", "id", Integer.parseInt(request.get("examResultId")));
        JsonArray data = new JsonArray();
        if (result == null || !result.get("uId").getAsString().equals(server.signedIn(request))) {
            return answer(1, "未找到考试记录", data);
        }
        data.add(fill(result, result));
        return answer(0, "success", data);
    }

    /* ---------------- mock exams ---------------- */

    private Object roomPapers(SchoolServer.Request request) {
        JsonObject room = find("mokaoRooms", "id", Integer.parseInt(request.get("roomId")));
        if (room == null) {
            return answer(1, "考场不存在", new JsonArray());
        }
        JsonArray data = new JsonArray();
        for (JsonElement id : room.getAsJsonArray("papers")) {
            JsonObject built = fill(find("quPapers", "nId", id.getAsInt()), null);
            JsonObject row = new JsonObject();
            row.add("paperId", built.get("nId"));
            row.add("roomId", room.get("id"));
            row.add("paperName", built.get("nTitle"));
            row.add("nImg", built.get("nImg"));
            row.add("kaoTime", built.get("nKaoTime"));
            row.add("allscore", built.get("allscore"));
            row.add("passScore", built.get("nPassScore"));
            row.add("allcount", built.get("allcount"));
            data.add(row);
        }
        return answer(0, "success", data);
    }

    /** The user's mock exam submissions of a class and course in one month, newest first. */
    private Object submitRecords(SchoolServer.Request request) {
        int userId = Integer.parseInt(request.get("uId"));
        int classId = Integer.parseInt(request.get("classId"));
        int kId = Integer.parseInt(request.get("kId"));
        YearMonth month = YearMonth.of(Integer.parseInt(request.get("year")), Integer.parseInt(request.get("month")));
        JsonArray rows = new JsonArray();
        JsonArray results = server.list("quResults");
        for (int i = results.size() - 1; i >= 0; i--) {
            JsonObject r = results.get(i).getAsJsonObject();
            if (!mockOf(r, userId, classId) || r.get("kId").getAsInt() != kId
                    || !YearMonth.from(LocalDateTime.parse(r.get("submitTime").getAsString(), TIME)).equals(month)) {
                continue;
            }
            JsonObject room = find("mokaoRooms", "id", r.get("roomId").getAsInt());
            JsonObject row = new JsonObject();
            row.add("roomId", r.get("roomId"));
            row.add("roomStatus", room.get("status"));
            row.add("paperId", r.get("paperId"));
            row.add("paperName", r.get("nTitle"));
            row.addProperty("rResultId", r.get("id").getAsString());
            row.add("examineeScore", r.get("score"));
            row.addProperty("examineeStatus", r.get("pending").getAsBoolean() ? "0" : "1");
            row.add("submitTime", r.get("submitTime"));
            row.addProperty("zongFen", new BigDecimal(r.get("allscore").getAsString()).intValue());
            row.add("nKaoTime", r.get("nKaoTime"));
            row.add("nImg", r.get("nImg"));
            row.add("nPassScore", r.get("nPassScore"));
            row.add("allChildCount", r.get("allcount"));
            rows.add(row);
        }
        JsonObject answer = answer(0, "success", null);
        answer.addProperty("total", rows.size());
        answer.add("rows", rows);
        return answer;
    }

    /** The twelve months of a year, each telling whether the user submitted a mock exam of the class in it. */
    private Object monthRecords(SchoolServer.Request request) {
        int userId = Integer.parseInt(request.get("uId"));
        int classId = Integer.parseInt(request.get("classId"));
        int year = Integer.parseInt(request.get("year"));
        JsonArray data = new JsonArray();
        for (int m = 1; m <= 12; m++) {
            boolean record = false;
            for (JsonElement e : server.list("quResults")) {
                JsonObject r = e.getAsJsonObject();
                record |= mockOf(r, userId, classId)
                        && YearMonth.from(LocalDateTime.parse(r.get("submitTime").getAsString(), TIME)).equals(YearMonth.of(year, m));
            }
            JsonObject row = new JsonObject();
            row.addProperty("month", m);
            row.addProperty("record", record);
            data.add(row);
        }
        return answer(0, "success", data);
    }

    private static boolean mockOf(JsonObject result, int userId, int classId) {
        return result.get("ksTixing").getAsInt() == 12 && result.get("uId").getAsInt() == userId
                && result.get("classId").getAsInt() == classId;
    }

    /* ---------------- course exams (ShiJuan) ---------------- */

    private Object examList(SchoolServer.Request request) {
        int kcId = Integer.parseInt(request.get("kcId"));
        JsonArray data = new JsonArray();
        for (JsonElement e : server.list("shijuanExams")) {
            JsonObject exam = e.getAsJsonObject();
            if (exam.get("kcId").getAsInt() != kcId) continue;
            JsonObject row = new JsonObject();
            for (String f : new String[]{"examId", "examTitle", "ksTime"}) {
                row.add(f, exam.get(f));
            }
            data.add(row);
        }
        return data;
    }

    /** The exam's questions without their answers, each with an empty "additional" for the user's answer. */
    private Object examContent(SchoolServer.Request request) {
        JsonObject exam = find("shijuanExams", "examId", Integer.parseInt(request.get("examId")));
        if (exam == null) {
            return examAnswer(false, "试卷不存在", null);
        }
        JsonObject data = new JsonObject();
        data.add("questionGroups", examGroups(exam, null));
        return examAnswer(true, null, data);
    }

    /** Scores the answers, which come in the exam's own order, and keeps them. */
    private Object submitExam(SchoolServer.Request request) {
        JsonObject exam = find("shijuanExams", "examId", Integer.parseInt(request.get("examId")));
        JsonObject body = request.json();
        if (exam == null || !body.has("questionGroups")) {
            return examAnswer(false, "试卷不存在", null);
        }
        JsonArray answers = new JsonArray();
        int score = 0;
        List<JsonObject> stored = examQuestions(exam);
        List<JsonObject> given = examQuestions(body);
        if (given.size() != stored.size()) {
            return examAnswer(false, "答案与试卷不符", null);
        }
        for (int i = 0; i < stored.size(); i++) {
            JsonElement a = given.get(i).getAsJsonObject("additional").get("user-answer");
            String userAnswer = a == null || a.isJsonNull() ? "" : a.getAsString().trim();
            answers.add(userAnswer);
            JsonObject q = stored.get(i);
            if (matches(examType(q.get("questionType").getAsInt()), q.get("answer").getAsString(), userAnswer)) {
                score += q.get("scores").getAsInt();
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("useranswerid", server.list("shijuanResults").size() + 1);
        result.add("examId", exam.get("examId"));
        result.addProperty("uId", Integer.parseInt(request.get("uId")));
        result.add("answers", answers);
        result.addProperty("userscores", score);
        server.list("shijuanResults").add(result);

        JsonObject additional = new JsonObject();
        additional.add("user-answer-id", result.get("useranswerid"));
        additional.addProperty("user-scores", score);
        additional.add("full-scores", exam.get("scores"));
        additional.add("pass-scores", exam.get("pass_score"));
        additional.addProperty("user-ispass", score >= exam.get("pass_score").getAsInt());
        JsonObject data = new JsonObject();
        data.add("name", exam.get("examTitle"));
        data.add("totalScores", exam.get("scores"));
        data.add("additional", additional);
        return examAnswer(true, null, data);
    }

    /** The user's result: the whole exam with right answers, analyses and the user's answers. */
    private Object examResult(SchoolServer.Request request) {
        JsonObject result = find("shijuanResults", "useranswerid", Integer.parseInt(request.get("resultId")));
        if (result == null || result.get("uId").getAsInt() != Integer.parseInt(request.get("uId"))) {
            return examAnswer(false, "未找到答题记录", null);
        }
        JsonObject exam = find("shijuanExams", "examId", result.get("examId").getAsInt());
        JsonObject data = new JsonObject();
        data.add("questionGroups", examGroups(exam, result.getAsJsonArray("answers")));
        return examAnswer(true, null, data);
    }

    /** The exam's groups: with answers and the user's answers given, else without the answers. */
    private static JsonArray examGroups(JsonObject exam, JsonArray userAnswers) {
        JsonObject copy = exam.deepCopy();
        List<JsonObject> questions = examQuestions(copy);
        for (int i = 0; i < questions.size(); i++) {
            JsonObject additional = new JsonObject();
            if (userAnswers == null) {
                questions.get(i).remove("answer");
                questions.get(i).remove("analysis");
            } else {
                additional.add("user-answer", userAnswers.get(i));
            }
            questions.get(i).add("additional", additional);
        }
        return copy.getAsJsonArray("questionGroups");
    }

    /** The answerable questions of an exam (or of the answers to one), sub-questions in place of their stem. */
    private static List<JsonObject> examQuestions(JsonObject exam) {
        List<JsonObject> questions = new ArrayList<>();
        for (JsonElement g : exam.getAsJsonArray("questionGroups")) {
            for (JsonElement q : g.getAsJsonObject().getAsJsonArray("questions")) {
                JsonObject question = q.getAsJsonObject();
                if (question.get("questionType").getAsInt() == 0) {
                    for (JsonElement sub : question.getAsJsonArray("subQuestions")) questions.add(sub.getAsJsonObject());
                } else {
                    questions.add(question);
                }
            }
        }
        return questions;
    }

    /** The exam screens' types (1 single, 2 multiple, 3 fill, 4 subjective) as the question bank's (0..4). */
    private static int examType(int type) {
        return type == 1 ? 0 : type == 2 ? 1 : type;
    }

    private static JsonObject examAnswer(boolean success, String error, JsonObject data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("isSuccess", success);
        answer.addProperty("error", error);
        answer.add("data", data);
        return answer;
    }

    /* ---------------- building and scoring papers ---------------- */

    /** A paper of the given questions, one item per question type in the order they first come. */
    private JsonObject paperOf(int id, String title, List<Integer> questionIds) {
        JsonArray items = new JsonArray();
        for (int type = 0; type < TYPE_NAMES.length; type++) {
            JsonArray ids = new JsonArray();
            for (int q : questionIds) {
                if (question(q).get("sTixing").getAsInt() == type) ids.add(q);
            }
            if (ids.size() > 0) {
                JsonObject item = new JsonObject();
                item.addProperty("mName", TYPE_NAMES[type]);
                item.addProperty("mTixing", String.valueOf(type));
                item.add("questions", ids);
                items.add(item);
            }
        }
        JsonObject paper = new JsonObject();
        paper.addProperty("nId", id);
        paper.addProperty("nTitle", title);
        paper.add("items", items);
        return paper;
    }

    /**
     * A paper as the app reads it: the stored paper's fields, its items with their questions in full, the count
     * and total of points. With a result, each question also carries the user's answer, whether it is right and
     * the points got; the paper then carries the score and whether some answer waits for a teacher (subjective
     * ones).
     */
    private JsonObject fill(JsonObject stored, JsonObject result) {
        JsonObject paper = new JsonObject();
        for (String f : new String[]{"nId", "nKid", "classId", "nTitle", "nImg", "nKaoTime", "nPassScore"}) {
            if (stored.has(f)) paper.add(f, stored.get(f));
        }
        if (result != null) {
            paper.add("nId", result.get("paperId"));
            paper.add("nKid", result.get("kId"));
            paper.addProperty("examResultId", result.get("id").getAsString());
        }
        JsonArray items = new JsonArray();
        int count = 0;
        BigDecimal total = BigDecimal.ZERO;
        BigDecimal score = BigDecimal.ZERO;
        boolean pending = false;
        int mId = 0;
        for (JsonElement i : stored.getAsJsonArray("items")) {
            JsonObject item = i.getAsJsonObject();
            JsonArray shitis = new JsonArray();
            for (JsonElement id : item.getAsJsonArray("questions")) {
                JsonObject shiti = question(id.getAsInt()).deepCopy();
                for (JsonObject leaf : leaves(shiti)) {
                    BigDecimal points = new BigDecimal(leaf.get("allPoints").getAsString());
                    count++;
                    total = total.add(points);
                    if (result != null) {
                        JsonElement answer = result.getAsJsonObject("answers").get(leafId(leaf));
                        String given = answer == null ? "" : answer.getAsString();
                        boolean right = right(leaf, given);
                        pending |= leafType(leaf) == 4 && !given.isEmpty();
                        leaf.addProperty("userAnswer", given);
                        leaf.add("answerImg", result.getAsJsonObject("answerImgs").get(leafId(leaf)));
                        leaf.addProperty("correct", right ? 1 : 0);
                        leaf.addProperty("points", right ? text(points) : "0");
                        if (right) score = score.add(points);
                    }
                }
                shitis.add(shiti);
            }
            JsonObject built = new JsonObject();
            built.addProperty("mId", ++mId);
            built.add("mName", item.get("mName"));
            built.add("mTixing", item.get("mTixing"));
            built.add("sShitiDtoList", shitis);
            items.add(built);
        }
        paper.addProperty("allcount", String.valueOf(count));
        paper.addProperty("allscore", text(total));
        if (result != null) {
            paper.addProperty("score", text(score));
            paper.addProperty("pending", pending);
        }
        paper.add("sShijuanItemDtoList", items);
        return paper;
    }

    /**
     * Whether an answer is right: single choice and true/false by the letter, multiple choice by the set of
     * letters, fill-in by the text. A subjective answer is never right by itself: a teacher marks it.
     */
    private static boolean matches(int type, String right, String given) {
        if (given == null || given.isEmpty() || type == 4) {
            return false;
        }
        if (type == 1) {
            return letters(right).equals(letters(given));
        }
        return right.trim().equals(given.trim());
    }

    private static String letters(String answer) {
        char[] chars = answer.replaceAll("[^A-Z]", "").toCharArray();
        Arrays.sort(chars);
        return new String(chars);
    }

    /** Whether the user has answered every part of the question in some result; rightly, if asked. */
    private boolean answered(int userId, JsonObject question, boolean rightly) {
        for (JsonObject leaf : leaves(question)) {
            boolean found = false;
            for (JsonElement e : server.list("quResults")) {
                JsonObject r = e.getAsJsonObject();
                JsonElement a = r.getAsJsonObject("answers").get(leafId(leaf));
                found |= r.get("uId").getAsInt() == userId && a != null && !a.getAsString().isEmpty()
                        && (!rightly || right(leaf, a.getAsString()));
            }
            if (!found) return false;
        }
        return true;
    }

    /** The answerable parts of a question: its sub-questions, or the question itself. */
    private static List<JsonObject> leaves(JsonObject question) {
        List<JsonObject> leaves = new ArrayList<>();
        JsonElement subs = question.get("sSubshitiList");
        if (subs != null && subs.isJsonArray()) {
            for (JsonElement sub : subs.getAsJsonArray()) leaves.add(sub.getAsJsonObject());
        } else {
            leaves.add(question);
        }
        return leaves;
    }

    private static String leafId(JsonObject leaf) {
        return leaf.get(leaf.has("sbId") ? "sbId" : "sId").getAsString();
    }

    private static int leafType(JsonObject leaf) {
        return leaf.get(leaf.has("sbId") ? "sbBasetype" : "sTixing").getAsInt();
    }

    private static boolean right(JsonObject leaf, String given) {
        return matches(leafType(leaf), leaf.get(leaf.has("sbId") ? "sbAnswer" : "sAnswer").getAsString(), given);
    }

    /* ---------------- state ---------------- */

    private JsonObject question(int id) {
        return find("quQuestions", "sId", id);
    }

    private JsonObject find(String name, String idField, int id) {
        for (JsonElement e : server.list(name)) {
            if (e.getAsJsonObject().get(idField).getAsInt() == id) return e.getAsJsonObject();
        }
        return null;
    }

    private static boolean contains(JsonArray ids, int id) {
        for (JsonElement e : ids) {
            if (e.getAsInt() == id) return true;
        }
        return false;
    }

    private static List<Integer> ids(JsonArray array) {
        List<Integer> ids = new ArrayList<>();
        for (JsonElement e : array) ids.add(e.getAsInt());
        return ids;
    }

    private static String text(BigDecimal number) {
        return number.stripTrailingZeros().toPlainString();
    }
}
