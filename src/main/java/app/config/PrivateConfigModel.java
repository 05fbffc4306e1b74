/*
 * Stores a set of string settings as ConfigItem entries and reads them back as strings, booleans
 * or ints. When a key has no stored item, the readers fall back to per-key defaults from the
 * ConfigKey and ExtraConfigKey enums. newInstance and fromJsonArray fill the list from a
 * "_userconfiglist" array of "strkey"/"strvalue" objects, and toJSONArray writes it back in the
 * same shape. Writes made through setConfigItem admit only keys declared in one of the two enums
 * and keep one item per key.
 */
package app.config;

import android.app.Application;
import android.text.TextUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.util3.StringUtil;

import app.log3.CrashReporter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.config5.ConfigKey;
import app.config5.ExtraConfigKey;

import tuple.TupResult;

public class PrivateConfigModel {
    public static final String TAG = "PrivateConfigModel";

    /**
     * CopyOnWriteArrayList lets the getters iterate a snapshot while another thread adds items
     * without a ConcurrentModificationException; the list is public, so outside code can add items
     * without going through setConfigItem.
     */
    public List<ConfigItem> items = new CopyOnWriteArrayList<>();

    public PrivateConfigModel() {
    }

    public static PrivateConfigModel fromJsonArray(JSONArray targetJsonArray, Application application) throws JSONException {
        PrivateConfigModel model = new PrivateConfigModel();

        if (targetJsonArray != null && targetJsonArray.length() > 0) {
            for (int i = 0; i < targetJsonArray.length(); i++) {
                JSONObject jsonObject = targetJsonArray.getJSONObject(i);

                if (jsonObject != null) {
                    boolean hasKey = jsonObject.has("strkey") && !jsonObject.isNull("strkey");
                    boolean hasValue = jsonObject.has("strvalue") && !jsonObject.isNull("strvalue");

                    // Only entries with non-null strkey and strvalue reach setConfigItem, which
                    // drops keys not in either enum and lets a later duplicate overwrite an
                    // earlier value.
                    if (hasKey && hasValue) {
                        String key = jsonObject.getString("strkey");
                        String value = jsonObject.getString("strvalue");

                        model.setConfigItem(key, value);
                    }
                }
            }
        }

        return model;
    }

    public static PrivateConfigModel newInstance(TupResult tupResult, Application application) {
        PrivateConfigModel config;
        try {
            // A missing or non-array "_userconfiglist" makes getJSONArray throw, so that case
            // returns an empty model through the catch, as does a JSONException raised inside
            // fromJsonArray.
            if (tupResult != null && tupResult.getParam() != null
                    && tupResult.getParam().getJSONArray("_userconfiglist") != null
                    && tupResult.getParam().getJSONArray("_userconfiglist").length() > 0) {
                JSONArray jsonArray = tupResult.getParam().getJSONArray("_userconfiglist");
                config = PrivateConfigModel.fromJsonArray(jsonArray, application);
            } else {
                config = new PrivateConfigModel();
            }
        } catch (JSONException e) {
            config = new PrivateConfigModel();
            CrashReporter.reportWarning(TAG, "LoginSetting newInstance " + e.toString());
        }
        return config;
    }

    public String getString(String key) {
        if (TextUtils.isEmpty(key)) {
            return "";
        }

        // A stored value takes precedence over the enum default; a key absent from both the list
        // and the enums yields "".
        String defaultValue = getDefaultString(key);
        for (ConfigItem item : items) {
            if (item.getKey().equals(key)) {
                defaultValue = item.getValue();
                break;
            }
        }

        return defaultValue;
    }

    public boolean getBoolean(String key) {
        if (TextUtils.isEmpty(key)) {
            return false;
        }

        boolean defaultValue = getDefaultBoolean(key);
        for (ConfigItem item : items) {
            if (item.getKey().equals(key)) {
                // Boolean.parseBoolean gives true only for "true" in any letter case, so a stored
                // "1" or "yes" reads as false even when the enum default is true.
                defaultValue = Boolean.parseBoolean(item.getValue());
                break;
            }
        }

        return defaultValue;
    }

    public int getInt(String key) {
        if (TextUtils.isEmpty(key)) {
            return 0;
        }

        int defaultValue = getDefaultInt(key);
        // A stored value that fails to parse, e.g. "12a", logs a warning and falls through to the
        // enum default; a match that parses is returned at once.
        try {
            for (ConfigItem item : items) {
                if (item.getKey().equals(key)) {
                    defaultValue = Integer.parseInt(item.getValue());
                    return defaultValue;
                }
            }
        } catch (NumberFormatException nfe) {
            CrashReporter.reportWarning(TAG, "NumberFormatException " + nfe.toString());
        }

        return defaultValue;
    }

