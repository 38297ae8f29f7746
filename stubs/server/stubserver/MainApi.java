/*
 * Serves the catalogue, order, public-class and notice routes by scanning the JSON arrays
 * SchoolServer keeps in memory. Handlers filter by comparing request parameters as strings. The
 * order and booking routes append to those arrays or change fields in place, so later requests see
 * the change. Whether a user owns an item comes from their finished orders, and paging comes from
 * pageNum and pageSize.
 */
package stubserver;

import static stubserver.SchoolServer.answer;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Stand-in for the backend's routes of home page, course catalogue, orders and payment, public classes, notices, the
 * planner board. State from home.json: "colleges" (categories with their kinds), "banners", "publicClasses"
 * with their "bookings" (by mobile), "majors", "classes" with their "periods", "liveCourses" and "videoCourses"
 * (shown by StudyApi) and "orders" (by userId). The hot posts are ShequApi's, the comments on public classes
 * MineApi's, the notices ("informs", by mobile; isRead 1 unread, 2 read) ChatApi's.
 */
final class MainApi {
    private final SchoolServer server;
    private int nextId = 10000;

    private MainApi(SchoolServer server) {
        this.server = server;
    }

    static void register(SchoolServer server) {
        MainApi api = new MainApi(server);
        server.route("GET", "server/pKind/getAllCollageToApp", api::colleges);
        server.route("GET", "jiaowu/banner/bannerAppList", api::banners);
        server.route("GET", "kecheng/app/selectIndexLive", api::publicList);
        server.route("GET", "server/zhuanye/selectZhuanyeByKind", api::majors);
        server.route("GET", "kecheng/zhuanyekecheng/getKechengAndZyByZy", api::majorDetail);
        server.route("GET", "kecheng/classes/getByKindApp", api::classesByKind);
        server.route("GET", "kecheng/classes/getPageListIsM", api::classesByMajor);
        server.route("GET", "kecheng/classes/getClDetailToApp", api::classDetail);
        server.route("GET", "kecheng/curCoursePeriods/getListByClassesId", api::periods);
        server.route("GET", "ord/uOrderItem/checkIsOrderToApp", api::hasItem);
        server.route("POST", "ExamApp/ordersControl/me/createorder", api::createOrder);
        server.route("GET", "ord/uOrder/getMyOrders", api::orders);
        server.route("POST", "Payment/pay/free", api::claimFree);
        server.route("POST", "ExamApp/paymentControl/ali/wap/prepay", api::payUrl);
        server.route("GET", "kecheng/liveshowpublic/selectLiveshowpublic", api::publicByKind);
        server.route("GET", "kecheng/app/getDetail", api::publicDetail);
        server.route("POST", "kecheng/app/user/addUserPublicKe", api::book);
        server.route("GET", "kecheng/app/user/userPublicKeList", api::myBookings);
        server.route("GET", "jiaowu/userInform/userInform", api::readAllNotices);
        server.route("GET", "jiaowu/userInform/selectCount", api::unreadNotices);
    }

    // ---- home page

    private Object colleges(SchoolServer.Request request) {
        return answer(0, "", server.list("colleges"));
    }

    private Object banners(SchoolServer.Request request) {
        JsonArray found = new JsonArray();
        for (JsonObject banner : each("banners")) {
            if (banner.get("bType").getAsString().equals(request.get("bType"))
                    && banner.get("bPosition").getAsString().equals(request.get("bPosition"))) {
                found.add(banner);
            }
        }
        return answer(0, "", found);
    }

    /** The home carousel: every public class, as the given user sees it. */
    private Object publicList(SchoolServer.Request request) {
        JsonArray found = new JsonArray();
        for (JsonObject item : each("publicClasses")) {
            found.add(publicClass(item, request.get("mobile")));
        }
        return answer(0, "", found);
    }

    // ---- majors and courses

