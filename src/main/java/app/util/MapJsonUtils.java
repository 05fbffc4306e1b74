/*
 * Converts a string-keyed map into an org.json JSONObject, one entry at a time. Gson parses each
 * value's toString. Text that forms a JSON object or array is rebuilt as a nested JSONObject or
 * JSONArray. Everything else, numbers and booleans included, is stored in its string form, and
 * null is stored as JSONObject.NULL.
 */
package app.util;

import java.util.Iterator;
import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Map转JSONObject工具类
 */
public final class MapJsonUtils {

    public static final MapJsonUtils.Companion companion = new Companion();

    /**
     * Static entry point that forwards to the companion instance.
     */
    public static final JSONObject toJsonObject(Map<String, ?> map) throws JSONException {
        return companion.toJsonObject(map);
    }

    /**
     * Map转JSONObject
     */
    public static final class Companion {

        /**
         * Map转JSONObject，值为JSON对象或数组的字符串会转成对应的JSON结构
         */
        public final JSONObject toJsonObject(Map<String, ?> map) throws JSONException {
            JSONObject jsonObject = new JSONObject();

            Iterator<? extends Map.Entry<String, ?>> iterator = map.entrySet().iterator();
            Gson gson = new Gson();
            while (iterator.hasNext()) {
                Map.Entry<String, ?> entry = iterator.next();
                String key = entry.getKey();
                Object value = entry.getValue();
                JsonElement datahand;
                try {
                    // Parse errors fall through to the string branch, so a value like {"a":1}
                    // nests an object, while 5 or plain text both end up as strings.
                    datahand = value == null ? null : gson.fromJson(value.toString(), JsonElement.class);
                } catch (JsonParseException e) {
                    datahand = null;
                }
                if (datahand instanceof JsonObject) {
                    jsonObject.put(key, new JSONObject(value.toString()));
                } else if (datahand instanceof JsonArray) {
                    jsonObject.put(key, new JSONArray(value.toString()));
                } else {
                    jsonObject.put(key, value == null ? JSONObject.NULL : value.toString());
                }
            }

            return jsonObject;
        }

        private Companion() {
        }
    }
}
