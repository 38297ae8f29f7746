/*
 * Handlers bound by register read the request's parameters and look up or change objects inside
 * server.data in place, so a join application, confirmed notice, board message or hub message is
 * seen by later requests on the same server. Lookups are linear scans that compare a string field
 * such as tId, id, accid, UG_ID or U_Telephone with a parameter. A message sent through hubSend is
 * stored in its group and also pushed to every WebSocket that an InitUser frame, read in
 * hubConnect while holding the server's lock, filed under that group in hubSockets.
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;

/**
 * Stand-in for the backend's routes of messages, on chat.json: the IM class groups with members, notices,
 * files and join applications ("imGroups"), the user notices, those to confirm or sign with their operation log
 * ("informs", "operatings"), the class message boards ("msgBoards") and the chat-hub groups with their messages
 * ("hubGroups"); the teachers of the student's classes ("orderCourses", data.json). Also the chat hub, the school's
 * SignalR chat server: its negotiation and WebSocket, JSON hub protocol.
 */
final class ChatApi {
    private final SchoolServer server;
    /** The chat hub's connections, by the group InitUser joined them to. */
    private final Map<String, List<WebSocket>> hubSockets = new HashMap<>();

    private ChatApi(SchoolServer server) {
        this.server = server;
    }

    static void register(SchoolServer server) {
        ChatApi api = new ChatApi(server);
        server.route("GET", "jiaowu/teacherClasses/selecteTerList", api::classTeachers);
        server.route("GET", "mygroup/list", api::myGroups);
        server.route("GET", "group/approveGroupList", api::joinableGroups);
        server.route("GET", "group/approve", api::applyToGroup);
        server.route("GET", "user/teamsuser", api::groupUserPage);
        server.route("GET", "group/user", api::groupUsers);
        server.route("POST", "group/userChangeNick", api::changeGroupNick);
        server.route("GET", "group/topping", api::topGroup);
        server.route("GET", "annouce/list", api::groupNotices);
        server.route("GET", "gfile/list", api::groupFiles);
        server.route("GET", "jiaowu/userInform/getUserInformPage", api::informPage);
        server.route("GET", "jiaowu/userInform/getUserInform", api::informDetail);
        server.route("POST", "jiaowu/userInform/updateQueInform", api::confirmInform);
        server.route("POST", "jiaowu/userInform/insertOperating", api::reportError);
        server.route("GET", "jiaowu/operating/operatingList", api::operatingList);
        server.route("GET", "jiaowu/cusMessageApp/checkMyLog", api::boardLog);
        server.route("GET", "jiaowu/cusMessageApp/addNewMessage", api::addBoardMessage);
        server.route("GET", "ApiChat/GetGroupMessage", api::hubMessages);
        server.route("POST", "ApiChat/SendToGroup", api::hubSend);
        server.route("GET", "ApiGroup/GetGroupMember", api::hubMembers);
        server.route("GET", "ApiGroup/GetSingleGroup", api::hubGroupInfo);
        server.route("GET", "ApiGroup/CheackGroupRole", api::hubCheckRole);
        server.route("POST", "ApiGroup/UpdateGroupNotice", api::hubUpdateNotice);
        server.route("POST", "ApiGroup/UpdateNick", api::hubUpdateNick);
        server.route("POST", "chathub/negotiate", api::hubNegotiate);
        server.route("GET", "chathub", api::hubConnect);
    }

    // ---- classes and their teachers

    /** The teachers of a class, asked for by one of its students. */
    private Object classTeachers(SchoolServer.Request request) {
        JsonObject user = userByTel(request.get("mobile"));
        for (JsonObject c : user == null ? new ArrayList<JsonObject>() : classesOf(user.get("id").getAsString())) {
            if (c.get("id").getAsString().equals(request.get("classId"))) {
                return answer(0, "success", c.get("teachers"));
            }
        }
        return answer(1, "未找到该班级");
    }

