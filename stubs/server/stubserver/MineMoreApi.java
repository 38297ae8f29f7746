package stubserver;

import static stubserver.SchoolServer.answer;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/**
 * Stand-in for the backend's routes of the account area's second part: complaints, single-subject courses, push
 * registration, invoices. Seeded from mine2.json: "complaints" (tStatus "0" 待处理,
 * "1" 处理中, "2" 已处理), "singleCourses" (by user id); "pushes" (by user id) and "invoices"
 * are kept beside them.
 */
final class MineMoreApi {
    private final SchoolServer server;

    private MineMoreApi(SchoolServer server) {
        this.server = server;
    }

    static void register(SchoolServer server) {
        MineMoreApi api = new MineMoreApi(server);
        server.route("POST", "eduComplaint/addComplaint", api::addComplaint);
        server.route("GET", "eduComplaint/getMyComplaintList", api::complaints);
        server.route("GET", "eduComplaint/getComplaintDetail", api::complaint);
        server.route("GET", "eduComplaint/evaluateMyComplaint", api::evaluate);
        server.route("GET", "mineControl/getSingleCourse", api::singleCourses);
        server.route("POST", "userInform/addUserPush", api::addPush);
        server.route("POST", "Invoice", api::invoice);
    }

    private Object addComplaint(SchoolServer.Request request) {
        String describe = request.get("tDescribe");
        if (describe == null || describe.isEmpty() || request.get("tCusid") == null) {
            return answer(1, "请输入您的投诉信息", null);
        }
        JsonObject complaint = new JsonObject();
        complaint.addProperty("tId", server.list("complaints").size() + 501);
        complaint.addProperty("tCusid", Integer.parseInt(request.get("tCusid")));
        for (String key : new String[]{"tTel", "tDescribe", "tImg", "tSource"}) {
            complaint.addProperty(key, request.get(key));
        }
        complaint.addProperty("tCreateTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        complaint.addProperty("tStatus", "0");
        complaint.addProperty("tEvaluateStatus", "0");
        server.list("complaints").add(complaint);
        return answer(0, "提交成功", null);
    }

    /** The user's complaints, newest first. */
    private Object complaints(SchoolServer.Request request) {
        JsonArray mine = new JsonArray();
        JsonArray all = server.list("complaints");
        for (int i = all.size() - 1; i >= 0; i--) {
            if (all.get(i).getAsJsonObject().get("tCusid").getAsString().equals(request.get("cusid"))) {
                mine.add(all.get(i));
            }
        }
        return answer(0, "成功", mine);
    }

    private Object complaint(SchoolServer.Request request) {
        JsonObject complaint = find(request.get("tId"));
        return complaint == null ? answer(1, "投诉不存在", null) : answer(0, "成功", complaint);
    }

    /** A handled complaint is rated once. */
    private Object evaluate(SchoolServer.Request request) {
        JsonObject complaint = find(request.get("tId"));
        if (complaint == null || !complaint.get("tStatus").getAsString().equals("2")) {
            return answer(1, "投诉尚未处理", null);
        }
        if (!complaint.get("tEvaluateStatus").getAsString().equals("0")) {
            return answer(1, "已评价", null);
        }
        complaint.addProperty("tEvaluateStatus", "1");
        complaint.addProperty("tSatisfaction", request.get("tSatisfaction"));
        return answer(0, "评价成功", null);
    }

    private Object singleCourses(SchoolServer.Request request) {
        return answer(0, "成功", byUser("singleCourses", request.get("userId")));
    }

    /** Links the device's push id to the user and the user's classes. */
    private Object addPush(SchoolServer.Request request) {
        String pushId = request.get("pushId");
        String classIds = request.get("classIds");
        if (pushId == null || pushId.isEmpty() || classIds == null || classIds.isEmpty()) {
            return answer(1, "参数错误", null);
        }
        JsonObject link = new JsonObject();
        link.addProperty("pushId", pushId);
        link.addProperty("mobile", request.get("mobile"));
        link.addProperty("classIds", classIds);
        state("pushes").add(request.get("userId"), link);
        return answer(0, "成功", null);
    }

    /** An invoice request, one per order. */
    private Object invoice(SchoolServer.Request request) {
        JsonObject invoice = request.json();
        String orderId = request.get("orderId");
        if (orderId == null || orderId.isEmpty()) {
            return answer(1, "订单不存在", null);
        }
        if (state("invoices").has(orderId)) {
            return answer(1, "该订单已申请开票", null);
        }
        state("invoices").add(orderId, invoice);
        return answer(200, "申请成功", null);
    }

    private JsonArray byUser(String name, String userId) {
        JsonElement mine = userId == null ? null : server.data.getAsJsonObject(name).get(userId);
        return mine == null ? new JsonArray() : mine.getAsJsonArray();
    }

    private JsonObject find(String tId) {
        for (JsonElement e : server.list("complaints")) {
            if (e.getAsJsonObject().get("tId").getAsString().equals(tId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject state(String name) {
        if (!server.data.has(name)) {
            server.data.add(name, new JsonObject());
        }
        return server.data.getAsJsonObject(name);
    }
}
