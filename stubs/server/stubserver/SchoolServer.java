package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the school's backend (the hosts in api/Constants), which can't be had here. A small HTTP server
 * on 127.0.0.1 and a free port, started once per JVM; its state lives in memory, seeded from the .json files in
 * stubs/server. Routes are matched on the path's end (every base URL keeps its own path), and each handler does
 * its work on that state from the request.
 */
public class SchoolServer {
    public interface Handler {
        /** Returns what is sent back: a String as it is, anything else as JSON. */
        Object handle(Request request) throws Exception;
    }

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static SchoolServer instance;

    private final HttpServer http;
    private final Map<String, Handler> routes = new LinkedHashMap<>();
    /** The whole state: the seeded data, changed by the requests. */
    public final JsonObject data;

    public static synchronized SchoolServer start() throws IOException {
        if (instance == null) {
            instance = new SchoolServer();
            LoginApi.register(instance);
            MainApi.register(instance);
            StudyApi.register(instance);
            ExamApi.register(instance);
            ShequApi.register(instance);
            ChatApi.register(instance);
            MineApi.register(instance);
            PointApi.register(instance);
            MineMoreApi.register(instance);
        }
        return instance;
    }

    private SchoolServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::serve);
        http.start();
        // data.json holds the users; each area's file beside it (home.json, study.json ...) adds its own keys.
        // "${server}" in them stands for this server's address, e.g. "${server}/files/cover.png".
        data = new JsonObject();
        try (DirectoryStream<Path> files = Files.newDirectoryStream(Paths.get("stubs/server"), "*.json")) {
            for (Path file : files) {
                String text = new String(Files.readAllBytes(file), StandardCharsets.UTF_8).replace("${server}", url());
                JsonParser.parseString(text).getAsJsonObject().entrySet().forEach(e -> data.add(e.getKey(), e.getValue()));
            }
        }
        // The images and files the data names: a plain placeholder each, a PNG for pictures.
        route("GET", "files/{name}", request -> request.pathParams.get("name").matches(".*\\.(png|jpg|jpeg|gif)")
                ? PLACEHOLDER_PNG : ("file " + request.pathParams.get("name")).getBytes(StandardCharsets.UTF_8));
    }

    /** A 1x1 grey PNG. */
    private static final byte[] PLACEHOLDER_PNG = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGOYOXMmAAOaAcwPZWQaAAAAAElFTkSuQmCC");

    /** The address for the app's teachapp.server setting, e.g. http://127.0.0.1:40123 */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** Adds a route: method and the path's last segments, {x} standing for one segment. */
    public void route(String method, String pathEnd, Handler handler) {
        routes.put(method + " " + pathEnd, handler);
    }

    private void serve(HttpExchange exchange) throws IOException {
        byte[] out;
        int status = 200;
        try {
            Request request = new Request(exchange);
            Handler handler = find(request);
            if (handler == null) {
                status = 404;
                out = ("no route: " + exchange.getRequestMethod() + " " + request.path).getBytes(StandardCharsets.UTF_8);
            } else {
                Object result = handler.handle(request);
                if (result instanceof byte[]) {
                    out = (byte[]) result;
                    exchange.getResponseHeaders().set("Content-Type", request.path.endsWith(".png") || request.path.endsWith(".jpg")
                            ? "image/" + request.path.substring(request.path.lastIndexOf('.') + 1) : "application/octet-stream");
                } else {
                    out = (result instanceof String ? (String) result : GSON.toJson(result)).getBytes(StandardCharsets.UTF_8);
                    exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                }
            }
        } catch (Refused e) {
            status = e.status;
            out = e.getMessage().getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            status = 500;
            out = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
        }
        exchange.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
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

        Request(HttpExchange exchange) throws IOException {
            method = exchange.getRequestMethod();
            path = exchange.getRequestURI().getPath();
            exchange.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), v.get(0)));
            contentType = headers.getOrDefault("content-type", "");
            parseForm(exchange.getRequestURI().getRawQuery());
            try (InputStream in = exchange.getRequestBody()) {
                ByteArrayOutputStream buf = new ByteArrayOutputStream();
                in.transferTo(buf);
                body = buf.toByteArray();
            }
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
            JsonElement e = text.startsWith("{") ? JsonParser.parseString(text) : new JsonObject();
            return e.getAsJsonObject();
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
