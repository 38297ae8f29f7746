/*
 * Serves the points-shop routes on the shared server.data: each handler reads or changes
 * pointGoods, pointDetails, addresses, pointOrders or userPoints and wraps its result with answer,
 * which puts it under dataMode beside a code. createOrder checks stock and remaining points before
 * lowering both, raising purchasedCount and appending an order of status 1 and an expense entry of
 * io 2. Detail and order lists are reversed insertion order, then cut by page. makeDefault sets
 * rank 0 on all the user's addresses before giving one rank 1. confirmReceive, deleteAddress and
 * setDefaultAddress match the owner against signedIn; the rest take uId from the request.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the backend's routes of the points shop: goods, addresses, orders, points history.
 * Seeded from points.json: "pointGoods", "userPoints" (by user id: remained, levelName), "pointDetails"
 * (io 1 income, 2 expense), "addresses" (rank 1 is the default) and "pointOrders" (status 1 待发货, 2 已发货,
 * 3 已签收). Code 200 is success.
 */
final class PointApi {
    private static final String[] STATUS_NAMES = {"", "待发货", "已发货", "已签收"};
    private final SchoolServer server;

    private PointApi(SchoolServer server) {
        this.server = server;
    }

    static void register(SchoolServer server) {
        PointApi api = new PointApi(server);
        server.route("GET", "UserPoint/hotGoods", api::hotGoods);
        server.route("GET", "UserPoint/goods", api::goods);
        server.route("GET", "UserPoint/goods/{id}", api::goodInfo);
        server.route("GET", "UserPoint/goodsAllowCount/{id}", api::allowCount);
        server.route("GET", "UserPoint/userPoints", api::userPoints);
        server.route("GET", "UserPoint/userPointDetails", api::pointDetails);
        server.route("POST", "UserPoint/order", api::createOrder);
        server.route("GET", "UserPoint/mineOrders", api::mineOrders);
        server.route("GET", "UserPoint/mineOrder/{id}", api::orderInfo);
        server.route("POST", "UserPoint/confirmReceive/{id}", api::confirmReceive);
        server.route("GET", "UserPoint/addresses", api::addresses);
        server.route("GET", "UserPoint/defaultAddress", api::defaultAddress);
        server.route("POST", "UserPoint/address", api::addAddress);
        server.route("PUT", "UserPoint/address/{id}", api::changeAddress);
        server.route("DELETE", "UserPoint/address/{id}", api::deleteAddress);
        server.route("PUT", "UserPoint/defaultAddress/{id}", api::setDefaultAddress);
    }

    /** The most exchanged goods first, "size" of them. */
    private Object hotGoods(SchoolServer.Request request) {
        List<JsonElement> sorted = new ArrayList<>();
        server.list("pointGoods").forEach(sorted::add);
        sorted.sort((a, b) -> b.getAsJsonObject().get("purchasedCount").getAsInt() - a.getAsJsonObject().get("purchasedCount").getAsInt());
        JsonArray hot = new JsonArray();
        sorted.stream().limit(Integer.parseInt(request.get("size"))).forEach(hot::add);
        return answer(200, "成功", hot);
    }

    private Object goods(SchoolServer.Request request) {
        return answer(200, "成功", page(server.list("pointGoods"), request));
    }

    private Object goodInfo(SchoolServer.Request request) {
        JsonObject good = find("pointGoods", request.get("id"));
        return good == null ? answer(404, "商品不存在", null) : answer(200, "成功", good);
    }

    /** How many the user may take: no more than the stock and than the user's points pay for. */
    private Object allowCount(SchoolServer.Request request) {
        JsonObject good = find("pointGoods", request.get("id"));
        JsonObject points = points(request.get("uId"));
        if (good == null || points == null) {
            return answer(404, "商品或用户不存在", null);
        }
        int remained = points.get("remained").getAsInt();
        long need = good.get("needPoints").getAsLong();
        JsonObject data = new JsonObject();
        data.addProperty("maxAllowCount", Math.min(good.get("remainCount").getAsLong(), remained / need));
        data.addProperty("needPoints", need);
        data.addProperty("userRemainPoints", remained);
        data.addProperty("goodsRemainCount", good.get("remainCount").getAsLong());
        return answer(200, "成功", data);
    }

