/*
 * Holds the table mapping URL prefixes to activity class names that Router uses to build intents.
 * init must run before lookups: when MultiDexUtils reports that a scan is needed, it merges the
 * maps returned by each router class's bind method, caches them as JSON in preferences and marks
 * the scan done; otherwise it reads that cache back. getActivityClassName then walks the table,
 * matching by prefix in either direction, and on a board device may redirect to a board entry. The
 * table is a static field that init replaces whole.
 */
package app.router;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import app.util3.MultiDexUtils;
import app.util3.PreferenceUtils;
import app.util3.ScreenLayoutUtils;

import app.log3.CrashReporter;
import app.dao.holder.Injection;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * URL到Activity类名的路由表
 */
public class RouterMap {
    public static final String TAG = RouterMap.class.getSimpleName();

    /**
     * Becomes null when scanRouteMap fails, which is why getActivityClassName checks for null.
     */
    public static Map<String, String> routerMap = new HashMap<>();

    // 延迟加载的单例模式
    public static class RouterMapHolder {
        public static RouterMap INSTANCE = new RouterMap();
    }

    /**
     * Set only in init, and used by getActivityClassName for the board-device check.
     */
    public Context context;

    public static RouterMap getInstance() {
        return RouterMapHolder.INSTANCE;
    }

    public void init(Application application) {
        this.context = application;
        if (MultiDexUtils.needScanDex(application)) {
            CrashReporter.reportInfo(TAG, "init router from dex");
            routerMap = scanRouteMap(application);
            // A null or empty scan result is not written, so the cache keeps its previous content,
            // yet the scan is still marked done.
            if (routerMap != null && !routerMap.isEmpty()) {
                saveRouterMapToCache(application, routerMap);
            }
            MultiDexUtils.markDexScanned(application);
        } else {
            CrashReporter.reportInfo(TAG, "init router from shareprefrence");
            routerMap = loadRouterMapFromCache(application);
        }
        // Only a failed scan leaves this null, since loadRouterMapFromCache always returns a map.
        if (null == routerMap) {
            return;
        }
        for (String key : routerMap.keySet()) {
            Injection.getThemeProvider().i(TAG, "key : " + key + "; value: " + routerMap.get(key));
        }
    }

    /**
     *  根据URL获取跳转页面
     */
    public String getActivityClassName(String url) {
         // HashMap iteration order is unspecified, so when several keys match, which one is
         // returned is not fixed.
         if (null == routerMap) {
             return null;
         } else if (TextUtils.isEmpty(url)) {
             CrashReporter.reportWarning(TAG, "getActivityPackageName error. url is empty");
             return null;
         }
        for (String urlFromMap : routerMap.keySet()) {
            CrashReporter.reportInfo(TAG, "urlFromMap:" + urlFromMap);
            String newUrl = "";
            // A key carrying the hasBoardPage marker after '?' or '&' is cut just before that
            // character: "a/b?x=1&hasBoardPage=true" becomes "a/b?x=1". If any other character
            // precedes the marker, newUrl stays empty and the full key is matched.
            if (!TextUtils.isEmpty(urlFromMap) && urlFromMap.contains("hasBoardPage")) {
                if (urlFromMap.charAt(urlFromMap.indexOf("hasBoardPage") - 1) == '?') {
                    newUrl = urlFromMap.substring(0, urlFromMap.indexOf("hasBoardPage") - 1);
                } else if (urlFromMap.charAt(urlFromMap.indexOf("hasBoardPage") - 1) == '&') {
                    newUrl = urlFromMap.substring(0, urlFromMap.indexOf("hasBoardPage") - 1);
                }
                CrashReporter.reportInfo(TAG, "newUrl:" + newUrl);
            }
            if (matchUrl(url, TextUtils.isEmpty(newUrl) ? urlFromMap : newUrl)) {
                if (!TextUtils.isEmpty(newUrl)) {
                    // 在板端设备上跳转至对应的board页面
                    if (ScreenLayoutUtils.isIdeaHub(context) && newUrl.startsWith("cloudlink")) {
                        CrashReporter.reportInfo(TAG, "redirect to board page");
                        String key = newUrl.replace("cloudlink",
                            "cloudlinkBoard");
                        return routerMap.get(key);
                    } else {
                        return routerMap.get(urlFromMap);
                    }
                } else {
                    return routerMap.get(urlFromMap);
                }
            }
        }
        return null;
    }

    public final boolean matchUrl(String url, String urlFromMap) {
        return urlFromMap.startsWith(url) || url.startsWith(urlFromMap);
    }

    /**
     * Each found class needs a public no-argument constructor and a bind method; a later class
     * overwrites keys of earlier ones, and any failure drops everything collected and returns
     * null.
     */
    public final Map<String, String> scanRouteMap(Application application) {
        try {
            HashMap<String, String> map = new HashMap<>();
            for (String className : ClassUtils.findRouterMapClassNames(application)) {
                Class<?> clazz = Class.forName(className);
                Object object = clazz.getMethod("bind").invoke(clazz.newInstance());
                if (object instanceof HashMap) {
                    map.putAll((HashMap<? extends String, ? extends String>) object);
                }
            }
            return map;
        } catch (ClassNotFoundException | PackageManager.NameNotFoundException | IOException | InterruptedException | NoSuchMethodException | IllegalAccessException | InstantiationException | InvocationTargetException e) {
            Injection.getThemeProvider().i(TAG, " bind failed: " +e.toString());
        }
        return null;
    }

    /**
     * A missing preference yields the empty default, which the JSONArray constructor rejects, so
     * the result is an empty map with a warning logged. Entries read before a malformed element
     * are kept.
     */
    public final Map<String, String> loadRouterMapFromCache(Context context) {
        Map<String, String> map = new HashMap<>();
        String value = PreferenceUtils.getString("SP_VERSION",
            "ROUTER_MAP_KEY", "", context);
        try {
            JSONArray jsonArray = new JSONArray(value);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                JSONArray names = object.names();
                if (null == names) {
                    continue;
                }
                for (int j = 0; j < names.length(); j++) {
                    String name = names.getString(j);
                    String str = object.getString(name);
                    map.put(name, str);
                }
            }
        } catch (JSONException e) {
            CrashReporter.reportWarning(TAG, "getHashMapData failed");
        }
        return map;
    }

    /**
     * Puts every entry into one JSONObject inside a one-element array, the shape
     * loadRouterMapFromCache reads back.
     */
    public final void saveRouterMapToCache(Context context, Map<String, String> map) {
        JSONArray jsonArray = new JSONArray();
        Set<Map.Entry<String, String>> entrySet = map.entrySet();
        Iterator<Map.Entry<String, String>> iterator = entrySet.iterator();
        JSONObject jsonObject = new JSONObject();
        while (iterator.hasNext()) {
            Map.Entry<String, String> entry = iterator.next();
            try {
                jsonObject.put(entry.getKey(), entry.getValue());
            } catch (JSONException e) {
                CrashReporter.reportWarning(TAG, "putHashMapData failed");
            }
        }
        jsonArray.put(jsonObject);
        PreferenceUtils.saveStringValue("SP_VERSION",
            "ROUTER_MAP_KEY", jsonArray.toString(), context);
    }
}
