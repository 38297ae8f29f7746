/*
 * Serves community routes over server.data, where posts, comments and topics are arrays whose
 * items keep the ids that liked or follow them. member removes an id before adding it back when in
 * is true, so repeated likes or follows never duplicate. Post lists go through newestFirst
 * (createTime string, descending) and postRow, which counts likes and comments and marks whether
 * the viewer liked the post or follows its author. New ids are one above the largest in the array.
 * Uploaded files live in the uploads map; a video PUT must carry its ticket's auth, and each
 * ticket works once.
 */
package stubserver;

import static stubserver.SchoolServer.answer;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

/**
 * Stand-in for the backend's routes of the community: feeds, posts (the home page's hot ones too), comments, likes,
 * topics, follows, recommended users (those who have posted), and the upload routes (images to AliOss/ and
 * modalupload/, videos PUT to the address of a VOD upload ticket).
 * State in server.data: "shequTopics" (with "followers"), "shequPosts" (with "thumbs", the users who liked it),
 * "shequComments" (with "thumbs"), "shequFollows" (user id -> ids of the users followed), seeded from shequ.json;
 * uploaded files are kept in memory and served under files/uploads/.
 */
final class ShequApi {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    private final SchoolServer server;
    private final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    /** Upload tickets not used yet: stored file name -> the auth that must come with its bytes. */
    private final Map<String, String> tickets = new ConcurrentHashMap<>();

    private ShequApi(SchoolServer server) {
        this.server = server;
    }

    static void register(SchoolServer server) {
        ShequApi api = new ShequApi(server);
        server.route("GET", "postInfo/getPostInfoSearchList", api::searchPosts);
        server.route("GET", "postInfo/getTopTopicBySite", api::topPosts);
        server.route("GET", "postInfo/getHotPostInfo", api::hotPosts);
        server.route("GET", "postInfo/getByMyFollow", api::followedPosts);
        server.route("GET", "postInfo/getTheData", api::postInfo);
        server.route("GET", "postInfo/addBrowseCount", request -> count(api.find("shequPosts", request.get("id"))));
        server.route("GET", "postInfo/sendNewPostInfo", api::sendPost);
        server.route("POST", "Post/DeletedPostById", api::deletePost);
        server.route("GET", "reUserPost/addOrDelThumbs", request -> api.thumb("shequPosts", request.get("postId"),
                request.get("userId"), "0".equals(request.get("type"))));
        server.route("POST", "Post/ThumbsData", request -> success(api.thumb("shequPosts", request.get("filedId"),
                request.get("userId"), true)));
        server.route("POST", "Post/CancelThumbData", request -> success(api.thumb("shequPosts", request.get("filedId"),
                request.get("userId"), false)));
        server.route("GET", "commentInfo/getTheTreeData", api::comments);
        server.route("GET", "commentInfo/rebackComment", api::comment);
        server.route("GET", "commentInfo/addOrDelThumbs", request -> api.thumb("shequComments", request.get("commentId"),
                request.get("userId"), "0".equals(request.get("type"))));
        server.route("GET", "topicInfo/getSelectTopic", request -> api.topics(t -> true,
                Comparator.comparingInt(t -> -t.get("pageView").getAsInt())));
        server.route("GET", "topicInfo/getTopicList", request -> api.topics(t -> request.get("content") == null
                || t.get("title").getAsString().contains(request.get("content")), Comparator.comparingInt(t -> -t.get("id").getAsInt())));
        server.route("GET", "topicInfo/getMineTopicList", api::myTopics);
        server.route("GET", "topicInfo/getTopicDetailAndList", api::topicDetail);
        server.route("GET", "topicInfo/addTopicViewCount", request -> count(api.find("shequTopics", request.get("id"))));
        server.route("GET", "topicInfo/addTopicInfoToApp", api::createTopic);
        server.route("GET", "reUsernoticeTopic/addUserNoticeTopic", api::followTopic);
        server.route("GET", "reUsernoticeTopic/getUserTopicList", api::followedTopics);
        server.route("GET", "postInfo/addOrDelFollow", api::follow);
        server.route("GET", "reUsernoticeUser/getNoticeUserList", api::followedUsers);
        server.route("POST", "ClientUser/GetRecommendUserList", api::recommendedUsers);
        server.route("GET", "postInfo/getCusDetailById", api::profile);
        server.route("POST", "AliOss/uploadFileImages", api::uploadImages);
        server.route("POST", "modalupload/image", api::uploadImage);
        server.route("GET", "AliOss/getUploadToken", api::uploadTicket);
        server.route("PUT", "vod/videos/{name}", api::uploadVideo);
        server.route("GET", "files/uploads/{name}", api::uploaded);
    }