    private Object userPoints(SchoolServer.Request request) {
        JsonObject points = points(request.get("uId"));
        return points == null ? answer(404, "用户不存在", null) : answer(200, "成功", points);
    }

    /** The user's income (io 1) or expense (io 2) entries, newest first. */
    private Object pointDetails(SchoolServer.Request request) {
        JsonArray mine = new JsonArray();
        for (JsonElement e : server.list("pointDetails")) {
            JsonObject entry = e.getAsJsonObject();
            if (entry.get("uId").getAsString().equals(request.get("uId")) && entry.get("io").getAsString().equals(request.get("io"))) {
                mine.add(entry);
            }
        }
        return answer(200, "成功", page(reversed(mine), request));
    }

    /** Exchanges goods for points: refused beyond the stock or the user's points, or to another's address. */
    private Object createOrder(SchoolServer.Request request) {
        String uId = request.get("uId");
        JsonObject good = find("pointGoods", request.get("pointGoodsId"));
        JsonObject address = find("addresses", request.get("addressId"));
        JsonObject points = points(uId);
        int count = Integer.parseInt(request.get("pointGoodsCount"));
        if (good == null || points == null || address == null || !address.get("uId").getAsString().equals(uId)) {
            return answer(400, "商品或地址不存在", null);
        }
        long total = good.get("needPoints").getAsLong() * count;
        if (count <= 0 || count > good.get("remainCount").getAsLong()) {
            return answer(400, "库存不足", null);
        }
        if (total > points.get("remained").getAsLong()) {
            return answer(400, "积分不足", null);
        }
        points.addProperty("remained", points.get("remained").getAsLong() - total);
        good.addProperty("remainCount", good.get("remainCount").getAsLong() - count);
        good.addProperty("purchasedCount", good.get("purchasedCount").getAsInt() + count);

        JsonObject order = new JsonObject();
        order.addProperty("id", "PO" + System.nanoTime());
        order.addProperty("uId", Integer.parseInt(uId));
        order.addProperty("goodsId", good.get("id").getAsString());
        order.addProperty("goodsTitle", good.get("title").getAsString());
        order.addProperty("goodsIcon", good.get("defaultIcon").getAsString());
        order.addProperty("goodsCount", count);
        order.addProperty("price", good.get("price").getAsInt());
        order.addProperty("totalPoints", total);
        order.addProperty("status", 1);
        for (String key : new String[]{"province", "city", "county", "street"}) {
            order.add(key, address.get(key));
        }
        order.add("receiverName", address.get("name"));
        order.add("receiverTel", address.get("tel"));
        order.addProperty("addTime", now());
        server.list("pointOrders").add(order);

        JsonObject entry = new JsonObject();
        entry.addProperty("uId", Integer.parseInt(uId));
        entry.addProperty("io", 2);
        entry.addProperty("detail", -total);
        entry.addProperty("changeWay", "兑换" + good.get("title").getAsString());
        entry.addProperty("addTime", now());
        server.list("pointDetails").add(entry);
        return answer(200, "兑换成功", null);
    }

    /** The user's orders, newest first, of one status or all. */
    private Object mineOrders(SchoolServer.Request request) {
        String status = request.get("status");
        JsonArray mine = new JsonArray();
        for (JsonElement e : server.list("pointOrders")) {
            JsonObject order = e.getAsJsonObject();
            if (order.get("uId").getAsString().equals(request.get("uId"))
                    && (status == null || order.get("status").getAsString().equals(status))) {
                mine.add(withStatusName(order));
            }
        }
        return answer(200, "成功", page(reversed(mine), request));
    }

    private Object orderInfo(SchoolServer.Request request) {
        JsonObject order = find("pointOrders", request.get("id"));
        if (order == null) {
            return answer(404, "订单不存在", null);
        }
        JsonObject info = withStatusName(order);
        info.add("goodsPrice", order.get("price"));
        return answer(200, "成功", info);
    }

    /** The signed-in user confirms a shipped order of theirs as received. */
    private Object confirmReceive(SchoolServer.Request request) {
        JsonObject order = find("pointOrders", request.get("id"));
        if (order == null || !order.get("uId").getAsString().equals(server.signedIn(request))) {
            return answer(404, "订单不存在", null);
        }
        if (order.get("status").getAsInt() != 2) {
            return answer(400, "订单未发货", null);
        }
        order.addProperty("status", 3);
        order.addProperty("receiveTime", now());
        return answer(200, "已确认收货", null);
    }

