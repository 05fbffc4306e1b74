/*
 * Looks up a string setting by key in the JSON config list carried by a TupResult. isSys chooses
 * between the _sysconfiglist and _userconfiglist arrays, and the array is scanned in order. The
 * strvalue of the first entry whose strkey equals tupKey is returned, or an empty string
 * otherwise.
 */
package app.tup;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import app.log3.CrashReporter;

import tuple.TupResult;

public class TupResultHandler {
    public static String getTupResultValue(TupResult tupResult, String tupKey, boolean isSys) {
        if (TextUtils.isEmpty(tupKey)) {
            CrashReporter.reportWarning("TupResultHandler", " getTupResultValue tupKey is empty ");
            return "";
        }
        if (tupResult == null) {
            CrashReporter.reportWarning("TupResultHandler", " getTupResultValue tupResult is null ");
            return "";
        }

        try {
            String param;
            if (isSys) {
                param = "_sysconfiglist";
            } else {
                param = "_userconfiglist";
            }

            // An absent, null or empty array returns an empty string without scanning.
            if ((tupResult.getParam().isNull(param)) || tupResult.getParam().getJSONArray(param).length() <= 0) {
                return "";
            }

            JSONArray configList = tupResult.getParam().getJSONArray(param);

            for (int i = 0; i < configList.length(); i++) {
                JSONObject config = configList.getJSONObject(i);

                if (config != null) {
                    // Entries that lack either field, or hold null in it, are skipped rather than
                    // failing the lookup.
                    boolean hasStrKey = config.has("strkey") && !config.isNull("strkey");
                    boolean hasStrValue = config.has("strvalue") && !config.isNull("strvalue");
                    if (hasStrKey && hasStrValue) {
                        String key = config.getString("strkey");
                        String value = config.getString("strvalue");
                        if (key.equals(tupKey)) {
                            return value;
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any access or parsing error, for example an element that is not an object, is
            // logged, and the method then returns an empty string as it does when nothing matches.
            CrashReporter.reportWarning("TupResultHandler", " getTupResultValue error : " + e);
        }
        return "";

    }
}
