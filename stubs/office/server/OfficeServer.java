// Stands in for the office backend: an HTTP server on this machine that serves OfficeApi's endpoints over in-memory data seeded from seed.json.
package office.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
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
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.LockSupport;
import java.util.concurrent.locks.ReentrantLock;
import java.util.stream.Stream;

/**
 * Every answer is the app's result envelope {success, code, message, data}: a success is HTTP 200
 * with code 200; a refusal (wrong password, no or unknown token, unknown id, bad input) carries
 * success=false, its own code and message, and a non-200 HTTP status, so the app's ErrorHandler
 * reads code and message from the body. Handlers of each area live in a class of their own
 * (AuthHandlers, UserHandlers, …) and register their routes here.
 *
 * Settings: the port is office.server.port (system property) or the seed's "port"; the seed file is
 * office.server.seed or stubs/office/server/seed.json; the files a seed names lie in "files" beside it.
 */
public final class OfficeServer {

    public static final String DEFAULT_SEED = "stubs/office/server/seed.json";
    /** How long each answer takes at least, as over a network. */
    static final long LATENCY_MILLIS = 20;

    /** One endpoint: returns the data of a success, or throws Failure. */
    public interface Route {
        Object handle(Request request);
    }

    final Gson gson = new GsonBuilder().serializeNulls().create();
    final Store store;
    /** Hands the store to the requests in the order they came (a plain monitor lets a later one in first). */
    private final ReentrantLock inTurn = new ReentrantLock(true);
    private final Map<String, Route> routes = new ConcurrentHashMap<>();
    /** Message-centre feeds made from live data, by source (8 attendance, 15 quick feedback): a user's messages, as home.messages holds them. */
    final Map<String, java.util.function.Function<Store.User, List<JsonObject>>> messageFeeds = new ConcurrentHashMap<>();
    private HttpServer http;
    private MeetingCloudServer meetingCloud;
    /** The meeting rooms and their reservations, which a booked meeting's room takes too. */
    final MeetingRoomHandlers rooms;

    public OfficeServer(Store store) {
        this.store = store;
        this.rooms = new MeetingRoomHandlers(this);
        new AuthHandlers(this).register();
        new UserHandlers(this).register();
        new MeetingHandlers(this).register();
        new ImHandlers(this).register();
        new FileHandlers(this).register();
        new AttendanceHandlers(this).register();
        new ApprovalHandlers(this).register();
        new MainHandlers(this).register();
        new HeadlineHandlers(this).register();
        new ScheduleHandlers(this).register();
        new WorkHandlers(this).register();
        new OfficialHandlers(this).register();
        new ProfileHandlers(this).register();
        new QrLoginHandlers(this).register();
        rooms.register();
        new CreditHandlers(this).register();
        new FeedbackHandlers(this).register();
        new BiHandlers(this).register();
        new ContactHandlers(this).register();
    }

    /** Registers a route; path is the full path, e.g. /office/v1/auth/oauth/token. */
    public void route(String method, String path, Route route) {
        routes.put(method + " " + path, route);
    }

    public Store store() {
        return store;
    }

