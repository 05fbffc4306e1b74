// Part of the office backend stand-in: the logged-in user, users and departments, user configuration, app version and log reports.
package office.server;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

final class UserHandlers {

    private final OfficeServer server;
    private final Store store;

    UserHandlers(OfficeServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        server.route("GET", "/office/v1/user/login/info", r -> userInfo(r.user()));
        server.route("GET", "/office/v1/user/info", r -> userInfo(r.user()));
        server.route("GET", "/office/v1/user/config/detail", r -> {
            r.user();
            return store.config;
        });
        server.route("POST", "/office/v1/user/data/clearCompletedApps", r -> {
            r.user();
            return true;
        });
        server.route("POST", "/office/v1/security/analysis/log/save", r -> {
            Store.User user = r.user();
            JsonObject log = r.json();
            log.addProperty("userId", user.id);
            store.systemLogs.add(log);
            return true;
        });
        server.route("GET", "/office/v1/app/version/latest", this::latestVersion);
    }

    /** The profile as GetLoginUserInfoResultParams carries it; mail, duty, telephone, fullName encrypted. */
    Map<String, Object> userInfo(Store.User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", u.id);
        m.put("code", u.code);
        m.put("telephone", WireCipher.encrypt(u.telephone));
        m.put("fullName", WireCipher.encrypt(u.fullName));
        m.put("userName", u.userName);
        m.put("headImgUrl", u.headImgUrl);
        m.put("orgId", u.orgId);
        Store.Department d = u.orgId == null ? null : store.departments.get(u.orgId);
        m.put("orgName", d == null ? null : d.name);
        m.put("jobName", u.jobName);
        m.put("duty", WireCipher.encrypt(u.duty));
        m.put("mail", WireCipher.encrypt(u.mail));
        m.put("zimPwd", WireCipher.encrypt(u.zimPwd));
        m.put("waterMarkNo", u.waterMarkNo);
        m.put("registerType", u.registerType == null ? null : Map.of("value", u.registerType));
        return m;
    }

    /**
     * The newest version for the environment when it is newer than the caller's, else type 0
     * (nothing to update). Versions compare by their dotted numbers.
     */
    private Object latestVersion(OfficeServer.Request r) {
        String current = r.query("version");
        JsonObject latest = store.appVersion;
        if (latest == null) {
            throw OfficeServer.Failure.notFound("未配置版本信息");
        }
        JsonObject result = latest.deepCopy();
        boolean newer = current == null || compareVersions(latest.get("version").getAsString(), current) > 0;
        result.addProperty("type", newer ? 1 : 0);
        return result;
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parse(x[i]) : 0;
            int q = i < y.length ? parse(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
