/*
 * Reads a key/value pair from a TupResult entry stored under deviceAccountInfo, parsing the JSON
 * text with Gson, and writes it back as a JSONObject with the same two field names. Empty text or
 * any exception while reading gives an empty instance whose key and value are null, so callers
 * always get a non-null object.
 */
package com.huawei.velsaren.sdk.dao.model;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

import app.util3.StringUtil;

import org.json.JSONException;
import org.json.JSONObject;

import com.huawei.hwmfoundation.base.BaseModel;

import tuple.TupResult;

import app.log3.CrashReporter;

import app.tup.TupResultHandler;

public class DeviceAccountInfoModel extends BaseModel {
    public static final String TAG = "DeviceAccountInfoModel";
    public static final String TUP_STR_KEY = "deviceAccountInfo";

    public String key;
    public String value;

    public static DeviceAccountInfoModel newInstance(TupResult result) {
        try {
            String daiTupJson = TupResultHandler.getTupResultValue(result, TUP_STR_KEY, false);
            if (TextUtils.isEmpty(daiTupJson)) {
                return new DeviceAccountInfoModel();
            }
            // Gson fills key and value from JSON fields of the same names and ignores any other
            // fields.
            return new Gson().fromJson(daiTupJson, DeviceAccountInfoModel.class);
        } catch (Exception e) {
            CrashReporter.reportWarning(TAG, " newInstance error : " + e);
            return new DeviceAccountInfoModel();
        }
    }

    public JSONObject toJson() {
        JSONObject object = new JSONObject();
        try {
            // org.json drops a key whose value is null, so a null key or value is absent from the
            // result rather than written as null.
            object.put("key", key);
            object.put("value", value);
        } catch (JSONException e) {
            CrashReporter.reportWarning(TAG, " toJson error : " + e + " , scr : " + this);
        }
        return object;
    }

    /**
     * key and value are printed only after passing through StringUtil helpers, not as they are.
     */
    @NonNull
    @Override
    public String toString() {
        return "DeviceAccountInfoModel{" + "key='" + StringUtil.maskSensitive(key) + '\''
                + ", value='" + StringUtil.maskLongText(value) + '\'' + '}';
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