    private List<JsonObject> classesOf(String userId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : objects(server.data.getAsJsonArray("orderCourses"))) {
            for (JsonElement student : c.getAsJsonArray("students")) {
                if (student.getAsString().equals(userId)) {
                    list.add(c);
                }
            }
        }
        return list;
    }

    // ---- IM class groups: the groups are teams on the IM server, made by this backend

    private Object myGroups(SchoolServer.Request request) {
        String accid = request.get("accid");
        JsonArray list = new JsonArray();
        for (JsonObject group : objects(server.data.getAsJsonArray("imGroups"))) {
            JsonObject member = member(group, accid);
            if (member != null) {
                JsonObject row = groupRow(group);
                JsonObject top = new JsonObject();
                top.add("top", member.get("top"));
                row.add("jsonObject", top);
                list.add(row);
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 0);
        answer.add("msg", list);
        return answer;
    }

    /** Every group, each with the user's standing in it: member ("1"), applied ("0"), refused ("2") or none (null). */
    private Object joinableGroups(SchoolServer.Request request) {
        String accid = request.get("accid");
        JsonArray list = new JsonArray();
        for (JsonObject group : objects(server.data.getAsJsonArray("imGroups"))) {
            JsonObject row = groupRow(group);
            JsonObject application = application(group, accid);
            if (member(group, accid) != null) {
                JsonObject status = new JsonObject();
                status.addProperty("appstatus", "1");
                status.addProperty("apptime", "");
                row.add("jsonObject", status);
            } else if (application != null) {
                row.add("jsonObject", application);
            }
            list.add(row);
        }
        return answer(0, "success", list);
    }

    private Object applyToGroup(SchoolServer.Request request) {
        String accid = request.get("accid");
        JsonObject group = imGroup(request.get("tid"));
        if (group == null || accid == null) {
            return answer(1, "群不存在");
        }
        if (member(group, accid) != null || application(group, accid) != null) {
            return answer(1, "已申请或已在群中");
        }
        JsonObject application = new JsonObject();
        application.addProperty("accid", accid);
        application.addProperty("appstatus", "0");
        application.addProperty("apptime", now("yyyy-MM-dd HH:mm:ss"));
        group.getAsJsonArray("applications").add(application);
        return answer(0, "申请成功");
    }

    /** Members a page at a time: {total, rows}; the answer has no code. */
    private Object groupUserPage(SchoolServer.Request request) {
        JsonObject group = imGroup(request.get("teamid"));
        JsonArray rows = new JsonArray();
        for (JsonObject member : group == null ? new ArrayList<JsonObject>() : objects(group.getAsJsonArray("members"))) {
            rows.add(memberRow(member));
        }
        JsonObject answer = new JsonObject();
        answer.add("msg", page(rows, request));
        return answer;
    }

    private Object groupUsers(SchoolServer.Request request) {
        JsonObject group = imGroup(request.get("teamid"));
        if (group == null) {
            return answer(1, "群不存在");
        }
        JsonArray rows = new JsonArray();
        for (JsonObject member : objects(group.getAsJsonArray("members"))) {
            rows.add(memberRow(member));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 0);
        answer.add("msg", rows);
        return answer;
    }

    private Object changeGroupNick(SchoolServer.Request request) {
        JsonObject group = imGroup(request.get("tid"));
        JsonObject member = group == null ? null : member(group, request.get("accid"));
        String nick = request.get("nick");
        if (member == null) {
            return answer(0, "您不在该群中");
        }
        if (nick == null || nick.trim().isEmpty() || nick.length() > 15) {
            return answer(0, "昵称为1到15个字");
        }
        member.addProperty("guName", nick);
        return answer(0, "修改成功");
    }

    private Object topGroup(SchoolServer.Request request) {
        JsonObject group = imGroup(request.get("tid"));
        JsonObject member = group == null ? null : member(group, request.get("accid"));
        if (member == null) {
            return answer(0, "您不在该群中");
        }
        member.addProperty("top", "1".equals(request.get("status")));
        return answer(0, "操作成功");
    }

    /** Pinned notices first, then the newest. */
    private Object groupNotices(SchoolServer.Request request) {
        JsonObject group = imGroup(request.get("tid"));
        List<JsonObject> notices = group == null ? new ArrayList<JsonObject>() : objects(group.getAsJsonArray("notices"));
        notices.sort((a, b) -> !a.get("taIstop").equals(b.get("taIstop")) ? b.get("taIstop").getAsString().compareTo(a.get("taIstop").getAsString())
                : b.get("taCreattime").getAsString().compareTo(a.get("taCreattime").getAsString()));
        JsonArray rows = new JsonArray();
        notices.forEach(rows::add);
        return pageAnswer(page(rows, request));
    }

    private Object groupFiles(SchoolServer.Request request) {
        JsonObject group = imGroup(request.get("tid"));
        return pageAnswer(page(group == null ? new JsonArray() : group.getAsJsonArray("files"), request));
    }

    private JsonObject imGroup(String tid) {
        for (JsonObject group : objects(server.data.getAsJsonArray("imGroups"))) {
            if (group.get("tId").getAsString().equals(tid)) {
                return group;
            }
        }
        return null;
    }

    private static JsonObject member(JsonObject group, String accid) {
        for (JsonObject member : objects(group.getAsJsonArray("members"))) {
            if (member.get("accid").getAsString().equals(accid)) {
                return member;
            }
        }
        return null;
    }

    private static JsonObject application(JsonObject group, String accid) {
        for (JsonObject application : objects(group.getAsJsonArray("applications"))) {
            if (application.get("accid").getAsString().equals(accid)) {
                return application;
            }
        }
        return null;
    }

    /** A group as the lists show it: its fields without members, notices, files and applications. */
    private static JsonObject groupRow(JsonObject group) {
        JsonObject row = group.deepCopy();
        row.remove("members");
        row.remove("notices");
        row.remove("files");
        row.remove("applications");
        return row;
    }

    /** A member with the profile the app reads in jsonObject: mobile, nickname, icon. */
    private JsonObject memberRow(JsonObject member) {
        JsonObject row = new JsonObject();
        row.add("guName", member.get("guName"));
        row.add("guRole", member.get("guRole"));
        JsonObject profile = new JsonObject();
        profile.add("mobile", member.get("accid"));
        JsonObject user = userByTel(member.get("accid").getAsString());
        profile.addProperty("nickname", user != null ? user.get("nickName").getAsString() : member.get("guName").getAsString());
        profile.add("icon", member.get("icon"));
        row.add("jsonObject", profile);
        return row;
    }

    // ---- notices to confirm or sign

    /** A user's notices of one type; the answer is {rows}. */
    private Object informPage(SchoolServer.Request request) {
        JsonArray rows = new JsonArray();
        for (JsonObject inform : objects(server.data.getAsJsonArray("informs"))) {
            if (inform.get("mobile").getAsString().equals(request.get("mobile")) && inform.get("type").getAsString().equals(request.get("type"))) {
                rows.add(inform);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("rows", page(rows, request).get("rows"));
        return answer;
    }

    /** A notice with the error reports on it (caozuo). */
    private Object informDetail(SchoolServer.Request request) {
        JsonObject inform = inform(request.get("id"));
        if (inform == null) {
            return answer(1, "通知不存在");
        }
        JsonObject data = inform.deepCopy();
        JsonArray caozuo = new JsonArray();
        for (JsonObject entry : operatings(inform)) {
            if (entry.get("sysType").getAsInt() == 3) {
                JsonObject row = new JsonObject();
                row.add("formName", entry.get("content"));
                row.add("createTime", entry.get("createTime"));
                caozuo.add(row);
            }
        }
        data.add("caozuo", caozuo);
        return answer(0, "success", data);
    }

    /**
     * The signed-in user reads (no signature) or confirms (with the uploaded signature and their choice) a notice;
     * each is logged. A confirmed notice stays confirmed.
     */
    private Object confirmInform(SchoolServer.Request request) {
        JsonObject inform = inform(request.get("id"));
        String tel = signedInTel(request);
        if (inform == null || !inform.get("mobile").getAsString().equals(tel)) {
            return answer(1, "通知不存在");
        }
        String signImg = request.get("signImg");
        if (signImg == null || signImg.isEmpty()) {
            if (inform.get("isRead").getAsInt() == 1) {
                inform.addProperty("isRead", 2);
                log(inform, 0, 1, "", "");
            }
            return answer(0, "已查看");
        }
        if (inform.get("confirm").getAsInt() != 1) {
            return answer(1, "该通知已确认");
        }
        inform.addProperty("isRead", 2);
        inform.addProperty("confirm", 2);
        inform.addProperty("isPrompt", 1);
        inform.addProperty("userChoice", request.get("userChoice"));
        inform.addProperty("signImg", signImg);
        log(inform, 0, 2, "", signImg);
        return answer(0, "确认成功");
    }

    private Object reportError(SchoolServer.Request request) {
        String content = request.get("content");
        JsonObject inform = null;
        for (JsonObject row : objects(server.data.getAsJsonArray("informs"))) {
            if (row.get("informId").getAsString().equals(request.get("informId")) && row.get("mobile").getAsString().equals(request.get("mobile"))) {
                inform = row;
            }
        }
        if (inform == null || content == null || content.trim().isEmpty()) {
            return answer(1, "报错内容不能为空");
        }
        inform.addProperty("isPrompt", 2);
        log(inform, 0, 3, content, "");
        return answer(0, "提交成功");
    }

    private Object operatingList(SchoolServer.Request request) {
        JsonArray list = new JsonArray();
        for (JsonObject entry : objects(server.data.getAsJsonArray("operatings"))) {
            if (entry.get("informId").getAsString().equals(request.get("informId")) && entry.get("mobile").getAsString().equals(request.get("mobile"))) {
                list.add(entry);
            }
        }
        return answer(0, "success", list);
    }

    private JsonObject inform(String id) {
        for (JsonObject inform : objects(server.data.getAsJsonArray("informs"))) {
            if (inform.get("id").getAsString().equals(id)) {
                return inform;
            }
        }
        return null;
    }

    private List<JsonObject> operatings(JsonObject inform) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject entry : objects(server.data.getAsJsonArray("operatings"))) {
            if (entry.get("informId").equals(inform.get("informId")) && entry.get("mobile").equals(inform.get("mobile"))) {
                list.add(entry);
            }
        }
        return list;
    }

    /** status 1: by the head teacher, 0: by the student; sysType: what was done. */
    private void log(JsonObject inform, int status, int sysType, String content, String signImg) {
        JsonObject entry = new JsonObject();
        entry.add("informId", inform.get("informId"));
        entry.add("mobile", inform.get("mobile"));
        entry.addProperty("status", status);
        entry.addProperty("sysType", sysType);
        entry.addProperty("content", content);
        entry.addProperty("createTime", now("yyyy-MM-dd HH:mm:ss"));
        entry.addProperty("signImg", signImg);
        server.data.getAsJsonArray("operatings").add(entry);
    }

    // ---- class message board

    private Object boardLog(SchoolServer.Request request) {
        JsonObject board = board(request.get("mCusId"), request.get("mClassId"));
        JsonObject data = new JsonObject();
        if (board != null) {
            JsonObject message = board.deepCopy();
            message.remove("logs");
            data.add("message", message);
        }
        data.add("logs", board != null ? board.getAsJsonArray("logs") : new JsonArray());
        return answer(0, "success", data);
    }

    /** A student leaves a message on one of their classes' boards (mFirst is the text). */
    private Object addBoardMessage(SchoolServer.Request request) {
        String cusId = request.get("mCusId");
        String classId = request.get("mClassId");
        String text = request.get("mFirst");
        boolean ownClass = false;
        for (JsonObject c : cusId == null ? new ArrayList<JsonObject>() : classesOf(cusId)) {
            ownClass |= c.get("id").getAsString().equals(classId);
        }
        if (!ownClass) {
            return answer(1, "您不在该班级中");
        }
        if (text == null || text.trim().isEmpty()) {
            return answer(1, "留言内容不能为空");
        }
        JsonObject board = board(cusId, classId);
        if (board == null) {
            board = new JsonObject();
            board.addProperty("mCusId", cusId);
            board.addProperty("mCusName", request.get("mCusName"));
            board.addProperty("mClassId", classId);
            board.addProperty("mClassName", request.get("mClassName"));
            board.addProperty("mTime", now("yyyy-MM-dd HH:mm:ss"));
            board.add("logs", new JsonArray());
            server.data.getAsJsonArray("msgBoards").add(board);
        }
        int id = 0;
        for (JsonObject b : objects(server.data.getAsJsonArray("msgBoards"))) {
            for (JsonObject log : objects(b.getAsJsonArray("logs"))) {
                id = Math.max(id, log.get("lId").getAsInt());
            }
        }
        JsonObject log = new JsonObject();
        log.addProperty("lId", id + 1);
        log.addProperty("lContent", text);
        log.addProperty("lTime", now("yyyy-MM-dd HH:mm:ss"));
        log.addProperty("lType", "1");
        board.getAsJsonArray("logs").add(log);
        return answer(0, "留言成功");
    }

    private JsonObject board(String cusId, String classId) {
        for (JsonObject board : objects(server.data.getAsJsonArray("msgBoards"))) {
            if (board.get("mCusId").getAsString().equals(cusId) && board.get("mClassId").getAsString().equals(classId)) {
                return board;
            }
        }
        return null;
    }

    // ---- chat-hub groups: role 0 owner, 1 member, 2 muted member

    /** A member's page of the group's messages, newest first, each with its sender's nick and picture. */
    private Object hubMessages(SchoolServer.Request request) {
        JsonObject group = hubGroup(request.get("groupid"));
        if (group == null || hubMember(group, request.get("telphone")) == null) {
            return new JsonArray();
        }
        List<JsonObject> messages = new ArrayList<>();
        for (JsonObject message : objects(group.getAsJsonArray("messages"))) {
            JsonObject row = message.deepCopy();
            JsonObject sender = hubMember(group, message.get("fromtelphone").getAsString());
            if (sender != null) {
                row.add("userNick", sender.get("UG_GroupNick"));
                row.add("userImg", sender.get("U_HeadPortrait"));
            }
            messages.add(0, row);
        }
        int page = Math.max(intParam(request, "Page", 0), 0);
        int rows = intParam(request, "Rows", 20);
        JsonArray answer = new JsonArray();
        for (int i = page * rows; i < Math.min(messages.size(), (page + 1) * rows); i++) {
            answer.add(messages.get(i));
        }
        return answer;
    }

    private Object hubSend(SchoolServer.Request request) {
        JsonObject group = hubGroup(request.get("group"));
        JsonObject member = group == null ? null : hubMember(group, request.get("Fromtelphone"));
        String text = request.get("message");
        if (member == null || member.get("UG_GRroleID").getAsInt() == 2) {
            return hubResult("您已被禁言或不在群中");
        }
        if (text == null || text.isEmpty()) {
            return hubResult("消息不能为空");
        }
        JsonObject message = new JsonObject();
        message.add("fromtelphone", member.get("U_Telephone"));
        message.addProperty("message", text);
        group.getAsJsonArray("messages").add(message);
        // the hub brings it to the group's connections, with the sender's nick and picture; closed ones leave the group
        JsonObject row = message.deepCopy();
        row.add("userNick", member.get("UG_GroupNick"));
        row.add("userImg", member.get("U_HeadPortrait"));
        hubSockets.getOrDefault(request.get("group"), new ArrayList<>()).removeIf(socket ->
                !socket.send("{\"type\":1,\"target\":\"SendMessageToGroup\",\"arguments\":[" + row + "]}\u001e"));
        return hubResult(null);
    }

    private Object hubMembers(SchoolServer.Request request) {
        JsonObject group = hubGroup(request.get("groupid"));
        return group == null ? new JsonArray() : group.getAsJsonArray("members");
    }

    private Object hubGroupInfo(SchoolServer.Request request) {
        JsonObject group = hubGroup(request.get("groupid"));
        if (group == null) {
            return new JsonObject();
        }
        JsonObject info = group.deepCopy();
        info.remove("members");
        info.remove("messages");
        info.addProperty("UserCount", group.getAsJsonArray("members").size());
        return info;
    }

    /** Success: the user owns the group and may edit its notice. */
    private Object hubCheckRole(SchoolServer.Request request) {
        JsonObject group = hubGroup(request.get("groupid"));
        JsonObject member = group == null ? null : hubMember(group, request.get("telphone"));
        return hubResult(member != null && member.get("UG_GRroleID").getAsInt() == 0 ? null : "不是群主");
    }

    private Object hubUpdateNotice(SchoolServer.Request request) {
        JsonObject group = hubGroup(request.get("groupid"));
        JsonObject member = group == null ? null : hubMember(group, request.get("telphone"));
        if (member == null || member.get("UG_GRroleID").getAsInt() != 0) {
            return hubResult("只有群主可以修改公告");
        }
        group.addProperty("UG_Notice", request.get("notice") == null ? "" : request.get("notice"));
        return hubResult(null);
    }

    private Object hubUpdateNick(SchoolServer.Request request) {
        JsonObject group = hubGroup(request.get("groupid"));
        JsonObject member = group == null ? null : hubMember(group, request.get("telphone"));
        String nick = request.get("nickname");
        if (member == null) {
            return hubResult("您不在该群中");
        }
        if (nick == null || !nick.matches("[\\u4e00-\\u9fa5A-Za-z0-9]+")) {
            return hubResult("昵称仅支持中文、英文、数字");
        }
        member.addProperty("UG_GroupNick", nick);
        return hubResult(null);
    }

    /** SignalR's negotiation: a new connection's id, on WebSockets with text frames. */
    private Object hubNegotiate(SchoolServer.Request request) {
        // This negotiation offers only WebSockets and leaves out the negotiateVersion and
        // connectionToken that an ASP.NET Core SignalR server's negotiation returns. The
        // connectionId is a fresh random UUID that hubConnect neither keeps nor checks.
        return "{\"connectionId\":\"" + UUID.randomUUID() + "\",\"availableTransports\":[{\"transport\":\"WebSockets\",\"transferFormats\":[\"Text\"]}]}";
    }

    /**
     * The connection's WebSocket, in the JSON hub protocol (each message ends with the record separator 0x1E): the
     * handshake answered, pings answered, InitUser (tel, groupID) joins the connection to the group.
     */
    private Object hubConnect(SchoolServer.Request request) {
        return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            private boolean handshaken;

            @Override
            public void onMessage(WebSocket socket, String text) {
                synchronized (server) {
                    for (String frame : text.split("\u001e")) {
                        JsonObject message = JsonParser.parseString(frame).getAsJsonObject();
                        // Whatever the first frame holds, it counts as the handshake and gets the
                        // empty handshake answer. A SignalR server instead checks the requested
                        // protocol and version and can answer with an error.
                        if (!handshaken) {
                            handshaken = true;
                            socket.send("{}\u001e");
                        } else if (message.get("type").getAsInt() == 6) {
                            socket.send("{\"type\":6}\u001e");
                        } else if (message.get("type").getAsInt() == 1 && message.get("target").getAsString().equals("InitUser")) {
                            hubSockets.computeIfAbsent(message.getAsJsonArray("arguments").get(1).getAsString(), g -> new ArrayList<>()).add(socket);
                            socket.send("{\"type\":3,\"invocationId\":\"" + message.get("invocationId").getAsString() + "\"}\u001e");
                        }
                    }
                }
            }

            @Override
            public void onClosing(WebSocket socket, int code, String reason) {
                socket.close(1000, null);
            }
        });
    }

    private JsonObject hubGroup(String id) {
        for (JsonObject group : objects(server.data.getAsJsonArray("hubGroups"))) {
            if (group.get("UG_ID").getAsString().equals(id)) {
                return group;
            }
        }
        return null;
    }

    private static JsonObject hubMember(JsonObject group, String tel) {
        for (JsonObject member : objects(group.getAsJsonArray("members"))) {
            if (member.get("U_Telephone").getAsString().equals(tel)) {
                return member;
            }
        }
        return null;
    }

    /** The chat hub's answer: IsSuccess, with the Error where it failed (null: success). */
    private static JsonObject hubResult(String error) {
        JsonObject answer = new JsonObject();
        answer.addProperty("IsSuccess", error == null);
        answer.addProperty("Error", error);
        return answer;
    }

    // ---- shared

    /** {total, rows} of one page: pageNum counts from 1 (0 is taken as 1), pageSize 0 or none gives all. */
    private static JsonObject page(JsonArray all, SchoolServer.Request request) {
        int size = intParam(request, "pageSize", 0);
        int from = size <= 0 ? 0 : (Math.max(intParam(request, "pageNum", 1), 1) - 1) * size;
        int to = size <= 0 ? all.size() : Math.min(all.size(), from + size);
        JsonArray rows = new JsonArray();
        for (int i = from; i < to; i++) {
            rows.add(all.get(i));
        }
        JsonObject page = new JsonObject();
        page.addProperty("total", all.size());
        page.add("rows", rows);
        return page;
    }

    private static int intParam(SchoolServer.Request request, String name, int otherwise) {
        String value = request.get(name);
        return value == null || value.isEmpty() ? otherwise : Integer.parseInt(value);
    }

    private String signedInTel(SchoolServer.Request request) {
        String id = server.signedIn(request);
        JsonObject user = id == null ? null : userById(id);
        return user == null ? null : user.get("tel").getAsString();
    }

    private JsonObject userByTel(String tel) {
        for (JsonObject user : objects(server.data.getAsJsonArray("users"))) {
            if (user.get("tel").getAsString().equals(tel)) {
                return user;
            }
        }
        return null;
    }

    private JsonObject userById(String id) {
        for (JsonObject user : objects(server.data.getAsJsonArray("users"))) {
            if (user.get("id").getAsString().equals(id)) {
                return user;
            }
        }
        return null;
    }

    private static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> list = new ArrayList<>();
        array.forEach(e -> list.add(e.getAsJsonObject()));
        return list;
    }

    private static String now(String pattern) {
        return new SimpleDateFormat(pattern).format(new Date());
    }

    /** The group routes' answer: the page of rows stands in msg. */
    private static JsonObject pageAnswer(JsonObject page) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 0);
        answer.add("msg", page);
        return answer;
    }
}
