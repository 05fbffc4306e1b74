// Part of the office backend stand-in: headlines (news) — columns, lists by column and the recommended list, detail, praise and collect per user, seeded from seed.json's "headlines".
package office.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class HeadlineHandlers {

    /** A headline column. */
    static final class Column {
        String id;
        String columnName;
    }

    /** One headline; praises and collects are the users who gave them. */
    static final class Headline {
        String id;
        String columnId;
        String title;
        String introduction;
        String columnContent;
        String publishTime;
        String publisherName;
        int recommendFlag;
        /** 0 an article (image and text), 1 a video. */
        int contentType;
        /** A video headline's file, by its name in the seed's files (served under /files/). */
        String video;
        Set<String> praisedBy = new HashSet<>();
        Set<String> collectedBy = new HashSet<>();
    }

    /** The headlines' data as seed.json's "headlines" holds it. */
    static final class Data {
        List<Column> columns = new ArrayList<>();
        List<Headline> items = new ArrayList<>();
    }

    static final int PAGE_SIZE = 10;

    private final OfficeServer server;
    private final Data data;

    HeadlineHandlers(OfficeServer server) {
        this.server = server;
        this.data = server.store.headlines;
    }

    void register() {
        server.route("GET", "/office/v1/headline/listColumns", r -> {
            r.user();
            return data.columns;
        });
        server.route("POST", "/office/v1/main/headlinesList", r -> {
            Store.User user = r.user();
            JsonObject body = r.json();
            String columnId = OfficeServer.str(body, "columnId");
            List<Object> list = new ArrayList<>();
            for (Headline h : data.items) {
                if (h.columnId.equals(columnId)) {
                    list.add(view(h, user));
                }
            }
            return MainHandlers.page(list, current(body), PAGE_SIZE);
        });
        server.route("POST", "/office/v1/main/headlinesRecommentList", r -> {
            Store.User user = r.user();
            List<Object> list = new ArrayList<>();
            for (Headline h : data.items) {
                if (h.recommendFlag == 1) {
                    list.add(view(h, user));
                }
            }
            return MainHandlers.page(list, current(r.json()), PAGE_SIZE);
        });
        server.route("GET", "/office/v1/headlinedetail/getHeadlineDetail", r -> view(headline(r.requireQuery("id")), r.user()));
        server.route("POST", "/office/v1/headlinedetail/praiseHeadline", r -> operate(r, true));
        server.route("POST", "/office/v1/headlinedetail/collectHeadline", r -> operate(r, false));
    }

    /** operateType 1 praises (collects), 0 takes it back; answers the new count. */
    private Object operate(OfficeServer.Request r, boolean praise) {
        Store.User user = r.user();
        JsonObject body = r.json();
        Headline h = headline(OfficeServer.str(body, "contentId"));
        Set<String> users = praise ? h.praisedBy : h.collectedBy;
        if (body.has("operateType") && body.get("operateType").getAsInt() == 1) {
            users.add(user.id);
        } else {
            users.remove(user.id);
        }
        return users.size();
    }

    private static int current(JsonObject body) {
        return body.has("current") && !body.get("current").isJsonNull() ? Math.max(1, body.get("current").getAsInt()) : 1;
    }

    private Headline headline(String id) {
        for (Headline h : data.items) {
            if (h.id.equals(id)) {
                return h;
            }
        }
        throw OfficeServer.Failure.notFound("头条不存在: " + id);
    }


    /** The headline as HeadlinesDetailModel carries it, with this user's praise and collect state. */
    private Map<String, Object> view(Headline h, Store.User user) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", h.id);
        m.put("columnId", h.columnId);
        m.put("title", h.title);
        m.put("introduction", h.introduction);
        m.put("columnContent", h.columnContent);
        m.put("publishTime", h.publishTime);
        m.put("publisherName", h.publisherName);
        m.put("recommendFlag", h.recommendFlag);
        m.put("contentType", Map.of("value", h.contentType));
        if (h.video != null) {
            m.put("video", Map.of("fileName", h.video, "fileFullUrl", server.fileUrl(h.video)));
        }
        m.put("likeFlag", 1);
        m.put("collectionFlag", 1);
        m.put("likesNum", h.praisedBy.size());
        m.put("collectNum", h.collectedBy.size());
        m.put("praiseStatus", h.praisedBy.contains(user.id) ? 1 : 0);
        m.put("collectStatus", h.collectedBy.contains(user.id) ? 1 : 0);
        return m;
    }
}
