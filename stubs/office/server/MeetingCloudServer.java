// Stands in for the meeting cloud's REST services the meeting side's contacts call (/v1/usg/abs/…, /v1/usg/dcs/…): an HTTPS server on this machine answering from the office stand-in's users and departments, and keeping each user's personal external contacts.
// It also serves the plainest stand-in of the cloud's vote web page (/vote), which the app shows in its vote screen,
// and the cloud's latest privacy statements (/v1/usg/acs/privacy/latestversion, seed.json "meetingPrivacy"), which need no token.
package office.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.huawei.hwmsdk.jni.HwmConfCloud;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * The cloud answers in its own shapes, not the office envelope: a page {offset, limit, count,
 * data}, a list, or a department tree; a refusal is a non-2xx status with {error_code,
 * error_msg}. A request must carry the access token of the account logged in to the meeting SDK
 * stand-in (HwmConfCloud) in X-Access-Token or X-Auth-Token; that account is an office user's
 * id (the userId of its meeting login) or code. Users are the office users, each in the department its orgId names.
 *
 * Settings: the port is meeting.cloud.port (system property, default 18443); the certificate is
 * the self-signed one in meeting-cloud.p12 beside this file (meeting.cloud.keystore). The app
 * reads the host and port from assets/hwmserver.properties.
 */
public final class MeetingCloudServer {

    public static final String DEFAULT_KEYSTORE = "stubs/office/server/meeting-cloud.p12";
    public static final int DEFAULT_PORT = 18443;

    private final Store store;
    private HttpsServer https;
    /** Each user's personal external contacts by id, kept while the server runs. */
    private final Map<String, Map<String, JsonObject>> personalContacts = new LinkedHashMap<>();
    private int contactSeq;

    public MeetingCloudServer(Store store) {
        this.store = store;
    }

    public synchronized MeetingCloudServer start(int port) throws IOException {
        https = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
        https.createContext("/", this::serve);
        https.createContext("/vote", MeetingCloudServer::votePage);
        https.setExecutor(Executors.newFixedThreadPool(4));
        https.start();
        return this;
    }

    public int port() {
        return https.getAddress().getPort();
    }

    public synchronized void stop() {
        if (https != null) {
            https.stop(0);
            https = null;
        }
    }

