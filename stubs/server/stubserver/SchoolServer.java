package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.InetAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * Stand-in for the school's backend (the hosts in api/Constants), which can't be had here. A small HTTP server
 * (okhttp's MockWebServer) on 127.0.0.1 and a free port, started once per JVM; its state lives in memory, seeded
 * afresh at each start from the .json files in stubs/server. Routes are matched on the path's end (every base URL keeps its own path), and each handler does
 * its work on that state from the request.
 */
public class SchoolServer {
    public interface Handler {
        /** Returns what is sent back: a MockResponse (a WebSocket upgrade) or a String as it is, anything else as JSON. */
        Object handle(Request request) throws Exception;
    }

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static SchoolServer instance;

    private final MockWebServer http = new MockWebServer();
    private final Map<String, Handler> routes = new LinkedHashMap<>();
    /** The whole state: the seeded data, changed by the requests. */
    public final JsonObject data = new JsonObject();

    /** Starts the server once, then at each call seeds its state afresh and registers the routes on it. */
    public static synchronized SchoolServer start() throws IOException {
        if (instance == null) {
            instance = new SchoolServer();
        }
        synchronized (instance) {
            instance.seed();
            LoginApi.register(instance);
            MainApi.register(instance);
            StudyApi.register(instance);
            ExamApi.register(instance);
            ShequApi.register(instance);
            ChatApi.register(instance);
            MineApi.register(instance);
            PointApi.register(instance);
        }
        return instance;
    }

    private SchoolServer() throws IOException {
        http.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return serve(request);
            }
        });
        http.start(InetAddress.getByName("127.0.0.1"), 0);
        // The images and files the data names: a plain placeholder each, a PNG for pictures.
        route("GET", "files/{name}", request -> request.pathParams.get("name").matches(".*\\.(png|jpg|jpeg|gif)")
                ? PLACEHOLDER_PNG : ("file " + request.pathParams.get("name")).getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Seeds the state afresh, so that each test starts from the same: data.json holds the users and their classes; each
     * area's file beside it (home.json, study.json ...) adds its own keys. "${server}" in them stands for this
     * server's address, e.g. "${server}/files/cover.png".
     */
    private void seed() throws IOException {
        data.entrySet().clear();
        try (DirectoryStream<Path> files = Files.newDirectoryStream(Paths.get("stubs/server"), "*.json")) {
            for (Path file : files) {
                String text = new String(Files.readAllBytes(file), StandardCharsets.UTF_8).replace("${server}", url());
                JsonParser.parseString(text).getAsJsonObject().entrySet().forEach(e -> data.add(e.getKey(), e.getValue()));
            }
        }
    }

    /** A 1x1 grey PNG. */
    private static final byte[] PLACEHOLDER_PNG = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGOYOXMmAAOaAcwPZWQaAAAAAElFTkSuQmCC");

    /** The address for the app's teachapp.server setting, e.g. http://127.0.0.1:40123 */
    public String url() {
        return "http://127.0.0.1:" + http.getPort();
    }

    /** Adds a route: method and the path's last segments, {x} standing for one segment. */
    public void route(String method, String pathEnd, Handler handler) {
        routes.put(method + " " + pathEnd, handler);
    }

    /** One request at a time, as the handlers share the state. */
    private synchronized MockResponse serve(RecordedRequest recorded) {
        byte[] out;
        int status = 200;
        MockResponse response = new MockResponse();
        try {
            Request request = new Request(recorded);
            Handler handler = find(request);
            if (handler == null) {
                status = 404;
                out = ("no route: " + request.method + " " + request.path).getBytes(StandardCharsets.UTF_8);
            } else {
                Object result = handler.handle(request);
                if (result instanceof MockResponse) {
                    return (MockResponse) result;
                }
                if (result instanceof byte[]) {
                    out = (byte[]) result;
                    response.setHeader("Content-Type", request.path.endsWith(".png") || request.path.endsWith(".jpg")
                            ? "image/" + request.path.substring(request.path.lastIndexOf('.') + 1) : "application/octet-stream");
                    // A file host answers a byte range ("bytes=from-" or "bytes=from-to") with that part alone.
                    String range = request.headers.get("range");
                    if (range != null && range.startsWith("bytes=")) {
                        String[] ends = range.substring(6).split("-", -1);
                        int from = Integer.parseInt(ends[0].trim());
                        int to = ends[1].trim().isEmpty() ? out.length - 1 : Math.min(Integer.parseInt(ends[1].trim()), out.length - 1);
                        response.setHeader("Content-Range", "bytes " + from + "-" + to + "/" + out.length);
                        out = java.util.Arrays.copyOfRange(out, from, Math.max(from, to + 1));
                        status = 206;
                    }
                } else {
                    out = (result instanceof String ? (String) result : GSON.toJson(result)).getBytes(StandardCharsets.UTF_8);
                    response.setHeader("Content-Type", "application/json; charset=utf-8");
                }
            }
        } catch (Refused e) {
            status = e.status;
            out = e.getMessage().getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            status = 500;
            out = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
        }
        return response.setResponseCode(status).setBody(new Buffer().write(out));
    }

    private Handler find(Request request) {
        String[] segments = request.path.split("/");
        for (Map.Entry<String, Handler> e : routes.entrySet()) {
            String[] key = e.getKey().split(" ", 2);
            if (!key[0].equals(request.method)) continue;
            String[] want = key[1].split("/");
            if (want.length > segments.length) continue;
            boolean match = true;
            for (int i = 0; i < want.length && match; i++) {
                String have = segments[segments.length - want.length + i];
                if (want[i].startsWith("{")) {
                    request.pathParams.put(want[i].substring(1, want[i].length() - 1), have);
                } else {
                    match = want[i].equalsIgnoreCase(have);
                }
            }
            if (match) return e.getValue();
        }
        return null;
    }

    /** An answer as the backend gives it: its code and message. */
    public static JsonObject answer(int code, String msg) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("msg", msg);
        return answer;
    }

    /** An answer with its data. */
    public static JsonObject answer(int code, String msg, JsonElement data) {
        JsonObject answer = answer(code, msg);
        answer.add("data", data);
        return answer;
    }

    /** A list of the state, made where the data has none yet. */
    public JsonArray list(String name) {
        if (!data.has(name)) {
            data.add(name, new JsonArray());
        }
        return data.getAsJsonArray(name);
    }

    /** The id of the user whose token (given at sign-in) the request carries, or null. */
    public String signedIn(Request request) {
        String auth = request.headers.getOrDefault("authorization", "").replaceFirst("^Bearer ", "");
        JsonElement id = data.has("tokens") ? data.getAsJsonObject("tokens").get(auth) : null;
        return id == null ? null : id.getAsString();
    }

    /** Thrown by a handler that refuses with an HTTP status rather than with an answer in the body. */
    public static class Refused extends Exception {
        final int status;

        public Refused(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** One request: its query and form fields, its JSON body, its path's {x} values. */
    public static class Request {
        public final String method;
        public final String path;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, String> pathParams = new LinkedHashMap<>();
        public final Map<String, String> headers = new LinkedHashMap<>();
        public final byte[] body;
        public final String contentType;

        Request(RecordedRequest recorded) {
            URI uri = URI.create(recorded.getPath());
            method = recorded.getMethod();
            path = uri.getPath();
            for (String name : recorded.getHeaders().names()) {
                headers.put(name.toLowerCase(), recorded.getHeader(name));
            }
            contentType = headers.getOrDefault("content-type", "");
            parseForm(uri.getRawQuery());
            body = recorded.getBody().readByteArray();
            if (contentType.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8));
            }
        }

        private void parseForm(String form) {
            if (form == null || form.isEmpty()) return;
            for (String pair : form.split("&")) {
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                String v = eq < 0 ? "" : pair.substring(eq + 1);
                params.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        }

        /** The JSON body, or an empty object where there is none. */
        public JsonObject json() {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            return (text.startsWith("{") ? JsonParser.parseString(text) : new JsonObject()).getAsJsonObject();
        }

        /** A value from the query, the form or the JSON body, in that order; null where none has it. */
        public String get(String name) {
            if (params.containsKey(name)) return params.get(name);
            if (pathParams.containsKey(name)) return pathParams.get(name);
            JsonObject json = json();
            return json.has(name) && !json.get(name).isJsonNull()
                    ? (json.get(name).isJsonPrimitive() ? json.get(name).getAsString() : json.get(name).toString()) : null;
        }
    }
}