    private Object addresses(SchoolServer.Request request) {
        return answer(200, "成功", addressesOf(request.get("uId")));
    }

    private Object defaultAddress(SchoolServer.Request request) {
        for (JsonElement e : addressesOf(request.get("uId"))) {
            if (e.getAsJsonObject().get("rank").getAsInt() == 1) {
                return answer(200, "成功", e);
            }
        }
        return answer(200, "暂无默认地址", null);
    }

    /** A new address; it becomes the default when asked or when it is the user's first. */
    private Object addAddress(SchoolServer.Request request) {
        String uId = request.get("uId");
        if (uId == null || points(uId) == null) {
            return answer(400, "用户不存在", null);
        }
        JsonObject address = new JsonObject();
        address.addProperty("id", "A" + System.nanoTime());
        address.addProperty("uId", Integer.parseInt(uId));
        address.addProperty("rank", 0);
        boolean first = addressesOf(uId).size() == 0;
        server.list("addresses").add(address);
        return saveAddress(address, request, first);
    }

    private Object changeAddress(SchoolServer.Request request) {
        JsonObject address = find("addresses", request.get("id"));
        if (address == null || !address.get("uId").getAsString().equals(request.get("uId"))) {
            return answer(404, "地址不存在", null);
        }
        return saveAddress(address, request, false);
    }

    private Object deleteAddress(SchoolServer.Request request) {
        JsonObject address = owned(request);
        if (address == null) {
            return answer(404, "地址不存在", null);
        }
        server.list("addresses").remove(address);
        return answer(200, "删除成功", null);
    }

    private Object setDefaultAddress(SchoolServer.Request request) {
        JsonObject address = owned(request);
        if (address == null) {
            return answer(404, "地址不存在", null);
        }
        makeDefault(address);
        return answer(200, "设置成功", null);
    }

    private Object saveAddress(JsonObject address, SchoolServer.Request request, boolean isDefault) {
        for (String key : new String[]{"name", "tel", "province", "city", "county", "street"}) {
            address.addProperty(key, request.get(key));
        }
        if (isDefault || "true".equals(request.get("isDefault"))) {
            makeDefault(address);
        }
        return answer(200, "保存成功", null);
    }

    private void makeDefault(JsonObject address) {
        for (JsonElement e : addressesOf(address.get("uId").getAsString())) {
            e.getAsJsonObject().addProperty("rank", 0);
        }
        address.addProperty("rank", 1);
    }

    private JsonArray addressesOf(String uId) {
        JsonArray mine = new JsonArray();
        for (JsonElement e : server.list("addresses")) {
            if (e.getAsJsonObject().get("uId").getAsString().equals(uId)) {
                mine.add(e);
            }
        }
        return mine;
    }

    /** The address of the path's id when it is the signed-in user's. */
    private JsonObject owned(SchoolServer.Request request) {
        JsonObject address = find("addresses", request.get("id"));
        return address != null && address.get("uId").getAsString().equals(server.signedIn(request)) ? address : null;
    }

    private JsonObject points(String uId) {
        JsonElement points = uId == null ? null : server.data.getAsJsonObject("userPoints").get(uId);
        return points == null ? null : points.getAsJsonObject();
    }

    private static JsonObject withStatusName(JsonObject order) {
        JsonObject copy = order.deepCopy();
        copy.addProperty("statusName", STATUS_NAMES[order.get("status").getAsInt()]);
        return copy;
    }

    /** One page: PageIndex counts from 0. */
    private static JsonArray page(JsonArray items, SchoolServer.Request request) {
        int size = Integer.parseInt(request.get("PageSize"));
        int from = Integer.parseInt(request.get("PageIndex")) * size;
        JsonArray page = new JsonArray();
        for (int i = from; i < items.size() && i < from + size; i++) {
            page.add(items.get(i));
        }
        return page;
    }

    private static JsonArray reversed(JsonArray items) {
        JsonArray out = new JsonArray();
        for (int i = items.size() - 1; i >= 0; i--) {
            out.add(items.get(i));
        }
        return out;
    }

    private JsonObject find(String list, String id) {
        for (JsonElement e : server.list(list)) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"));
    }

    private static JsonObject answer(int code, String msg, JsonElement data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("msg", msg);
        answer.add("dataMode", data);
        return answer;
    }
}
