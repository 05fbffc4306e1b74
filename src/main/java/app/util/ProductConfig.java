/*
 * Holds product settings read from the manifest meta-data string PRODUCT_CONFIG, which is parsed
 * as JSON. loadMetaConfig fetches that string, and parseProductConfig hands the parsed tree to
 * collectMetaStrings. collectMetaStrings copies the top-level primitive entries into the shared
 * metaCache as strings. getMetaValue sees values only after one of these load calls has run.
 */
package app.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.orhanobut.logger.Logger;

public class ProductConfig {

    public static Map<String, String> metaCache = Collections.synchronizedMap(new HashMap());

    public static String getMetaValue(String key) {
        // A missing key returns an empty string rather than null.
        return metaCache.containsKey(key) ? metaCache.get(key) : "";
    }

    /**
     * Example: {"channel":"a","ver":3,"x":{}} maps channel to "a" and ver to "3". Nested objects,
     * arrays and JSON null are skipped, and keys already in target are overwritten.
     */
    public static void collectMetaStrings(JsonElement node, Map<String, String> target) {
        if (node != null && node.isJsonObject()) {
            Iterator<Map.Entry<String, JsonElement>> iterator = node.getAsJsonObject().entrySet().iterator();

            while (iterator.hasNext()) {
                Map.Entry<String, JsonElement> entry = iterator.next();
                JsonElement item = entry.getValue();
                if (item.isJsonPrimitive()) {
                    JsonPrimitive basePresenter = (JsonPrimitive) item;
                    target.put(entry.getKey(), basePresenter.getAsString());
                }
            }
        }

    }

    public static void loadMetaConfig(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                if (applicationInfo != null) {
                    Bundle metaData = applicationInfo.metaData;
                    if (metaData != null) {
                        parseProductConfig(metaData.getString("PRODUCT_CONFIG"));
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            Logger.d("meta not found: ");
        }
    }

    public static void parseProductConfig(String script) {
        if (!TextUtils.isEmpty(script)) {
            // Malformed JSON throws a JsonSyntaxException out of this method; loadMetaConfig
            // catches only NameNotFoundException.
            collectMetaStrings(JsonParser.parseString(script), metaCache);
        }
    }


}