    // ---- posts

    /** content: words in the text or the topic's title; types: the site (college), when given. */
    private Object searchPosts(SchoolServer.Request request) {
        String content = request.get("content") == null ? "" : request.get("content");
        String site = request.get("types");
        return postList(request.get("userid"), p -> (site == null || site.equals(p.get("siteId").getAsString()))
                && (p.get("content").getAsString().contains(content) || topicTitle(p).contains(content)));
    }

    /** A site's pinned posts. */
    private Object topPosts(SchoolServer.Request request) {
        String site = request.get("siteId");
        return postList(request.get("userId"), p -> p.get("top").getAsBoolean() && p.get("siteId").getAsString().equals(site));
    }

    /** The home page's hot posts: the most liked first. */
    private Object hotPosts(SchoolServer.Request request) {
        List<JsonObject> posts = newestFirst(all("shequPosts"));
        posts.sort(Comparator.comparing((JsonObject p) -> p.getAsJsonArray("thumbs").size()).reversed());
        JsonArray data = new JsonArray();
        for (JsonObject post : posts) {
            data.add(postRow(post, request.get("userId")));
        }
        return data(data);
    }

    /** Posts of the users the user follows. */
    private Object followedPosts(SchoolServer.Request request) {
        JsonArray followed = followsOf(request.get("userId"));
        return postList(request.get("userId"), p -> has(followed, p.get("creatorId").getAsString()));
    }

    private JsonObject postList(String viewer, Predicate<JsonObject> filter) {
        JsonArray data = new JsonArray();
        for (JsonObject post : newestFirst(all("shequPosts"))) {
            if (filter.test(post)) {
                data.add(postRow(post, viewer));
            }
        }
        return data(data);
    }

    /** One post: its author's head image and the post; no data for an unknown one. */
    private Object postInfo(SchoolServer.Request request) {
        JsonObject post = find("shequPosts", request.get("id"));
        JsonObject answer = answer(post == null ? 1 : 0, post == null ? "帖子不存在" : "");
        if (post != null) {
            JsonObject data = new JsonObject();
            data.addProperty("headImage", headImage(post.get("creatorId").getAsString()));
            data.add("postInfo", postRow(post, null));
            answer.add("data", data);
        }
        return answer;
    }

