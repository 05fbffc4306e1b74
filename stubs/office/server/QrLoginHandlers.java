// Part of the office backend stand-in: logging in elsewhere by the phone — the desktop client's QR code and quick login, and third-party apps' QR authorisation.
package office.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static office.server.OfficeServer.str;

final class QrLoginHandlers {

    /** The third-party apps that may ask for a QR login, from the seed's "qrLogin". */
    static final class Data {
        List<App> apps = new ArrayList<>();
    }

    static final class App {
        String clientId;
        String clientName;
        String appIconAddr;
        String redirectUrl;
    }

    /** A login the desktop client asked for, by the identityId its QR code (or quick-login prompt) carries. */
    static final class Request {
        final String identityId = UUID.randomUUID().toString();
        String clientType;
        String status = "WAITING";
        String userId;
        String deviceId;
        String token;
    }

    private final OfficeServer server;
    private final Store store;
    final Map<String, Request> requests = new LinkedHashMap<>();
    /** Authorisation codes granted to third-party apps, by code: the user and the app's state. */
    final Map<String, String[]> grants = new LinkedHashMap<>();

    QrLoginHandlers(OfficeServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        // The desktop client's side: it shows a QR code (or prompts the phone) and polls for the answer.
        server.route("POST", "/office/v1/accountlogin/qrcode/create", r -> {
            Request request = new Request();
            request.clientType = str(r.json(), "clientType");
            requests.put(request.identityId, request);
            return request.identityId;
        });
        server.route("GET", "/office/v1/accountlogin/qrcode/status", r -> {
            Request request = requests.get(r.requireQuery("identityId"));
            if (request == null) {
                throw OfficeServer.Failure.notFound("二维码不存在");
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("status", request.status);
            m.put("token", request.token);
            return m;
        });
        // The desktop client asks its last user for a quick login: the phone hears of it when it
        // next comes to the front (notifyQuickLogin) and answers it by its identityId.
        server.route("POST", "/office/v1/accountlogin/quickLogin/create", r -> {
            JsonObject body = r.json();
            Request request = new Request();
            request.clientType = str(body, "clientType");
            requests.put(request.identityId, request);
            JsonObject prompt = new JsonObject();
            prompt.addProperty("identityId", request.identityId);
            prompt.addProperty("clientType", request.clientType);
            prompt.addProperty("pcModel", str(body, "pcModel"));
            store.home.quickLogins.computeIfAbsent(str(body, "userId"), k -> new ArrayList<>()).add(prompt);
            return request.identityId;
        });
        // The phone's side.
        server.route("POST", "/office/v1/accountlogin/qrcode/scan", this::scan);
        server.route("POST", "/office/v1/accountlogin/qrcode/confirm", r -> answer(r, true));
        server.route("POST", "/office/v1/accountlogin/quickLogin/confirm", r -> answer(r, false));
        server.route("GET", "/office/v1/accountlogin/getQrCodeAppInfos", r -> {
            r.user();
            App app = app(r.query("clientId"));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("appIconAddr", app.appIconAddr);
            m.put("clientName", app.clientName);
            return m;
        });
        server.route("POST", "/office/v1/accountlogin/qrCodeLogin", this::authorizeApp);
    }

    private Request request(String identityId) {
        Request request = identityId == null ? null : requests.get(identityId);
        if (request == null || "CANCELLED".equals(request.status) || "CONFIRMED".equals(request.status)) {
            throw OfficeServer.Failure.notFound("二维码已失效，请刷新后重试");
        }
        return request;
    }

    private App app(String clientId) {
        for (App app : store.qrLogin.apps) {
            if (app.clientId.equals(clientId)) {
                return app;
            }
        }
        throw OfficeServer.Failure.notFound("应用不存在");
    }

    /** The phone scanned the desktop's code: the request now waits for this user's answer. */
    private Object scan(OfficeServer.Request r) {
        Store.User user = r.user();
        JsonObject body = r.json();
        Request request = request(str(body, "identityId"));
        if (request.userId != null && !request.userId.equals(user.id)) {
            throw new OfficeServer.Failure(400, 10006, "二维码已被其他账号扫描");
        }
        request.status = "SCANNED";
        request.userId = user.id;
        request.deviceId = str(body, "deviceId");
        return true;
    }

    /**
     * operationType 1 logs the desktop in as the user (a session of its own, the phone's stays),
     * 2 refuses. A QR login must have been scanned by the same user first.
     */
    private Object answer(OfficeServer.Request r, boolean mustBeScanned) {
        Store.User user = r.user();
        JsonObject body = r.json();
        Request request = request(str(body, "identityId"));
        if (mustBeScanned && !user.id.equals(request.userId)) {
            throw new OfficeServer.Failure(400, 10007, "请先扫描二维码");
        }
        String operation = str(body, "operationType");
        if ("2".equals(operation)) {
            request.status = "CANCELLED";
            return true;
        }
        if (!"1".equals(operation)) {
            throw OfficeServer.Failure.badRequest("operationType 应为 1 或 2");
        }
        Store.Session session = new Store.Session(user.id, UUID.randomUUID().toString(), UUID.randomUUID().toString());
        store.sessionsByToken.put(session.token, session);
        store.sessionsByRefresh.put(session.refreshToken, session);
        request.userId = user.id;
        request.token = session.token;
        request.status = "CONFIRMED";
        return true;
    }

    /** A third-party app's QR login: its redirect must be the one it registered; grants a one-time code. */
    private Object authorizeApp(OfficeServer.Request r) {
        Store.User user = r.user();
        JsonObject body = r.json();
        App app = app(str(body, "clientId"));
        String redirectUrl = str(body, "redirectUrl");
        if (redirectUrl == null || !redirectUrl.startsWith(app.redirectUrl)) {
            throw new OfficeServer.Failure(400, 10008, "回调地址与应用不符");
        }
        String code = UUID.randomUUID().toString();
        grants.put(code, new String[]{user.id, app.clientId, str(body, "state")});
        return code;
    }
}
