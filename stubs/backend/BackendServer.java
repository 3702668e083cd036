// Stand-in for the app's backend server, which cannot be had: a small in-memory server on
// 127.0.0.1 (JDK com.sun.net.httpserver) that serves the endpoints the app's service interfaces
// call. Its data starts from stubs/backend/seed.json; every answer is computed from its store.
// This file holds the HTTP core: start, routing, request parsing and the answer envelope
// ({"success":true,"data":..,"paging":..} or {"error":{"code","message"}}, as gson.converter reads it).
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.function.Function;

public final class BackendServer {
    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** One endpoint: returns the data (a JsonElement or a Page), or a Raw answer. */
    public interface Route {
        Object handle(Call call) throws Exception;
    }

    /** An answer the app reads as an error node: ServerLogicException(code, message). */
    public static final class Failure extends RuntimeException {
        final int code;

        public Failure(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** A page of a list: the items from offset on, at most limit of them. */
    public static final class Page {
        final JsonArray data = new JsonArray();
        final JsonObject paging = new JsonObject();

        public <T> Page(List<T> all, int offset, int limit, long timestamp, Function<T, JsonElement> view) {
            offset = Math.max(0, offset);
            limit = limit <= 0 ? 20 : limit;
            for (int i = offset; i < Math.min(all.size(), offset + limit); i++) data.add(view.apply(all.get(i)));
            paging.addProperty("offset", offset);
            paging.addProperty("limit", limit);
            paging.addProperty("total", all.size());
            paging.addProperty("hasMore", offset + limit < all.size());
            paging.addProperty("timestamp", timestamp);
        }
    }

    /** Bytes sent as they are (files, the web page, the video storage's plain JSON). */
    public static final class Raw {
        final byte[] body;
        final String type;

        public Raw(byte[] body, String type) {
            this.body = body;
            this.type = type;
        }
    }

    /** One multipart field: a value or a file. */
    public static final class Part {
        public String fileName;
        public String type;
        public byte[] bytes;
    }

    /** One request: its path (no leading slash), parameters (query and form), body and caller. */
    public final class Call {
        public final String method;
        public final String path;
        public final Map<String, String> params = new HashMap<>();
        public final Map<String, Part> parts = new HashMap<>();
        public final byte[] body;
        public final Store.User user;

        Call(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod();
            path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            body = readAll(ex.getRequestBody());
            decodeForm(ex.getRequestURI().getRawQuery());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                decodeForm(new String(body, StandardCharsets.UTF_8));
            } else if (type != null && type.startsWith("multipart/form-data")) {
                decodeMultipart(type.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1"));
            }
            user = store.userByToken(ex.getRequestHeaders().getFirst("token"));
        }

        public String str(String name) {
            return params.get(name);
        }

        public long num(String name) {
            String v = params.get(name);
            return v == null || v.isEmpty() ? 0 : (long) Double.parseDouble(v);
        }

        public int integer(String name) {
            String v = params.get(name);
            return "true".equals(v) ? 1 : "false".equals(v) ? 0 : (int) num(name);
        }

        /** The signed-in caller; without a valid token the app is told to sign in again (401). */
        public Store.User me() {
            if (user == null) throw new Failure(401, "请先登录");
            return user;
        }

        public long viewerId() {
            return user == null ? 0 : user.id;
        }

        public JsonObject json() {
            return JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
        }

        private void decodeForm(String s) {
            if (s == null || s.isEmpty()) return;
            for (String pair : s.split("&")) {
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                params.put(decode(k), eq < 0 ? "" : decode(pair.substring(eq + 1)));
            }
        }

        private void decodeMultipart(String boundary) {
            byte[] sep = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int at = indexOf(body, sep, 0);
            while (at >= 0) {
                int start = at + sep.length + 2;
                int next = indexOf(body, sep, start);
                if (next < 0 || start >= body.length) break;
                int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
                Part part = new Part();
                part.bytes = java.util.Arrays.copyOfRange(body, headEnd + 4, next - 2);
                String name = head.replaceFirst("(?s).*\\bname=\"([^\"]*)\".*", "$1");
                if (head.contains("filename=\"")) {
                    part.fileName = head.replaceFirst("(?s).*filename=\"([^\"]*)\".*", "$1");
                    part.type = head.replaceFirst("(?si).*content-type:\\s*([^\\r\\n]+).*", "$1");
                    parts.put(name, part);
                } else {
                    params.put(name, new String(part.bytes, StandardCharsets.UTF_8));
                }
                at = next;
            }
        }
    }

    private final HttpServer http;
    public final Store store;
    private final Map<String, Route> routes = new HashMap<>();
    private final String baseUrl;

    private BackendServer(Store store) throws IOException {
        this.store = store;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        store.baseUrl = baseUrl;
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        }));
        UserEndpoints.register(this);
        HomeEndpoints.register(this);
        ProductEndpoints.register(this);
        PublishEndpoints.register(this);
        route("webapp", call -> new Raw(webPage(call), "text/html; charset=utf-8"));
        route("web", routes.get("webapp"));
    }

    /**
     * Starts a server with the seed data on a free port of 127.0.0.1 and points the app at it:
     * api.server (every request of the app's HTTP client), vod.upload.url and vod.report.url (the
     * video storage the uploader posts to). The seed file is the system property backend.seed, or
     * stubs/backend/seed.json under the working directory, or seed.json beside this class.
     */
    public static BackendServer start() {
        try {
            String seed = System.getProperty("backend.seed", "stubs/backend/seed.json");
            Store store;
            if (new File(seed).isFile()) {
                try (Reader in = Files.newBufferedReader(new File(seed).toPath(), StandardCharsets.UTF_8)) {
                    store = Store.load(in);
                }
            } else {
                try (Reader in = new InputStreamReader(BackendServer.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
                    store = Store.load(in);
                }
            }
            final BackendServer server = new BackendServer(store);
            // Started from a daemon thread so that the dispatcher thread is a daemon too and does
            // not keep the JVM alive.
            Thread starter = new Thread(server.http::start);
            starter.setDaemon(true);
            starter.start();
            starter.join();
            System.setProperty("api.server", server.baseUrl);
            System.setProperty("vod.upload.url", server.baseUrl.substring(0, server.baseUrl.length() - 1));
            System.setProperty("vod.report.url", server.baseUrl + "vod/report");
            return server;
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException("backend stand-in cannot start", e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return baseUrl;
    }

    public void stop() {
        http.stop(0);
    }

    /** The last SMS code sent to phone (the phone's part, for tests and the start command). */
    public String smsCode(String phone) {
        synchronized (store) {
            return store.smsCodes.get(phone);
        }
    }

    void route(String path, Route route) {
        routes.put(path, route);
    }

    private void serve(HttpExchange ex) throws IOException {
        Object answer;
        try {
            Call call = new Call(ex);
            Route route = routes.get(call.path);
            if (route == null && call.path.startsWith("files/")) route = routes.get("files");
            if (route == null && call.path.startsWith("webapp/")) route = routes.get("webapp");
            if (route == null) {
                send(ex, 404, "text/plain", ("no such endpoint: " + call.path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            synchronized (store) {
                answer = route.handle(call);
            }
        } catch (Failure | NumberFormatException e) {
            Failure f = e instanceof Failure ? (Failure) e : new Failure(400, "参数错误: " + e.getMessage());
            JsonObject error = new JsonObject();
            error.addProperty("code", f.code);
            error.addProperty("message", f.getMessage());
            JsonObject root = new JsonObject();
            root.add("error", error);
            answer = root;
        } catch (Exception e) {
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            return;
        }
        if (answer instanceof Raw) {
            send(ex, 200, ((Raw) answer).type, ((Raw) answer).body);
            return;
        }
        JsonObject root;
        if (answer instanceof JsonObject && ((JsonObject) answer).has("error")) {
            root = (JsonObject) answer;
        } else {
            root = new JsonObject();
            root.addProperty("success", true);
            if (answer instanceof Page) {
                root.add("data", ((Page) answer).data);
                root.add("paging", ((Page) answer).paging);
            } else {
                root.add("data", (JsonElement) answer);
            }
        }
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(root).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** The web pages the app opens (shares, user agreement, privacy policy): one small page. */
    private static byte[] webPage(Call call) {
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Velnodor</title></head><body>"
                + "<h1>Velnodor</h1><p id=\"page\"></p>"
                + "<script>document.getElementById('page').textContent = location.hash.replace('#/pages/', '') + location.search;</script>"
                + "</body></html>";
        return html.getBytes(StandardCharsets.UTF_8);
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }
}
