/*
 * Stand-in for the app's backend server (stubs/server): a plain HTTP server on this machine that answers the
 * POST endpoints of RxNetWorkApiV2_0 with the app's reply envelope, computed from its own small data files
 * (stubs/server/resources/stubserver/*.json) and from each request. Writes change the in-memory data, so a
 * later read shows them. Not the real backend: no security, no persistence beyond the running process.
 *
 * Run alone: mvn -q test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=stubserver.StubServer [-Dexec.args=8080]
 * Point the app at it with the system property zennerel.server=127.0.0.1:PORT (read in ApiManager).
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Each request takes one path through serve: paths under /img/ and /apk/ get bytes straight from
 * Images or StartApi, and any other path is reduced by route to a key such as "Index/getIndexMsg"
 * (leading slash, "index.php/" and a "vN.N/" segment removed). Headers, query fields and then body
 * fields (which overwrite query fields of the same name) fill a Request. The matching handler runs
 * while holding the store's lock, and its result is wrapped in an envelope with code "1000" unless
 * it is Raw or an ApiError. Every "{base}" in the reply JSON becomes baseUrl(). An unknown path
 * gives 404, and a RuntimeException gives 500.
 */
public class StubServer {

    /** Answers one endpoint: returns the envelope's data (null for none), or throws ApiError. */
    public interface Handler {
        Object handle(Request request) throws ApiError;
    }

    /** A reply with the given respCode and message instead of success. */
    public static class ApiError extends Exception {
        public final String code;
        public final Object data;

        public ApiError(String code, String message) {
            this(code, message, null);
        }

        public ApiError(String code, String message, Object data) {
            super(message);
            this.code = code;
            this.data = data;
        }
    }

    /** A reply sent as it is, without the envelope (the few endpoints that have none). */
    public static class Raw {
        public final Object body;

        public Raw(Object body) {
            this.body = body;
        }
    }

    /** The request's form fields (url-encoded or multipart), uploaded files and headers. */
    public static class Request {
        public final String path;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, byte[]> files = new LinkedHashMap<>();
        public final Map<String, String> headers = new HashMap<>();

        Request(String path) {
            this.path = path;
        }

        public String param(String name) {
            String v = params.get(name);
            return v == null ? "" : v;
        }

        public int intParam(String name, int def) {
            try {
                return Integer.parseInt(param(name).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** Fails with the given code when the field is empty. */
        public String require(String name, String code, String message) throws ApiError {
            String v = param(name).trim();
            if (v.isEmpty()) throw new ApiError(code, message);
            return v;
        }
    }

    public static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final Pattern VERSION_SEGMENT = Pattern.compile("^v\\d+(\\.\\d+)*/");

    private final Map<String, Handler> handlers = new HashMap<>();
    private final List<String> log = new ArrayList<>();
    private HttpServer http;
    public final Store store;

    public StubServer() {
        store = new Store(this);
        Endpoints.registerAll(this);
    }

    public void register(String path, Handler handler) {
        handlers.put(path, handler);
    }

    /** Starts on 127.0.0.1 at the given port (0 = a free one). */
    public StubServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.setExecutor(Executors.newCachedThreadPool());
        http.createContext("/", this::serve);
        http.start();
        return this;
    }

    public void stop() {
        if (http != null) http.stop(0);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** host:port, the value of the app's zennerel.server setting. */
    public String host() {
        return "127.0.0.1:" + port();
    }

    public String baseUrl() {
        return "http://" + host();
    }

    /** What the server has logged, e.g. the verification codes an SMS would carry. */
    public synchronized List<String> log() {
        return new ArrayList<>(log);
    }

    synchronized void log(String line) {
        log.add(line);
        System.out.println("[stub-server] " + line);
    }

    /** Maps /index.php/v6.3.1/Index/getIndexMsg and /index.php/collage/login/x to "Index/getIndexMsg", "collage/login/x". */
    static String route(String uriPath) {
        String p = uriPath.startsWith("/") ? uriPath.substring(1) : uriPath;
        if (p.startsWith("index.php/")) p = p.substring("index.php/".length());
        Matcher m = VERSION_SEGMENT.matcher(p);
        return m.find() ? p.substring(m.end()) : p;
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String uriPath = ex.getRequestURI().getPath();
            if (uriPath.startsWith("/img/")) {
                send(ex, HttpURLConnection.HTTP_OK, "image/png", Images.png(uriPath.substring(5)));
                return;
            }
            if (uriPath.startsWith("/apk/")) {
                send(ex, HttpURLConnection.HTTP_OK, "application/vnd.android.package-archive", StartApi.apk(uriPath.substring(5)));
                return;
            }
            Request req = new Request(route(uriPath));
            ex.getRequestHeaders().forEach((k, v) -> req.headers.put(k, v.isEmpty() ? "" : v.get(0)));
            readBody(ex, req);
            System.out.println("[stub-server] " + req.path + " " + req.params);
            Handler h = handlers.get(req.path);
            if (h == null) {
                send(ex, HttpURLConnection.HTTP_NOT_FOUND, "text/plain", ("no such endpoint: " + req.path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Object reply;
            synchronized (store) {
                try {
                    Object data = h.handle(req);
                    reply = data instanceof Raw ? ((Raw) data).body : envelope("1000", "成功", data);
                } catch (ApiError e) {
                    reply = envelope(e.code, e.getMessage(), e.data);
                }
            }
            String json = GSON.toJson(reply).replace("{base}", baseUrl());
            send(ex, HttpURLConnection.HTTP_OK, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, HttpURLConnection.HTTP_INTERNAL_ERROR, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    static Map<String, Object> envelope(String code, String message, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("respCode", code);
        m.put("respContent", message);
        m.put("respTime", String.valueOf(System.currentTimeMillis() / 1000));
        m.put("data", data);
        return m;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    private static void readBody(HttpExchange ex, Request req) throws IOException {
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) parseForm(query, req.params);
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type == null || body.length == 0) return;
        if (type.startsWith("multipart/")) {
            Matcher m = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
            if (m.find()) parseMultipart(body, m.group(1), req);
        } else {
            parseForm(new String(body, StandardCharsets.UTF_8), req.params);
        }
    }

    private static void parseForm(String form, Map<String, String> out) {
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                out.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static void parseMultipart(byte[] body, String boundary, Request req) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            String content = part.substring(split + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!name.find()) continue;
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (head.contains("filename=")) req.files.put(name.group(1), bytes);
            else req.params.put(name.group(1), new String(bytes, StandardCharsets.UTF_8));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    public static void main(String[] args) throws IOException {
        StubServer server = new StubServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stand-in server at " + server.baseUrl() + " — start the app with -Dzennerel.server=" + server.host());
    }
}