    /** The list travels in msg. */
    private Object majors(SchoolServer.Request request) {
        JsonArray found = new JsonArray();
        for (JsonObject major : each("majors")) {
            if (major.get("zKind").getAsString().equals(request.get("kindId"))) {
                found.add(major);
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 0);
        answer.add("msg", found);
        return answer;
    }

    private Object majorDetail(SchoolServer.Request request) {
        JsonObject major = byId("majors", "zId", request.get("zyid"));
        return major == null ? answer(1, "专业不存在") : answer(0, "", major);
    }

    private Object classesByKind(SchoolServer.Request request) {
        JsonArray found = new JsonArray();
        for (JsonObject item : each("classes")) {
            if (item.get("kind").getAsString().equals(request.get("kindid"))) {
                found.add(item);
            }
        }
        return answer(0, "", found);
    }

    private Object classesByMajor(SchoolServer.Request request) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject item : each("classes")) {
            if (item.get("zyId").getAsString().equals(request.get("zyId"))) {
                found.add(item);
            }
        }
        JsonObject answer = answer(0, "");
        answer.add("rows", page(found, request.get("pageNum"), request.get("pageSize")));
        answer.addProperty("total", found.size());
        return answer;
    }

    /** A class with its live courses (their lessons as childrenList) and video courses (their videos); in msg. */
    private Object classDetail(SchoolServer.Request request) {
        JsonObject item = byId("classes", "id", request.get("classid"));
        if (item == null) {
            return answer(1, "班型不存在");
        }
        JsonObject detail = item.deepCopy();
        JsonArray lives = new JsonArray();
        for (JsonObject live : each("liveCourses")) {
            if (live.get("classId").equals(item.get("id"))) {
                JsonObject copy = live.deepCopy();
                copy.add("childrenList", copy.remove("playbacks"));
                lives.add(copy);
            }
        }
        JsonArray videos = new JsonArray();
        for (JsonObject video : each("videoCourses")) {
            if (video.get("classId").equals(item.get("id"))) {
                videos.add(videoShow(video));
            }
        }
        detail.add("liveCourses", lives);
        detail.add("videoCourses", videos);
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 0);
        answer.add("msg", detail);
        return answer;
    }

    /** A video course with all its chapters' videos also in one list. */
    static JsonObject videoShow(JsonObject video) {
        JsonObject copy = video.deepCopy();
        JsonArray all = new JsonArray();
        for (JsonElement group : copy.getAsJsonArray("videoGroups")) {
            all.addAll(group.getAsJsonObject().getAsJsonArray("videos"));
        }
        copy.add("videos", all);
        return copy;
    }

    private Object periods(SchoolServer.Request request) {
        JsonArray found = new JsonArray();
        for (JsonObject period : each("periods")) {
            if (period.get("classesId").getAsString().equals(request.get("classesId"))) {
                found.add(period);
            }
        }
        return answer(0, "", found);
    }

    /** Whether the user has paid for the item: itemType 0 a class, 1 a video course, 2 a live course (or its class). */
    private Object hasItem(SchoolServer.Request request) {
        JsonObject answer = new JsonObject();
        answer.addProperty("data", owns(request.get("userid"), request.get("itemType"), request.get("typeid")));
        return answer;
    }

    private boolean owns(String userId, String itemType, String itemId) {
        for (JsonObject order : each("orders")) {
            if (!order.get("userId").getAsString().equals(userId) || !order.get("isOrderFinish").getAsString().equals("1")) {
                continue;
            }
            for (JsonElement e : order.getAsJsonArray("orderItems")) {
                JsonObject orderItem = e.getAsJsonObject();
                if (orderItem.get("itemType").getAsString().equals(itemType) && orderItem.get("itemId").getAsString().equals(itemId)) {
                    return true;
                }
            }
        }
        JsonObject course = itemType.equals("2") ? byId("liveCourses", "id", itemId)
                : itemType.equals("1") ? byId("videoCourses", "id", itemId) : null;
        return course != null && owns(userId, "0", course.get("classId").getAsString());
    }

    // ---- orders and payment

    /** Stores an unpaid order of the items sent, each at its catalogue price. */
    private Object createOrder(SchoolServer.Request request) {
        JsonObject user = user(request.get("uId"));
        JsonObject body = request.json();
        if (user == null || !body.has("orderItems") || body.getAsJsonArray("orderItems").size() == 0) {
            return answer(1, "订单信息不完整");
        }
        JsonArray items = new JsonArray();
        int total = 0;
        for (JsonElement e : body.getAsJsonArray("orderItems")) {
            JsonObject sent = e.getAsJsonObject();
            String type = sent.get("itemType").getAsString();
            JsonObject goods = byId(type.equals("0") ? "classes" : type.equals("1") ? "videoCourses" : "liveCourses",
                    "id", sent.get("itemId").getAsString());
            if (goods == null) {
                return answer(1, "课程不存在");
            }
            JsonObject item = new JsonObject();
            item.add("itemType", sent.get("itemType"));
            item.add("itemId", sent.get("itemId"));
            item.add("itemName", goods.get("title"));
            item.add("itemImg", goods.get("img"));
            item.addProperty("itemPrice", goods.get("price").getAsString());
            items.add(item);
            total += goods.get("price").getAsInt();
        }
        JsonObject order = new JsonObject();
        // The id is the current day plus a counter that starts at 10000 for each MainApi instance,
        // so the first order created gets the suffix 10000.
        order.addProperty("orderId", "OD" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + (nextId++));
        order.add("userId", user.get("id"));
        order.add("userName", user.get("userName"));
        order.addProperty("orderTime", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date()));
        order.addProperty("isOrderFinish", "0");
        order.addProperty("isOrderExpired", "0");
        order.addProperty("totalPrice", String.valueOf(total));
        order.addProperty("fullPrice", total);
        order.add("orderItems", items);
        server.list("orders").add(order);
        JsonObject answer = new JsonObject();
        answer.add("orderId", order.get("orderId"));
        return answer;
    }

    /** The user's orders, newest first. */
    private Object orders(SchoolServer.Request request) {
        JsonArray found = new JsonArray();
        for (JsonObject order : each("orders")) {
            if (order.get("userId").getAsString().equals(request.get("UId"))) {
                found.add(order);
            }
        }
        JsonArray newest = new JsonArray();
        for (int i = found.size() - 1; i >= 0; i--) {
            newest.add(found.get(i));
        }
        return answer(0, "", newest);
    }

    /** Claims an unpaid order that costs nothing; an order with a price must be paid. */
    private Object claimFree(SchoolServer.Request request) {
        JsonObject order = byId("orders", "orderId", request.get("orderId"));
        boolean free = order != null && order.get("isOrderFinish").getAsString().equals("0")
                && order.get("isOrderExpired").getAsString().equals("0") && order.get("fullPrice").getAsDouble() == 0;
        if (free) {
            order.addProperty("isOrderFinish", "1");
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("isSuccess", free);
        return answer;
    }

    /** The payment page's address for an order still to pay. */
    private Object payUrl(SchoolServer.Request request) {
        JsonObject order = byId("orders", "orderId", request.get("orderId"));
        boolean payable = order != null && order.get("isOrderFinish").getAsString().equals("0")
                && order.get("isOrderExpired").getAsString().equals("0");
        JsonObject answer = new JsonObject();
        answer.addProperty("isSuccess", payable);
        if (payable) {
            // No payment provider is called. The address points back at this server's /pay/wap
            // page with the order id.
            answer.addProperty("result", server.url() + "/pay/wap?orderId=" + order.get("orderId").getAsString());
        }
        return answer;
    }

    // ---- public classes

    private Object publicByKind(SchoolServer.Request request) {
        String title = request.get("Title") == null ? "" : request.get("Title");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject item : each("publicClasses")) {
            if (item.get("kind").getAsString().equals(request.get("Kind")) && item.get("title").getAsString().contains(title)) {
                found.add(publicClass(item, request.get("mobile")));
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("total", found.size());
        answer.add("rows", page(found, request.get("pageNum"), request.get("pageSize")));
        return answer;
    }

    private Object publicDetail(SchoolServer.Request request) {
        JsonObject item = byId("publicClasses", "id", request.get("Id"));
        return item == null ? answer(1, "公开课不存在") : answer(0, "", publicClass(item, request.get("mobile")));
    }

    /** Books a public class for the user, once. */
    private Object book(SchoolServer.Request request) {
        String mobile = request.get("mobile");
        if (byId("publicClasses", "id", request.get("keId")) == null || mobile == null || mobile.isEmpty()) {
            return answer(1, "预约失败");
        }
        if (booking(request.get("keId"), mobile) != null) {
            return answer(1, "您已预约过该公开课");
        }
        JsonObject booking = new JsonObject();
        booking.addProperty("keId", Integer.parseInt(request.get("keId")));
        booking.addProperty("mobile", mobile);
        booking.addProperty("userId", Integer.parseInt(request.get("userId")));
        booking.addProperty("userName", request.get("userName"));
        booking.addProperty("status", Integer.parseInt(request.get("status")));
        server.list("bookings").add(booking);
        return answer(0, "预约成功");
    }

    /** The public classes the user booked with the given status. */
    private Object myBookings(SchoolServer.Request request) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject booking : each("bookings")) {
            if (booking.get("mobile").getAsString().equals(request.get("mobile"))
                    && booking.get("status").getAsString().equals(request.get("status"))) {
                JsonObject item = publicClass(byId("publicClasses", "id", booking.get("keId").getAsString()), request.get("mobile"));
                item.addProperty("startTime", item.get("startEnd").getAsString().substring(0, 19));
                found.add(item);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("rows", page(found, request.get("pageNum"), request.get("pageSize")));
        return answer;
    }

    /** A public class with its booking count (num) and whether this mobile booked it (read). */
    private JsonObject publicClass(JsonObject item, String mobile) {
        JsonObject copy = item.deepCopy();
        int num = 0;
        for (JsonObject booking : each("bookings")) {
            if (booking.get("keId").equals(item.get("id"))) {
                num++;
            }
        }
        copy.addProperty("num", String.valueOf(num));
        copy.addProperty("read", mobile != null && booking(item.get("id").getAsString(), mobile) != null);
        return copy;
    }

    private JsonObject booking(String keId, String mobile) {
        for (JsonObject booking : each("bookings")) {
            if (booking.get("keId").getAsString().equals(keId) && booking.get("mobile").getAsString().equals(mobile)) {
                return booking;
            }
        }
        return null;
    }

    // ---- notices

    /** Marks the phone's notices read: those of the type named, or all where none is named. */
    private Object readAllNotices(SchoolServer.Request request) {
        String type = request.get("type");
        for (JsonObject notice : each("informs")) {
            if (notice.get("mobile").getAsString().equals(request.get("mobile"))
                    && (type == null || notice.get("type").getAsString().equals(type))) {
                notice.addProperty("isRead", 2);
            }
        }
        return answer(0, "全部已读");
    }

    /** The count of the phone's unread notices. */
    private Object unreadNotices(SchoolServer.Request request) {
        int unread = 0;
        for (JsonObject notice : each("informs")) {
            if (notice.get("mobile").getAsString().equals(request.get("mobile")) && notice.get("isRead").getAsInt() == 1) {
                unread++;
            }
        }
        return answer(0, "", new JsonPrimitive(unread));
    }

    // ---- state

    private List<JsonObject> each(String name) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : server.list(name)) {
            all.add(e.getAsJsonObject());
        }
        return all;
    }

    private JsonObject byId(String name, String key, String id) {
        for (JsonObject item : each(name)) {
            if (item.get(key).getAsString().equals(id)) {
                return item;
            }
        }
        return null;
    }

    private JsonObject user(String id) {
        return id == null ? null : byId("users", "id", id);
    }

    /** pageNum counts from 1 (0 also means the first page). */
    private static JsonArray page(List<JsonObject> all, String pageNum, String pageSize) {
        int size = pageSize == null ? all.size() : Integer.parseInt(pageSize);
        // With pageNum 3 and pageSize 10, from is 20 and items 20 to 29 are returned. Without
        // pageSize, the whole list is one page.
        int from = Math.max(pageNum == null ? 0 : Integer.parseInt(pageNum) - 1, 0) * size;
        JsonArray page = new JsonArray();
        for (int i = from; i < Math.min(from + size, all.size()); i++) {
            page.add(all.get(i));
        }
        return page;
    }
}
