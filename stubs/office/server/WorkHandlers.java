// Part of the office backend stand-in: the workbench — app categories with the apps each user may open, the workbench's banners, the approval templates 我的待办's 发起审批 lists (categories under parent 1, a tab for each type), and the sign-in code of an inner app a scan opens, each user's common and hidden apps (the app settings page) and quick entries, seeded from seed.json's "workbench".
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

    /** A category of apps under a parent (0 = top, 1 = approval templates) and of a type (named typeName). */
    static final class Category {
        String categorizeId;
        String categorizeName;
        int parentId;
        int type;
        String typeName;
        List<App> apps = new ArrayList<>();
    }

    /** A user's choices on the app settings page (common apps in their order, hidden apps) and quick entries (client ids, in order). */
    static final class Choice {
        List<String> common = new ArrayList<>();
        List<String> hidden = new ArrayList<>();
        List<String> quick = new ArrayList<>();
    }

    static final class Data {
        List<Category> categories = new ArrayList<>();
        Map<String, Choice> choices = new LinkedHashMap<>();
    }

    private final OfficeServer server;
    private final Store store;

    WorkHandlers(OfficeServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        server.route("GET", "/office/v1/main/control", r -> control(r.user(), Integer.parseInt(r.requireQuery("parentId"))));
        server.route("GET", "/office/v1/main/controlByType", r -> tables(r.user(), Integer.parseInt(r.requireQuery("parentId")),
                Integer.parseInt(r.requireQuery("type"))));
        server.route("GET", "/office/v1/main/listQuickEntryApps", r -> {
            Store.User user = r.user();
            Map<String, Map<String, Object>> open = openByClient(user);
            List<Object> apps = new ArrayList<>();
            for (String clientId : choice(user).quick) {
                if (open.containsKey(clientId)) {
                    apps.add(open.get(clientId));
                }
            }
            return apps;
        });
        server.route("GET", "/office/v1/main/listQuickEntryWorkTable", r -> tables(r.user(), 0, null));
        server.route("POST", "/office/v1/main/saveQuickEntry", r -> {
            Store.User user = r.user();
            Map<String, Map<String, Object>> open = openByClient(user);
            List<String> quick = new ArrayList<>();
            JsonObject body = r.json();
            if (body.has("clientIds") && body.get("clientIds").isJsonArray()) {
                body.getAsJsonArray("clientIds").forEach(e -> quick.add(e.getAsString()));
            }
            for (String clientId : quick) {
                if (!open.containsKey(clientId)) {
                    throw OfficeServer.Failure.notFound("应用不存在 " + clientId);
                }
            }
            choice(user).quick = quick;
            return null;
        });
        server.route("GET", "/office/v1/main/queryApprovalTables", r -> tables(r.user(), Integer.parseInt(r.requireQuery("p0")), null));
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
        server.route("GET", "/office/v1/main/appWorktableSetting", r -> setting(r.user()));
        server.route("POST", "/office/v1/main/saveAppWorktableSetting", r -> {
            Store.User user = r.user();
            JsonObject body = r.json();
            Map<String, Map<String, Object>> open = openApps(user);
            List<String> commonIds = new ArrayList<>();
            List<String> hiddenIds = new ArrayList<>();
            List<JsonObject> common = new ArrayList<>();
            if (body.has("commonApps") && body.get("commonApps").isJsonArray()) {
                body.getAsJsonArray("commonApps").forEach(e -> common.add(e.getAsJsonObject()));
            }
            // The page numbers the common apps after a drag; otherwise their order is the list's.
            common.sort((a, b) -> Integer.compare(order(a), order(b)));
            for (JsonObject a : common) {
                commonIds.add(openId(open, a));
            }
            if (body.has("hideApps") && body.get("hideApps").isJsonArray()) {
                body.getAsJsonArray("hideApps").forEach(e -> hiddenIds.add(openId(open, e.getAsJsonObject())));
            }
            Choice choice = choice(user);
            choice.common = commonIds;
            choice.hidden = hiddenIds;
            return null;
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

    private static int order(JsonObject app) {
        return app.has("sortOrder") && !app.get("sortOrder").isJsonNull() ? app.get("sortOrder").getAsInt() : Integer.MAX_VALUE;
    }

    /** The id of an app the user may open, or the request is refused. */
    private static String openId(Map<String, Map<String, Object>> open, JsonObject app) {
        String id = OfficeServer.str(app, "appWorktableId");
        if (id == null || !open.containsKey(id)) {
            throw OfficeServer.Failure.notFound("应用不存在 " + id);
        }
        return id;
    }

    private Choice choice(Store.User user) {
        return store.workbench.choices.computeIfAbsent(user.id, k -> new Choice());
    }

    /** The apps this user may open, by clientId, as TableApp. */
    private Map<String, Map<String, Object>> openByClient(Store.User user) {
        Map<String, Map<String, Object>> open = new LinkedHashMap<>();
        for (Map<String, Object> app : openApps(user).values()) {
            open.put((String) app.get("clientId"), app);
        }
        return open;
    }

    /**
     * The workbench's tables: the categories under the parent without the user's hidden apps and, at the top
     * (parent 0), the table of the user's common apps in their order, with no categorizeId, that the 常用应用 row shows.
     */
    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> control(Store.User user, int parentId) {
        Choice choice = choice(user);
        List<Map<String, Object>> tables = tables(user, parentId, null);
        for (Map<String, Object> table : tables) {
            ((List<Map<String, Object>>) table.get("appWorktableVOS")).removeIf(app -> choice.hidden.contains(app.get("appWorktableId")));
        }
        if (parentId == 0) {
            Map<String, Map<String, Object>> open = openApps(user);
            List<Object> common = new ArrayList<>();
            for (String id : choice.common) {
                if (open.containsKey(id)) {
                    common.add(open.get(id));
                }
            }
            Map<String, Object> t = new LinkedHashMap<>();
            t.put("categorizeId", "");
            t.put("categorizeName", "常用应用");
            t.put("appWorktableVOS", common);
            tables.add(t);
        }
        return tables;
    }

    /** The apps this user may open, by id, as TableApp. */
    private Map<String, Map<String, Object>> openApps(Store.User user) {
        Map<String, Map<String, Object>> open = new LinkedHashMap<>();
        for (Category c : store.workbench.categories) {
            for (App a : c.apps) {
                if (a.users == null || a.users.contains(user.id)) {
                    open.put(a.appWorktableId, tableApp(a));
                }
            }
        }
        return open;
    }

    /** The settings page's AppSetting: the common apps in the user's order, the top categories' apps each marked common or not, the hidden apps. */
    private Object setting(Store.User user) {
        Choice choice = choice(user);
        Map<String, Map<String, Object>> open = openApps(user);
        List<Object> commonApps = new ArrayList<>();
        for (String id : choice.common) {
            Map<String, Object> app = new LinkedHashMap<>(open.get(id));
            app.put("common", 1);
            app.put("sortOrder", commonApps.size() + 1);
            commonApps.add(app);
        }
        List<Object> hideApps = new ArrayList<>();
        for (String id : choice.hidden) {
            hideApps.add(open.get(id));
        }
        List<Map<String, Object>> appList = tables(user, 0, null);
        for (Map<String, Object> table : appList) {
            for (Object app : (List<?>) table.get("appWorktableVOS")) {
                @SuppressWarnings("unchecked")
                Map<String, Object> m = (Map<String, Object>) app;
                m.put("common", choice.common.contains(m.get("appWorktableId")) ? 1 : 0);
            }
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("commonApps", commonApps);
        m.put("appList", appList);
        m.put("hideApps", hideApps);
        return m;
    }

    private static Map<String, Object> tableApp(App a) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("appWorktableId", a.appWorktableId);
        m.put("clientId", a.clientId);
        m.put("appName", a.appName);
        m.put("appIconAddr", a.appIconAddr);
        m.put("appCallbackUrl", a.appCallbackUrl);
        m.put("appType", a.appType);
        m.put("redirectUrlType", a.redirectUrlType);
        m.put("sortOrder", a.sortOrder);
        return m;
    }

    /** The categories under the parent (of the type, when given) as WorkTable, each with the apps this user may open, in order. */
    private List<Map<String, Object>> tables(Store.User user, int parentId, Integer type) {
        List<Map<String, Object>> tables = new ArrayList<>();
        for (Category c : store.workbench.categories) {
            if (c.parentId != parentId || (type != null && c.type != type)) {
                continue;
            }
            List<Map<String, Object>> apps = new ArrayList<>();
            List<App> sorted = new ArrayList<>(c.apps);
            sorted.sort((a, b) -> Integer.compare(a.sortOrder == null ? 0 : a.sortOrder, b.sortOrder == null ? 0 : b.sortOrder));
            for (App a : sorted) {
                if (a.users != null && !a.users.contains(user.id)) {
                    continue;
                }
                apps.add(tableApp(a));
            }
            Map<String, Object> t = new LinkedHashMap<>();
            t.put("categorizeId", c.categorizeId);
            t.put("categorizeName", c.categorizeName);
            t.put("type", c.type);
            t.put("typeName", c.typeName);
            t.put("appWorktableVOS", apps);
            tables.add(t);
        }
        return tables;
    }
}