    public void setInt(String key, int value) {
        if (TextUtils.isEmpty(key)) {
            return;
        }

        setConfigItem(key, String.valueOf(value));
    }

    public void setBoolean(String key, boolean value) {
        if (TextUtils.isEmpty(key)) {
            return;
        }

        setConfigItem(key, String.valueOf(value));
    }

    /**
     * No empty-key check here; setConfigItem still ignores null keys and keys not declared in
     * either enum.
     */
    public void setString(String key, String value) {
        setConfigItem(key, value);
    }

    public void setConfigItem(String key, String value) {
        // The value is masked before logging, and the log line is written even when the call is
        // then ignored.
        CrashReporter.reportInfo(TAG, "setConfigItem, key=" + key + ", value=" + StringUtil.maskGeneric(value));

        if (key == null || value == null) {
            return;
        }

        // An existing item is updated in place, so its position in the list and in toJSONArray
        // output stays the same.
        for (ConfigItem item : items) {
            if (item.getKey().equals(key)) {
                item.setValue(value);
                return;
            }
        }

        // New items are appended only for keys declared in ConfigKey or ExtraConfigKey; any other
        // key is dropped without a warning.
        ConfigKey[] keys = ConfigKey.values();
        for (ConfigKey k : keys) {
            if (k.getKey().equals(key)) {
                ConfigItem item = new ConfigItem(key, value);
                items.add(item);

                return;
            }
        }

        ExtraConfigKey[] extraKeys = ExtraConfigKey.values();
        for (ExtraConfigKey k : extraKeys) {
            if (k.getKey().equals(key)) {
                ConfigItem item = new ConfigItem(key, value);
                items.add(item);

                return;
            }
        }
    }

    public final String getDefaultString(String key) {
        String result = "";

        if (key == null) {
            return result;
        }

        ConfigKey[] keys = ConfigKey.values();
        for (ConfigKey k : keys) {
            if (k.getKey().equals(key)) {
                result = k.getDefaultString();
                break;
            }
        }

        // ExtraConfigKey is searched after ConfigKey with no early return, so a key declared in
        // both takes the ExtraConfigKey default.
        ExtraConfigKey[] extraKeys = ExtraConfigKey.values();
        for (ExtraConfigKey k : extraKeys) {
            if (k.getKey().equals(key)) {
                result = k.getDefaultString();
                break;
            }
        }

        return result;
    }

    /**
     * Returns 0 for a null key or one absent from both enums; getDefaultString and
     * getDefaultBoolean use the same lookup order with "" and false.
     */
    public final int getDefaultInt(String key) {
        int result = 0;

        if (key == null) {
            return result;
        }

        ConfigKey[] keys = ConfigKey.values();
        for (ConfigKey k : keys) {
            if (k.getKey().equals(key)) {
                result = k.getDefaultInt();
                break;
            }
        }

        ExtraConfigKey[] extraKeys = ExtraConfigKey.values();
        for (ExtraConfigKey k : extraKeys) {
            if (k.getKey().equals(key)) {
                result = k.getDefaultInt();
                break;
            }
        }

        return result;
    }

    public final boolean getDefaultBoolean(String key) {
        boolean result = false;

        if (key == null) {
            return result;
        }

        ConfigKey[] keys = ConfigKey.values();
        for (ConfigKey k : keys) {
            if (k.getKey().equals(key)) {
                result = k.getDefaultBoolean();
                break;
            }
        }

        ExtraConfigKey[] extraKeys = ExtraConfigKey.values();
        for (ExtraConfigKey k : extraKeys) {
            if (k.getKey().equals(key)) {
                result = k.getDefaultBoolean();
                break;
            }
        }

        return result;
    }

    /**
     * Writes one entry per item in list order, each with id 0; on a JSONException the entries
     * already added are kept.
     */
    public JSONArray toJSONArray() {
        JSONArray array = new JSONArray();

        try {
            for (ConfigItem item : items) {
                array.put(new JSONObject()
                        .put("id", 0)
                        .put("strkey", item.getKey())
                        .put("strvalue", item.getValue())
                );
            }
        } catch (JSONException e) {
            CrashReporter.reportWarning(TAG, "[toJSONArray]: " + e.toString());
        }

        return array;
    }
}
