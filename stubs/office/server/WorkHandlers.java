// Part of the office backend stand-in: the workbench — app categories with the apps each user may open, the workbench's banners and the sign-in code of an inner app a scan opens, seeded from seed.json's "workbench".
package office.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class WorkHandlers {

    /** An app tile; users, when given, are the only ones who may open it. */
    static final class App {
        String appWorktableId;
        String clientId;
        String appName;
        String appIconAddr;
        String appCallbackUrl;
        Integer appType;
        Integer redirectUrlType;
        Integer sortOrder;
        List<String> users;
    }

    /** A category of apps under a parent (0 = top) and of a type. */
    static final class Category {
        String categorizeId;
        String categorizeName;
        int parentId;
        int type;
        List<App> apps = new ArrayList<>();
    }

    static final class Data {
        List<Category> categories = new ArrayList<>();
    }

    private final OfficeServer server;
    private final Store store;

    WorkHandlers(OfficeServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        server.route("GET", "/office/v1/main/control", r -> tables(r.user(), Integer.parseInt(r.requireQuery("parentId")), null));
        server.route("GET", "/office/v1/main/controlByType", r -> tables(r.user(), Integer.parseInt(r.requireQuery("parentId")),
                Integer.parseInt(r.requireQuery("type"))));
        server.route("GET", "/office/v1/main/loadBanners", r -> {
            r.user();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject b : store.home.banners) {
                if ("2".equals(OfficeServer.str(b, "type"))) {
                    list.add(b);
                }
            }
            return list;
        });
        // A scanned inner-app code (qrcodeType=1) names the app's clientId: the app's address and a fresh sign-in code for this user.
        server.route("GET", "/office/v1/scan/innerApp", r -> {
            Store.User user = r.user();
            App app = app(r.requireQuery("p0"));
            if (app.users != null && !app.users.contains(user.id)) {
                throw new OfficeServer.Failure(403, 403, "无权访问该应用");
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("redirectUrl", app.appCallbackUrl);
            m.put("clientId", app.clientId);
            m.put("code", UUID.randomUUID().toString().replace("-", ""));
            return m;
        });
    }

    private App app(String clientId) {
        for (Category c : store.workbench.categories) {
            for (App a : c.apps) {
                if (clientId.equals(a.clientId)) {
                    return a;
                }
            }
        }
        throw OfficeServer.Failure.notFound("应用不存在");
    }

    /** The categories under the parent (of the type, when given) as WorkTable, each with the apps this user may open, in order. */
    private Object tables(Store.User user, int parentId, Integer type) {
        List<Object> tables = new ArrayList<>();
        for (Category c : store.workbench.categories) {
            if (c.parentId != parentId || (type != null && c.type != type)) {
                continue;
            }
            List<Object> apps = new ArrayList<>();
            List<App> sorted = new ArrayList<>(c.apps);
            sorted.sort((a, b) -> Integer.compare(a.sortOrder == null ? 0 : a.sortOrder, b.sortOrder == null ? 0 : b.sortOrder));
            for (App a : sorted) {
                if (a.users != null && !a.users.contains(user.id)) {
                    continue;
                }
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("appWorktableId", a.appWorktableId);
                m.put("clientId", a.clientId);
                m.put("appName", a.appName);
                m.put("appIconAddr", a.appIconAddr);
                m.put("appCallbackUrl", a.appCallbackUrl);
                m.put("appType", a.appType);
                m.put("redirectUrlType", a.redirectUrlType);
                m.put("sortOrder", a.sortOrder);
                apps.add(m);
            }
            Map<String, Object> t = new LinkedHashMap<>();
            t.put("categorizeId", c.categorizeId);
            t.put("categorizeName", c.categorizeName);
            t.put("type", c.type);
            t.put("appWorktableVOS", apps);
            tables.add(t);
        }
        return tables;
    }
}
