// Part of the office backend stand-in: the data of the main screen and home (system notices, banners, overview, news and its items, message-centre messages, quick-login notices, first-login and chat-push settings), seeded from seed.json's "home".
package office.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class Home {

    /** A notice shown in the main screen's bar until it ends or the user reads it. */
    public static final class Notice {
        public String id;
        public String content;
        public String endTime;
        Set<String> readBy = new HashSet<>();
    }

    public List<Notice> notices = new ArrayList<>();
    public List<JsonObject> banners = new ArrayList<>();
    public JsonObject overview;
    JsonArray news = new JsonArray();
    /** News items under the news sections' types: category, typeId and the NewsItemModel fields. */
    List<JsonObject> newsItems = new ArrayList<>();
    /** Message-centre messages: messageId, source (the feed), users (who receive it), templateCode, content, ext, sendTime. */
    public List<JsonObject> messages = new ArrayList<>();
    /** user id → client logins waiting for the user's confirmation. */
    Map<String, List<JsonObject>> quickLogins = new LinkedHashMap<>();
    /** user id → IM push setting (1, 2 or 3). */
    Map<String, Integer> chatPushSetting = new LinkedHashMap<>();
    /** Users whose first-login check has been answered. */
    Set<String> firstLoginChecked = new HashSet<>();
    /** Users who agreed to the security agreement at the walkthrough's end. */
    Set<String> agreed = new HashSet<>();

    Notice notice(String id) {
        for (Notice n : notices) {
            if (n.id.equals(id)) {
                return n;
            }
        }
        throw OfficeServer.Failure.notFound("通知不存在: " + id);
    }
}