    private Object sendPost(SchoolServer.Request request) {
        String creator = request.get("CreatorId");
        String content = request.get("Content");
        if (user(creator) == null) {
            return answer(1, "用户不存在");
        }
        if (content == null || content.trim().isEmpty()) {
            return answer(1, "请输入动态内容");
        }
        JsonObject post = new JsonObject();
        post.addProperty("id", nextId("shequPosts"));
        post.addProperty("content", content);
        JsonObject topic = find("shequTopics", request.get("TopicId"));
        if (topic != null) {
            post.add("topicId", topic.get("id"));
        }
        post.addProperty("siteId", request.get("SiteId") == null ? "1" : request.get("SiteId"));
        post.addProperty("createTime", LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS).format(TIME));
        post.addProperty("creatorId", Integer.valueOf(creator));
        post.addProperty("creatorRealName", request.get("CreatorRealName"));
        // the images come with a ';' after each
        String images = request.get("ImgPaths");
        post.addProperty("imgPaths", images == null ? null : images.replaceAll(";+$", ""));
        post.addProperty("videoPaths", request.get("VideoPaths"));
        post.addProperty("videoImgPaths", request.get("VideoImgPaths"));
        post.addProperty("pageView", 0);
        post.addProperty("shareCount", 0);
        post.addProperty("top", false);
        post.add("thumbs", new JsonArray());
        all("shequPosts").add(post);
        return answer(0, "发布成功");
    }

    /** Only the signed-in author deletes a post; its comments go with it. */
    private Object deletePost(SchoolServer.Request request) {
        JsonObject post = find("shequPosts", request.get("id"));
        JsonObject answer = new JsonObject();
        boolean mine = post != null && post.get("creatorId").getAsString().equals(server.signedIn(request));
        if (mine) {
            all("shequPosts").remove(post);
            removeIf(all("shequComments"), c -> c.getAsJsonObject().get("postId").getAsString().equals(post.get("id").getAsString()));
        }
        answer.addProperty("success", mine);
        return answer;
    }

    /** Adds or takes back the user's like on a post or comment (by the array's name). */
    private JsonObject thumb(String array, String id, String userId, boolean add) {
        JsonObject item = find(array, id);
        if (item == null || user(userId) == null) {
            return answer(1, "内容不存在");
        }
        member(item.getAsJsonArray("thumbs"), userId, add);
        return answer(0, add ? "点赞成功" : "已取消点赞");
    }

    // ---- comments

    private Object comments(SchoolServer.Request request) {
        String viewer = request.get("userId");
        String postId = request.get("filedId");
        JsonArray data = new JsonArray();
        for (JsonElement e : all("shequComments")) {
            JsonObject comment = e.getAsJsonObject();
            if (comment.get("postId").getAsString().equals(postId)) {
                JsonObject row = new JsonObject();
                row.add("id", comment.get("id"));
                String creator = comment.get("creatorId").getAsString();
                row.addProperty("userName", user(creator).get("nickName").getAsString());
                row.addProperty("userImg", headImage(creator));
                row.add("createTime", comment.get("createTime"));
                row.add("content", comment.get("content"));
                row.addProperty("thumbsCount", comment.getAsJsonArray("thumbs").size());
                row.addProperty("thumbsUp", has(comment.getAsJsonArray("thumbs"), viewer));
                data.add(row);
            }
        }
        return data(data);
    }

    private Object comment(SchoolServer.Request request) {
        JsonObject post = find("shequPosts", request.get("PostId"));
        String creator = request.get("CreatorId");
        String content = request.get("Content");
        if (post == null || user(creator) == null) {
            return answer(1, "帖子不存在");
        }
        if (content == null || content.isEmpty()) {
            return answer(1, "请输入评论信息");
        }
        JsonObject comment = new JsonObject();
        comment.addProperty("id", nextId("shequComments"));
        comment.add("postId", post.get("id"));
        comment.addProperty("creatorId", Integer.valueOf(creator));
        comment.addProperty("content", content);
        comment.addProperty("createTime", LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS).format(TIME).replace('T', ' '));
        comment.add("thumbs", new JsonArray());
        all("shequComments").add(comment);
        return answer(0, "评论成功");
    }

    // ---- topics

    /** Topics that passed review, in the given order. */
    private Object topics(Predicate<JsonObject> filter, Comparator<JsonObject> order) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : all("shequTopics")) {
            JsonObject topic = e.getAsJsonObject();
            if (topic.get("isChecked").getAsInt() == 1 && !topic.get("isDeleted").getAsBoolean() && filter.test(topic)) {
                list.add(topic);
            }
        }
        list.sort(order);
        return topicList(list);
    }

    /** types 1: the topics the user created (under review too); 2: those the user posted in. */
    private Object myTopics(SchoolServer.Request request) {
        String userId = request.get("userId");
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : all("shequTopics")) {
            JsonObject topic = e.getAsJsonObject();
            boolean created = topic.get("creatorId").getAsString().equals(userId);
            boolean posted = false;
            for (JsonObject post : postsOf(topic)) {
                posted |= post.get("creatorId").getAsString().equals(userId);
            }
            if ("1".equals(request.get("types")) ? created : posted) {
                list.add(topic);
            }
        }
        return topicList(list);
    }

    private JsonObject topicList(List<JsonObject> topics) {
        JsonArray data = new JsonArray();
        for (JsonObject topic : topics) {
            JsonObject row = new JsonObject();
            for (String key : new String[]{"id", "title", "imgPaths", "creatorId", "pageView", "isChecked", "isDeleted"}) {
                row.add(key, topic.get(key));
            }
            row.addProperty("postCount", postsOf(topic).size());
            row.addProperty("notiCount", topic.getAsJsonArray("followers").size());
            data.add(row);
        }
        return data(data);
    }

    private Object topicDetail(SchoolServer.Request request) {
        JsonObject topic = find("shequTopics", request.get("Id"));
        if (topic == null) {
            return answer(1, "话题不存在");
        }
        String viewer = request.get("userId");
        JsonObject head = new JsonObject();
        head.add("title", topic.get("title"));
        head.addProperty("creatorRealName", user(topic.get("creatorId").getAsString()).get("nickName").getAsString());
        head.add("imgPaths", topic.get("imgPaths"));
        head.addProperty("isFollow", has(topic.getAsJsonArray("followers"), viewer) ? 1 : 0);
        JsonArray posts = new JsonArray();
        for (JsonObject post : newestFirst(postsOf(topic))) {
            posts.add(postRow(post, viewer));
        }
        JsonObject data = new JsonObject();
        data.add("topic", head);
        data.add("post", posts);
        return data(data);
    }

    /** A new topic waits for review. */
    private Object createTopic(SchoolServer.Request request) {
        String title = request.get("Title");
        String creator = request.get("CreatorId");
        if (user(creator) == null) {
            return answer(1, "用户不存在");
        }
        if (title == null || title.trim().isEmpty()) {
            return answer(1, "请输入话题名称");
        }
        JsonObject topic = new JsonObject();
        topic.addProperty("id", nextId("shequTopics"));
        topic.addProperty("title", title);
        topic.addProperty("imgPaths", request.get("ImgPaths"));
        topic.addProperty("creatorId", Integer.valueOf(creator));
        topic.addProperty("isChecked", 0);
        topic.addProperty("isDeleted", false);
        topic.addProperty("pageView", 0);
        topic.add("followers", new JsonArray());
        all("shequTopics").add(topic);
        return answer(0, "话题创建成功");
    }

    /** type 1 follows the topic, 0 stops following it. */
    private Object followTopic(SchoolServer.Request request) {
        JsonObject topic = find("shequTopics", request.get("TopicId"));
        String userId = request.get("UserId");
        if (topic == null || user(userId) == null) {
            return answer(1, "话题不存在");
        }
        member(topic.getAsJsonArray("followers"), userId, "1".equals(request.get("type")));
        return answer(0, "");
    }

    private Object followedTopics(SchoolServer.Request request) {
        JsonArray data = new JsonArray();
        for (JsonElement e : all("shequTopics")) {
            JsonObject topic = e.getAsJsonObject();
            if (has(topic.getAsJsonArray("followers"), request.get("userId"))) {
                JsonObject row = new JsonObject();
                row.add("id", topic.get("id"));
                row.add("title", topic.get("title"));
                row.add("imgPaths", topic.get("imgPaths"));
                data.add(row);
            }
        }
        return data(data);
    }

    // ---- users

    /** type 1 follows the user, 0 stops following; nobody follows themselves. */
    private Object follow(SchoolServer.Request request) {
        String userId = request.get("userId");
        String other = request.get("noticId");
        if (user(userId) == null || user(other) == null) {
            return answer(1, "用户不存在");
        }
        if (userId.equals(other)) {
            return answer(1, "不能关注自己");
        }
        member(followsOf(userId), other, "1".equals(request.get("type")));
        return answer(0, "");
    }

    private Object followedUsers(SchoolServer.Request request) {
        JsonArray data = new JsonArray();
        for (JsonElement id : followsOf(request.get("userId"))) {
            JsonObject row = new JsonObject();
            row.addProperty("noticedUserId", id.getAsString());
            row.add("userName", user(id.getAsString()).get("nickName"));
            row.addProperty("userImg", headImage(id.getAsString()));
            data.add(row);
        }
        return data(data);
    }

    /** The users who have posted, those with the most posts first. */
    private Object recommendedUsers(SchoolServer.Request request) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : all("users")) {
            String id = e.getAsJsonObject().get("id").getAsString();
            int posts = 0;
            for (JsonElement post : all("shequPosts")) {
                posts += post.getAsJsonObject().get("creatorId").getAsString().equals(id) ? 1 : 0;
            }
            if (posts > 0) {
                JsonObject row = new JsonObject();
                row.add("userName", e.getAsJsonObject().get("nickName"));
                row.addProperty("userImg", headImage(id));
                row.addProperty("postCount", posts);
                rows.add(row);
            }
        }
        rows.sort(Comparator.comparingInt((JsonObject row) -> -row.get("postCount").getAsInt()));
        JsonArray data = new JsonArray();
        rows.forEach(data::add);
        return success(data(data));
    }

    /** A user's community page: name, head image, likes received, followers, followed, and posts. */
    private Object profile(SchoolServer.Request request) {
        String userId = request.get("userId");
        JsonObject user = user(userId);
        if (user == null) {
            return answer(1, "用户不存在");
        }
        JsonArray list = new JsonArray();
        int likes = 0;
        for (JsonObject post : newestFirst(all("shequPosts"))) {
            if (post.get("creatorId").getAsString().equals(userId)) {
                list.add(postRow(post, request.get("currentUserid")));
                likes += post.getAsJsonArray("thumbs").size();
            }
        }
        int fans = 0;
        for (Map.Entry<String, JsonElement> e : follows().entrySet()) {
            fans += has(e.getValue().getAsJsonArray(), userId) ? 1 : 0;
        }
        JsonObject data = new JsonObject();
        data.add("name", user.get("nickName"));
        data.addProperty("userImg", headImage(userId));
        data.addProperty("huozan", likes);
        data.addProperty("fensi", fans);
        data.addProperty("guanzhu", followsOf(userId).size());
        data.add("list", list);
        return data(data);
    }

    // ---- uploads

    /** Each "file" part is kept; the answer lists their addresses in the order sent. */
    private Object uploadImages(SchoolServer.Request request) {
        JsonArray msg = new JsonArray();
        for (String url : store(request)) {
            JsonObject image = new JsonObject();
            image.addProperty("imageURL", url);
            msg.add(image);
        }
        JsonObject answer = answer(msg.size() == 0 ? 1 : 0, null);
        if (msg.size() > 0) {
            answer.add("msg", msg);
        }
        return answer;
    }

    private Object uploadImage(SchoolServer.Request request) {
        List<String> urls = store(request);
        JsonObject answer = new JsonObject();
        answer.addProperty("path", urls.isEmpty() ? null : urls.get(0));
        return answer;
    }

    /** A ticket for one video: the auth its PUT must carry, where to PUT it, and where it will play from. */
    private Object uploadTicket(SchoolServer.Request request) {
        String name = "v" + UUID.randomUUID().toString().replace("-", "") + ".mp4";
        String auth = UUID.randomUUID().toString();
        tickets.put(name, auth);
        JsonObject msg = new JsonObject();
        msg.addProperty("uploadAuth", auth);
        msg.addProperty("uploadAddress", server.url() + "/vod/videos/" + name);
        msg.addProperty("playURL", server.url() + "/files/uploads/" + name);
        JsonObject answer = answer(0, null);
        answer.add("msg", msg);
        return answer;
    }

    /** The bytes of a ticketed video; without the ticket's auth the store refuses (403). */
    private Object uploadVideo(SchoolServer.Request request) throws SchoolServer.Refused {
        String name = request.pathParams.get("name");
        String auth = tickets.get(name);
        if (auth == null || !auth.equals(request.headers.get("authorization"))) {
            throw new SchoolServer.Refused(403, "upload auth refused");
        }
        tickets.remove(name);
        uploads.put(name, request.body);
        return "";
    }

    private Object uploaded(SchoolServer.Request request) throws SchoolServer.Refused {
        byte[] file = uploads.get(request.pathParams.get("name"));
        if (file == null) {
            throw new SchoolServer.Refused(404, "no such file");
        }
        return file;
    }

    /** Keeps the file parts of a multipart body, each under a new name; returns their addresses. */
    private List<String> store(SchoolServer.Request request) {
        List<String> urls = new ArrayList<>();
        int at = request.contentType.indexOf("boundary=");
        if (at < 0) {
            return urls;
        }
        byte[] delimiter = ("\r\n--" + request.contentType.substring(at + 9).replace("\"", "")).getBytes(StandardCharsets.UTF_8);
        // a CRLF in front, so that the first delimiter looks like the others
        byte[] body = new byte[request.body.length + 2];
        body[0] = '\r';
        body[1] = '\n';
        System.arraycopy(request.body, 0, body, 2, request.body.length);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int next = indexOf(body, delimiter, start + delimiter.length);
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.UTF_8), start);
            if (next < 0 || headersEnd < 0 || headersEnd > next) {
                break;
            }
            String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            int file = headers.indexOf("filename=\"");
            if (file >= 0) {
                String fileName = headers.substring(file + 10, headers.indexOf('"', file + 10));
                int dot = fileName.lastIndexOf('.');
                String name = "f" + UUID.randomUUID().toString().replace("-", "") + (dot < 0 ? "" : fileName.substring(dot));
                uploads.put(name, Arrays.copyOfRange(body, headersEnd + 4, next));
                urls.add(server.url() + "/files/uploads/" + name);
            }
            start = next;
        }
        return urls;
    }

    private static int indexOf(byte[] data, byte[] part, int from) {
        outer:
        for (int i = from; i <= data.length - part.length; i++) {
            for (int j = 0; j < part.length; j++) {
                if (data[i + j] != part[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    // ---- helpers

    /** A post as the lists show it to the viewer (null: nobody in particular). */
    private JsonObject postRow(JsonObject post, String viewer) {
        JsonObject row = new JsonObject();
        for (String key : new String[]{"id", "content", "topicId", "siteId", "createTime", "creatorId", "creatorRealName",
                "imgPaths", "videoPaths", "videoImgPaths", "pageView", "shareCount"}) {
            row.add(key, post.get(key));
        }
        String creator = post.get("creatorId").getAsString();
        if (post.has("topicId")) {
            row.addProperty("topic", topicTitle(post));
        }
        row.addProperty("userImg", headImage(creator));
        row.addProperty("userPic", headImage(creator));
        row.addProperty("thumbsCount", post.getAsJsonArray("thumbs").size());
        int comments = 0;
        for (JsonElement c : all("shequComments")) {
            comments += c.getAsJsonObject().get("postId").getAsString().equals(post.get("id").getAsString()) ? 1 : 0;
        }
        row.addProperty("commentCount", comments);
        boolean liked = has(post.getAsJsonArray("thumbs"), viewer);
        row.addProperty("isThumb", liked);
        row.addProperty("thumbsUp", liked);
        row.addProperty("isThumbsUp", liked);
        boolean follows = has(followsOf(viewer), creator);
        row.addProperty("isNotice", follows);
        row.addProperty("isFollow", follows ? 1 : 0);
        return row;
    }

    private List<JsonObject> postsOf(JsonObject topic) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : all("shequPosts")) {
            JsonObject post = e.getAsJsonObject();
            if (post.has("topicId") && post.get("topicId").getAsString().equals(topic.get("id").getAsString())) {
                list.add(post);
            }
        }
        return list;
    }

    private String topicTitle(JsonObject post) {
        JsonObject topic = post.has("topicId") ? find("shequTopics", post.get("topicId").getAsString()) : null;
        return topic == null ? "" : topic.get("title").getAsString();
    }

    private static List<JsonObject> newestFirst(Iterable<? extends JsonElement> items) {
        List<JsonObject> list = new ArrayList<>();
        items.forEach(e -> list.add(e.getAsJsonObject()));
        list.sort(Comparator.comparing((JsonObject p) -> p.get("createTime").getAsString()).reversed());
        return list;
    }

    private String headImage(String userId) {
        return server.url() + "/files/head" + userId + ".png";
    }

    private JsonObject user(String id) {
        if (id == null) {
            return null;
        }
        for (JsonElement e : server.data.getAsJsonArray("users")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject follows() {
        return server.data.getAsJsonObject("shequFollows");
    }

    /** The ids the user follows (changes to it are kept). */
    private JsonArray followsOf(String userId) {
        if (userId == null) {
            return new JsonArray();
        }
        if (!follows().has(userId)) {
            follows().add(userId, new JsonArray());
        }
        return follows().getAsJsonArray(userId);
    }

    private JsonArray all(String name) {
        return server.data.getAsJsonArray(name);
    }

    private JsonObject find(String array, String id) {
        for (JsonElement e : all(array)) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private int nextId(String array) {
        int max = 0;
        for (JsonElement e : all(array)) {
            max = Math.max(max, e.getAsJsonObject().get("id").getAsInt());
        }
        return max + 1;
    }

    private static boolean has(JsonArray ids, String id) {
        for (JsonElement e : ids) {
            if (e.getAsString().equals(id)) {
                return true;
            }
        }
        return false;
    }

    /** Puts the id into the array or takes it out. */
    private static void member(JsonArray ids, String id, boolean in) {
        removeIf(ids, e -> e.getAsString().equals(id));
        if (in) {
            ids.add(Integer.valueOf(id));
        }
    }

    private static void removeIf(JsonArray items, Predicate<JsonElement> test) {
        for (int i = items.size() - 1; i >= 0; i--) {
            if (test.test(items.get(i))) {
                items.remove(i);
            }
        }
    }

    /** One more view of a post or topic. */
    private static JsonObject count(JsonObject item) {
        if (item == null) {
            return answer(1, "内容不存在");
        }
        item.addProperty("pageView", item.get("pageView").getAsInt() + 1);
        return answer(0, "");
    }

    /** The older like routes answer with success rather than a code. */
    private static JsonObject success(JsonObject answer) {
        answer.addProperty("success", answer.get("code").getAsInt() == 0);
        return answer;
    }

    private static JsonObject data(JsonElement data) {
        JsonObject answer = answer(0, "");
        answer.add("data", data);
        return answer;
    }
}
