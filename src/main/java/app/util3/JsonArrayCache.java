/*
 * Holds one process-wide instance that maps names to JSONArray values and is created on the first
 * getInstance call. Only removal by name is offered here, and other access goes straight through
 * the public map field.
 */
package app.util3;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

public class JsonArrayCache {
    public static volatile JsonArrayCache jsonArrayCache;
    public Map<String, JSONArray> mCache = new HashMap<String, JSONArray>();

    public static JsonArrayCache getInstance() {
        synchronized (JsonArrayCache.class) {
            if (jsonArrayCache == null) {
                synchronized (JsonArrayCache.class) {
                    if (jsonArrayCache == null) {
                        jsonArrayCache = new JsonArrayCache();
                    }
                }
            }
            return jsonArrayCache;
        }
    }

    public void remove(String name) {
        mCache.remove(name);
    }
}
