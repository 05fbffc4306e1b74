// Part of the office backend stand-in: the workbench — app categories with the apps each user may open, and the workbench's banners, seeded from seed.json's "workbench".
package office.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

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