    private static SSLContext sslContext() throws IOException {
        char[] password = "standin".toCharArray();
        try (InputStream in = Files.newInputStream(Paths.get(System.getProperty("meeting.cloud.keystore", DEFAULT_KEYSTORE)))) {
            KeyStore keyStore = KeyStore.getInstance("PKCS12");
            keyStore.load(in, password);
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keyStore, password);
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(kmf.getKeyManagers(), null, null);
            return context;
        } catch (Exception e) {
            throw new IOException("meeting cloud certificate: " + e, e);
        }
    }

    /** A refusal: HTTP status and the cloud's error code. */
    static final class Refusal extends RuntimeException {
        final int status;
        final String code;

        Refusal(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    /** The vote page, open with a code the cloud issued for the current conference; its close button calls the app's "vote" bridge. */
    private static void votePage(HttpExchange exchange) throws IOException {
        String nonce = query(exchange.getRequestURI().getRawQuery()).get("nonce");
        HwmConfCloud.Conf conf = HwmConfCloud.current();
        boolean issued = conf != null && conf.nonces.contains(nonce);
        byte[] page = (issued
                ? "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>投票</title></head><body>"
                        + "<p>" + conf.subject + "</p><button onclick=\"vote.exit()\">关闭</button></body></html>"
                : "forbidden").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", issued ? "text/html;charset=UTF-8" : "text/plain");
        exchange.sendResponseHeaders(issued ? 200 : 403, page.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(page);
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        String body = new String(OfficeServer.readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
        int status = 200;
        JsonElement answer;
        try {
            Store.User caller = PRIVACY_LATEST.equals(path) ? null : caller(exchange);
            synchronized (store) {
                answer = route(method, path, query, body, caller);
            }
        } catch (Refusal refusal) {
            status = refusal.status;
            JsonObject error = new JsonObject();
            error.addProperty("error_code", refusal.code);
            error.addProperty("error_msg", refusal.getMessage());
            answer = error;
        } catch (RuntimeException e) {
            status = 400;
            JsonObject error = new JsonObject();
            error.addProperty("error_code", "USG.000000001");
            error.addProperty("error_msg", "bad request: " + e.getMessage());
            answer = error;
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        String requestId = exchange.getRequestHeaders().getFirst("x-request-id");
        if (requestId != null) {
            exchange.getResponseHeaders().set("x-request-id", requestId);
        }
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonElement route(String method, String path, Map<String, String> query, String body, Store.User caller) {
        if ("GET".equals(method) && "/v1/usg/abs/users".equals(path)) {
            return users(query);
        }
        if ("POST".equals(method) && "/v1/usg/abs/users/list".equals(path)) {
            return usersByIds(JsonParser.parseString(body).getAsJsonArray());
        }
        if ("GET".equals(method) && path.startsWith("/v1/usg/abs/departments")) {
            String code = path.substring("/v1/usg/abs/departments".length()).replace("/", "");
            return department(code, caller);
        }
        if ("PUT".equals(method) && "/v1/usg/dcs/member".equals(path)) {
            return updateMember(caller, JsonParser.parseString(body).getAsJsonObject());
        }
        if ("GET".equals(method) && PRIVACY_LATEST.equals(path)) {
            return privacyStatement(query.getOrDefault("privacyType", ""));
        }
        if (path.startsWith(PERSONAL_CONTACTS)) {
            return personalContacts(method, path.substring(PERSONAL_CONTACTS.length()), query, body, caller);
        }
        throw new Refusal(404, "USG.000000404", "no such service: " + method + " " + path);
    }

    private static final String PERSONAL_CONTACTS = "/v1/usg/abs/personal-external-contacts";
    private static final String PRIVACY_LATEST = "/v1/usg/acs/privacy/latestversion";

    /** The latest statement of a privacy type (its version and the addresses of its texts), as the seed holds it. */
    private JsonObject privacyStatement(String privacyType) {
        if (!store.meetingPrivacy.has(privacyType)) {
            throw new Refusal(404, "USG.000000404", "no privacy statement of type " + privacyType);
        }
        return store.meetingPrivacy.getAsJsonObject(privacyType);
    }

    /**
     * The caller's own external contacts: POST adds one (answers its new id), GET lists a page
     * (searchKey in name or phone) or one by id, PUT /{id} replaces one, POST /delete removes the
     * ids in its body.
     */
    private JsonElement personalContacts(String method, String rest, Map<String, String> query, String body, Store.User caller) {
        Map<String, JsonObject> mine = personalContacts.computeIfAbsent(caller.id, k -> new LinkedHashMap<>());
        if ("POST".equals(method) && rest.isEmpty()) {
            JsonObject contact = JsonParser.parseString(body).getAsJsonObject();
            String id = "pec" + (++contactSeq);
            contact.addProperty("id", id);
            contact.addProperty("type", "PERSONAL");
            mine.put(id, contact);
            JsonObject answer = new JsonObject();
            answer.addProperty("id", id);
            return answer;
        }
        if ("POST".equals(method) && "/delete".equals(rest)) {
            for (JsonElement id : JsonParser.parseString(body).getAsJsonArray()) {
                mine.remove(id.getAsString());
            }
            return new JsonObject();
        }
        String id = rest.replace("/", "");
        if (!id.isEmpty() && !mine.containsKey(id)) {
            throw new Refusal(404, "USG.000000404", "no such contact: " + id);
        }
        if ("PUT".equals(method) && !id.isEmpty()) {
            JsonObject contact = JsonParser.parseString(body).getAsJsonObject();
            contact.addProperty("id", id);
            contact.addProperty("type", "PERSONAL");
            mine.put(id, contact);
            return new JsonObject();
        }
        if (!"GET".equals(method)) {
            throw new Refusal(404, "USG.000000404", "no such service: " + method + " " + PERSONAL_CONTACTS + rest);
        }
        if (!id.isEmpty()) {
            return mine.get(id);
        }
        int offset = Integer.parseInt(query.getOrDefault("offset", "0"));
        int limit = Integer.parseInt(query.getOrDefault("limit", "20"));
        String key = query.getOrDefault("searchKey", "").toLowerCase(Locale.ROOT);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject contact : mine.values()) {
            if (key.isEmpty() || contains(optString(contact, "name"), key) || contains(optString(contact, "phone"), key)) {
                found.add(contact);
            }
        }
        return page(found, offset, limit, contact -> contact);
    }

    /** The page of found items from offset, at most limit of them, each as its row, with the count of all found. */
    private static <T> JsonObject page(List<T> found, int offset, int limit, java.util.function.Function<T, JsonElement> row) {
        JsonArray data = new JsonArray();
        for (int i = offset; i < Math.min(found.size(), offset + limit); i++) {
            data.add(row.apply(found.get(i)));
        }
        JsonObject page = new JsonObject();
        page.addProperty("offset", offset);
        page.addProperty("limit", limit);
        page.addProperty("count", found.size());
        page.add("data", data);
        return page;
    }

    private static String optString(JsonObject json, String key) {
        return json.has(key) && !json.get(key).isJsonNull() ? json.get(key).getAsString() : null;
    }

    /** The logged-in account the request's token belongs to. */
    private Store.User caller(HttpExchange exchange) {
        String token = exchange.getRequestHeaders().getFirst("X-Access-Token");
        if (token == null) {
            token = exchange.getRequestHeaders().getFirst("X-Auth-Token");
        }
        String expected = HwmConfCloud.getAccessToken();
        if (token == null || token.isEmpty() || expected == null || !expected.equals(token)) {
            throw new Refusal(401, "USG.000000003", "token invalid or expired");
        }
        Store.User user = byCode(HwmConfCloud.getAccount());
        if (user == null) {
            throw new Refusal(401, "USG.000000003", "unknown account");
        }
        return user;
    }

    private Store.User byCode(String code) {
        for (Store.User user : store.users.values()) {
            if (code != null && (code.equals(user.id) || code.equals(user.code))) {
                return user;
            }
        }
        return null;
    }

    /**
     * A page of users: searchKey matches name, account or phone (any case); deptCode keeps the
     * users of that department, and with querySubDept=true those of the departments under it.
     */
    private JsonObject users(Map<String, String> query) {
        int offset = Integer.parseInt(query.getOrDefault("offset", "0"));
        int limit = Integer.parseInt(query.getOrDefault("limit", "20"));
        String key = query.getOrDefault("searchKey", "").toLowerCase(Locale.ROOT);
        String deptCode = query.getOrDefault("deptCode", "");
        boolean subDepts = Boolean.parseBoolean(query.getOrDefault("querySubDept", "false"));
        List<Store.User> found = new ArrayList<>();
        for (Store.User user : store.users.values()) {
            if (!deptCode.isEmpty() && !(deptCode.equals(user.orgId) || (subDepts && isUnder(user.orgId, deptCode)))) {
                continue;
            }
            if (!key.isEmpty() && !(contains(user.fullName, key) || contains(user.code, key) || contains(user.telephone, key))) {
                continue;
            }
            found.add(user);
        }
        return page(found, offset, limit, this::userJson);
    }

    /** The users whose account is one of the ids asked for, in the order asked. */
    private JsonArray usersByIds(JsonArray ids) {
        JsonArray data = new JsonArray();
        for (JsonElement id : ids) {
            String code = id.isJsonObject() ? id.getAsJsonObject().get("id").getAsString() : id.getAsString();
            Store.User user = byCode(code);
            if (user != null) {
                data.add(userJson(user));
            }
        }
        return data;
    }

    /** A department (the root when code is empty) with its whole subtree. */
    private JsonObject department(String code, Store.User caller) {
        Store.Department department = null;
        for (Store.Department d : store.departments.values()) {
            if (code.isEmpty() ? d.parentId == null : code.equals(d.id)) {
                department = d;
                break;
            }
        }
        if (department == null) {
            throw new Refusal(404, "USG.000000404", "no such department: " + code);
        }
        return departmentJson(department, caller);
    }

    private JsonObject departmentJson(Store.Department department, Store.User caller) {
        JsonObject json = new JsonObject();
        json.addProperty("deptCode", department.id);
        json.addProperty("deptName", department.name);
        json.addProperty("isSelfNode", department.id.equals(caller.orgId));
        JsonArray children = new JsonArray();
        for (Store.Department d : store.departments.values()) {
            if (department.id.equals(d.parentId)) {
                children.add(departmentJson(d, caller));
            }
        }
        json.addProperty("isLeafNode", children.size() == 0);
        if (children.size() > 0) {
            json.add("childDepts", children);
        }
        return json;
    }

    /** Changes the caller's own phone, name or signature, one key a request. */
    private JsonObject updateMember(Store.User caller, JsonObject change) {
        if (change.has("phone")) {
            caller.telephone = change.get("phone").getAsString();
        } else if (change.has("name")) {
            caller.fullName = change.get("name").getAsString();
        } else if (change.has("signature")) {
            caller.signature = change.get("signature").getAsString();
        } else {
            throw new Refusal(400, "USG.000000001", "nothing to change");
        }
        return new JsonObject();
    }

    private boolean isUnder(String deptId, String ancestor) {
        String current = deptId;
        while (current != null) {
            if (current.equals(ancestor)) {
                return true;
            }
            Store.Department d = store.departments.get(current);
            current = d == null ? null : d.parentId;
        }
        return false;
    }

    private String deptFullName(String deptId) {
        StringBuilder name = new StringBuilder();
        Store.Department d = store.departments.get(deptId);
        while (d != null) {
            name.insert(0, name.length() == 0 ? d.name : d.name + "/");
            d = d.parentId == null ? null : store.departments.get(d.parentId);
        }
        return name.toString();
    }

    private JsonObject userJson(Store.User user) {
        Store.Department dept = store.departments.get(user.orgId);
        JsonObject json = new JsonObject();
        json.addProperty("statusCode", 0);
        json.addProperty("id", user.code);
        json.addProperty("account", user.code);
        json.addProperty("thirdAccount", user.code);
        json.addProperty("name", user.fullName);
        json.addProperty("englishName", user.userName);
        json.addProperty("email", nz(user.mail));
        json.addProperty("signature", nz(user.signature));
        json.addProperty("title", nz(user.duty));
        json.addProperty("description", nz(user.jobName));
        json.addProperty("vmrId", "");
        json.addProperty("deptName", dept == null ? "" : dept.name);
        json.addProperty("deptFullName", deptFullName(user.orgId));
        json.addProperty("hidePhone", false);
        json.addProperty("hideType", 0);
        json.addProperty("isHardTerminal", false);
        json.addProperty("type", "NORMAL_USER");
        json.addProperty("userType", "NORMAL_USER");
        json.addProperty("number", nz(user.telephone));
        json.addProperty("phone", nz(user.telephone));
        JsonArray deptCodes = new JsonArray();
        if (user.orgId != null) {
            deptCodes.add(user.orgId);
        }
        json.add("deptCodes", deptCodes);
        return json;
    }

    private static boolean contains(String value, String key) {
        return value != null && value.toLowerCase(Locale.ROOT).contains(key);
    }

    private static String nz(String value) {
        return value == null ? "" : value;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new LinkedHashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                query.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return query;
    }

    /** Starts over the office stand-in's store on the configured port. */
    public static MeetingCloudServer startFromSettings(Store store) throws IOException {
        int port = Integer.parseInt(System.getProperty("meeting.cloud.port", String.valueOf(DEFAULT_PORT)));
        return new MeetingCloudServer(store).start(port);
    }
}
