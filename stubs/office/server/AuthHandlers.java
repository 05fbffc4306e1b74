// Part of the office backend stand-in: login with account and password, SMS codes, tokens and password reset.
package office.server;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

import static office.server.OfficeServer.str;

final class AuthHandlers {

    private final OfficeServer server;
    private final Store store;

    AuthHandlers(OfficeServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        server.route("POST", "/office/v1/auth/login/phone", this::phoneByLogin);
        server.route("POST", "/office/v1/auth/sms/login", r -> sendCode(r, true));
        server.route("POST", "/office/v1/auth/sms/forgotPassword", r -> sendCode(r, true));
        server.route("POST", "/office/v1/auth/oauth/token", this::token);
        server.route("POST", "/office/v1/auth/password/checkPhone", this::checkPhone);
        server.route("POST", "/office/v1/auth/password/resetBySms", this::resetBySms);
        server.route("GET", "/office/v1/auth/data/progress", r -> r.user().dataProcessing);
        server.route("GET", "/office/v1/auth/login/helper", r -> {
            if (store.loginHelper == null) {
                throw OfficeServer.Failure.notFound("未配置登录帮助");
            }
            return store.loginHelper;
        });
    }

    /** Account and password (both encrypted) → the account's phone, encrypted. */
    private Object phoneByLogin(OfficeServer.Request r) {
        JsonObject body = r.json();
        String account = WireCipher.decrypt(str(body, "account"), "账号");
        String password = WireCipher.decrypt(str(body, "password"), "密码");
        Store.User user = store.userByCode(account);
        if (user == null || !user.password.equals(password)) {
            throw new OfficeServer.Failure(400, 10001, "账号或密码错误");
        }
        return WireCipher.encrypt(user.telephone);
    }

    /** Sends a code to a registered phone (encrypted on the wire). */
    private Object sendCode(OfficeServer.Request r, boolean mustBeRegistered) {
        JsonObject body = r.json();
        String phone = WireCipher.decrypt(str(body, "phone"), "手机号");
        if (mustBeRegistered && store.userByPhone(phone) == null) {
            throw new OfficeServer.Failure(400, 10002, "手机号未注册");
        }
        store.sendSms(phone, str(body, "bizCode"));
        return true;
    }

    /**
     * grantType refresh_token trades a refresh token for new tokens; any other grant logs in with
     * phone and password (both encrypted) and, when an SMS code is given, that code.
     */
    private Object token(OfficeServer.Request r) {
        JsonObject body = r.json();
        Store.Session session;
        boolean firstLogin;
        if ("refresh_token".equals(str(body, "grantType"))) {
            Store.Session old = store.sessionsByRefresh.get(String.valueOf(str(body, "refreshToken")));
            if (old == null || old.superseded) {
                throw new OfficeServer.Failure(401, 401, "登录已失效，请重新登录");
            }
            Store.User user = store.user(old.userId);
            firstLogin = false;
            session = store.login(user);
        } else {
            String phone = WireCipher.decrypt(str(body, "phone"), "手机号");
            String password = WireCipher.decrypt(str(body, "password"), "密码");
            Store.User user = store.userByPhone(phone);
            if (user == null || !user.password.equals(password)) {
                throw new OfficeServer.Failure(400, 10001, "账号或密码错误");
            }
            String smsCode = str(body, "smsCode");
            if (smsCode != null && !store.consumeSms(phone, str(body, "bizCode"), smsCode)) {
                throw new OfficeServer.Failure(400, 10003, "验证码错误或已过期");
            }
            firstLogin = !user.loggedInBefore;
            user.loggedInBefore = true;
            session = store.login(user);
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("token", session.token);
        result.put("refreshToken", session.refreshToken);
        result.put("tokenHead", Store.TOKEN_HEAD);
        result.put("expiresIn", String.valueOf(Store.TOKEN_EXPIRES_SECONDS));
        result.put("isFirstLogin", firstLogin);
        return result;
    }

    private Object checkPhone(OfficeServer.Request r) {
        String phone = WireCipher.decrypt(str(r.json(), "phone"), "手机号");
        if (store.userByPhone(phone) == null) {
            throw new OfficeServer.Failure(400, 10002, "手机号未注册");
        }
        return true;
    }

    /** phone as the app sends it; newPwd encrypted; the SMS code sent for the reset. */
    private Object resetBySms(OfficeServer.Request r) {
        JsonObject body = r.json();
        String phone = WireCipher.decrypt(str(body, "phone"), "手机号");
        Store.User user = store.userByPhone(phone);
        if (user == null) {
            throw new OfficeServer.Failure(400, 10002, "手机号未注册");
        }
        String code = str(body, "smsCode");
        if (code == null || !store.consumeSms(phone, str(body, "bizCode"), code)) {
            throw new OfficeServer.Failure(400, 10003, "验证码错误或已过期");
        }
        user.password = WireCipher.decrypt(str(body, "newPwd"), "新密码");
        return true;
    }
}