    public synchronized OfficeServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.start();
        return this;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The address this server serves a stored file (store.files) under. */
    String fileUrl(String key) {
        return "http://127.0.0.1:" + port() + "/files/" + key;
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            http = null;
        }
        if (meetingCloud != null) {
            meetingCloud.stop();
            meetingCloud = null;
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        if ("GET".equals(method) && path.startsWith("/files/")) {
            serveFile(exchange, path.substring("/files/".length()));
            return;
        }
        int status;
        JsonObject envelope = new JsonObject();
        try {
            Route route = routes.get(method + " " + path);
            if (route == null) {
                throw new Failure(404, 404, "接口不存在: " + method + " " + path);
            }
            Request request = new Request(this, exchange, readAll(exchange.getRequestBody()));
            Object data;
            inTurn.lock();
            try {
                synchronized (store) {
                    // As over a network, no answer comes back before the app's call has let go of the
                    // main thread: an instant one was taken up within the screen's start, before the
                    // screen collected its results, and so was lost (a form without its approvers).
                    // Taken in turn, the answers keep the order their requests came in.
                    LockSupport.parkNanos(TimeUnit.MILLISECONDS.toNanos(LATENCY_MILLIS));
                    data = route.handle(request);
                }
            } finally {
                inTurn.unlock();
            }
            status = 200;
            envelope.addProperty("success", true);
            envelope.addProperty("code", 200);
            envelope.addProperty("message", "成功");
            envelope.add("data", gson.toJsonTree(data));
        } catch (Failure failure) {
            status = failure.status;
            envelope.addProperty("success", false);
            envelope.addProperty("code", failure.code);
            envelope.addProperty("message", failure.getMessage());
            envelope.add("data", null);
        } catch (RuntimeException e) {
            status = 400;
            envelope.addProperty("success", false);
            envelope.addProperty("code", 400);
            envelope.addProperty("message", "请求参数有误: " + e.getMessage());
            envelope.add("data", null);
        }
        byte[] bytes = gson.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** An uploaded file's bytes, by the key its upload answered. */
    private void serveFile(HttpExchange exchange, String key) throws IOException {
        byte[] bytes;
        synchronized (store) {
            bytes = store.files.get(key);
        }
        if (bytes == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** A refusal: HTTP status, the envelope's code and its message. */
    public static final class Failure extends RuntimeException {
        final int status;
        final int code;

        public Failure(int status, int code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }

        public static Failure badRequest(String message) {
            return new Failure(400, 400, message);
        }

        public static Failure notFound(String message) {
            return new Failure(404, 404, message);
        }
    }

    /** One request: query, JSON body or multipart parts, and the caller's token. */
    public static final class Request {
        private final OfficeServer server;
        private final HttpExchange exchange;
        private final byte[] body;
        private final Map<String, String> query = new LinkedHashMap<>();
        private Map<String, Multipart.Part> parts;

        Request(OfficeServer server, HttpExchange exchange, byte[] body) {
            this.server = server;
            this.exchange = exchange;
            this.body = body;
            String raw = exchange.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    int eq = pair.indexOf('=');
                    String key = eq < 0 ? pair : pair.substring(0, eq);
                    String value = eq < 0 ? "" : pair.substring(eq + 1);
                    query.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
                }
            }
        }

        public String query(String name) {
            return query.get(name);
        }

        /** A query value that must be present and not blank. */
        public String requireQuery(String name) {
            String value = query.get(name);
            if (value == null || value.trim().isEmpty()) {
                throw Failure.badRequest("缺少参数 " + name);
            }
            return value;
        }

        public JsonObject json() {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (text.isEmpty()) {
                throw Failure.badRequest("缺少请求体");
            }
            JsonElement element = JsonParser.parseString(text);
            if (!element.isJsonObject()) {
                throw Failure.badRequest("请求体应为 JSON 对象");
            }
            return element.getAsJsonObject();
        }

        /** A JSON array body, e.g. a list of ids. */
        public JsonArray bodyArray() {
            JsonElement element = JsonParser.parseString(new String(body, StandardCharsets.UTF_8).trim());
            if (!element.isJsonArray()) {
                throw Failure.badRequest("请求体应为 JSON 数组");
            }
            return element.getAsJsonArray();
        }

        public <T> T body(Class<T> type) {
            return server.gson.fromJson(json(), type);
        }

        public Multipart.Part part(String name) {
            if (parts == null) {
                parts = Multipart.parse(exchange.getRequestHeaders().getFirst("Content-Type"), body);
            }
            return parts.get(name);
        }

        public String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        /** The logged-in user this request's Authorization names; refuses without a valid token. */
        public Store.User user() {
            return server.store.userForAuthorization(header("Authorization"));
        }
    }

    /** Loads the seed named by the settings and starts on the configured port. */
    public static OfficeServer startFromSettings() throws IOException {
        Path seed = Paths.get(System.getProperty("office.server.seed", DEFAULT_SEED));
        Store store = Store.load(Files.readString(seed, StandardCharsets.UTF_8));
        // The seed's files (documents, videos) lie in "files" beside it, served under /files/ by their names.
        Path files = seed.resolveSibling("files");
        if (Files.isDirectory(files)) {
            try (Stream<Path> list = Files.list(files)) {
                for (Path file : (Iterable<Path>) list::iterator) {
                    store.files.put(file.getFileName().toString(), Files.readAllBytes(file));
                }
            }
        }
        int port = Integer.parseInt(System.getProperty("office.server.port", String.valueOf(store.port)));
        OfficeServer server = new OfficeServer(store).start(port);
        // The meeting cloud's REST services answer from the same users and departments.
        server.meetingCloud = MeetingCloudServer.startFromSettings(store);
        return server;
    }

    public static void main(String[] args) throws IOException {
        OfficeServer server = startFromSettings();
        System.out.println("office backend stand-in listening on http://127.0.0.1:" + server.port() + "/");
    }

    static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
