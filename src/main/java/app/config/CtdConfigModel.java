/*
 * Holds three call settings (call type, callback number and callback country) and converts them to
 * and from a JSON array of objects carrying "strkey" and "strvalue". newInstance pulls that array
 * from the "_userconfiglist" field of a TupResult parameter and hands it to fromJsonArray. On any
 * JSONException it falls back to a default model. toJSONArray writes the same three keys back, so
 * its output read by fromJsonArray restores the same fields. Fields are public and start at 0, ""
 * and "chinaPR".
 */
package app.config;

import android.app.Application;

import app.config5.ConfigKey;

import app.util3.StringUtil;

import app.log3.CrashReporter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tuple.TupResult;

public class CtdConfigModel {
    public static final String TAG = "CtdConfigModel";

    public int callType = 0;
    public String callbackNumber = "";
    public String callbackCountry = "chinaPR";

    /**
     * Null or empty strings leave the field defaults in place, so new CtdConfigModel(1, "", null)
     * keeps callbackNumber "" and callbackCountry "chinaPR".
     */
    public CtdConfigModel(int callType, String callbackNumber, String callbackCountry) {
        this.callType = callType;

        if (!StringUtil.isNullOrEmpty(callbackNumber)) {
            this.callbackNumber = callbackNumber;
        }

        if (!StringUtil.isNullOrEmpty(callbackCountry)) {
            this.callbackCountry = callbackCountry;
        }
    }

    public CtdConfigModel() {
    }

    public int getCallType() {
        return callType;
    }

    public String getCallbackNumber() {
        return callbackNumber;
    }

    public String getCallbackCountry() {
        return callbackCountry;
    }

    public void setCallType(int callType) {
        this.callType = callType;
    }

    /**
     * Unlike the constructor, this stores null or empty input as given.
     */
    public void setCallbackNumber(String callbackNumber) {
        this.callbackNumber = callbackNumber;
    }

    public static CtdConfigModel fromJsonArray(JSONArray targetJsonArray, Application application) throws JSONException {
        CtdConfigModel model = new CtdConfigModel();

        // A null or empty array returns the all-default model.
        if (targetJsonArray != null && targetJsonArray.length() > 0) {
            try {
                for (int i = 0; i < targetJsonArray.length(); i++) {
                    JSONObject jsonObject = targetJsonArray.getJSONObject(i);

                    if (jsonObject != null) {
                        // Entries lacking either field, or holding JSON null there, are skipped
                        // rather than failing the whole read.
                        boolean hasKey = jsonObject.has("strkey") && !jsonObject.isNull("strkey");
                        boolean hasValue = jsonObject.has("strvalue") && !jsonObject.isNull("strvalue");

                        if (hasKey && hasValue) {
                            String key = jsonObject.getString("strkey");
                            String value = jsonObject.getString("strvalue");

                            // Keys other than the three ConfigKey entries are ignored; a repeated
                            // key overwrites the earlier one, so the last occurrence wins.
                            if (key.equals(ConfigKey.CALLBACK_NUMBER.getKey())) {
                                model.callbackNumber = value;
                            } else if (key.equals(ConfigKey.CALL_TYPE.getKey())) {
                                model.callType = StringUtil.toIntOrZero(value);
                            } else if (key.equals(ConfigKey.CALLBACK_COUNTRY.getKey())) {
                                model.callbackCountry = value;
                            }
                        }
                    }
                }
            } catch (NumberFormatException nfe) {
                // A NumberFormatException ends the loop early, so entries after the failing one
                // are not read and the partly filled model is still returned; a JSONException from
                // getJSONObject is not caught here and reaches the caller.
                CrashReporter.reportWarning(TAG, "NumberFormatException " + nfe.toString());
            }
        }

        return model;
    }

    public static CtdConfigModel newInstance(TupResult tupResult, Application application) {
        CtdConfigModel config;
        try {
            // getJSONArray throws JSONException when "_userconfiglist" is absent or not an array,
            // so that case lands in the catch below rather than the else branch.
            if (tupResult != null && tupResult.getParam() != null
                    && tupResult.getParam().getJSONArray("_userconfiglist") != null
                    && tupResult.getParam().getJSONArray("_userconfiglist").length() > 0) {
                JSONArray jsonArray = tupResult.getParam().getJSONArray("_userconfiglist");
                config = CtdConfigModel.fromJsonArray(jsonArray, application);
            } else {
                config = new CtdConfigModel();
            }
        } catch (JSONException e) {
            config = new CtdConfigModel();
            CrashReporter.reportWarning(TAG, "CtdConfigModel newInstance " + e.toString());
        }
        return config;
    }

    /**
     * Always emits exactly three entries, each with id 0, in the order callback number, call type,
     * callback country; callType becomes its decimal string, e.g. 2 becomes "2".
     */
    public JSONArray toJSONArray() {
        JSONArray array = new JSONArray();

        try {
            array.put(new JSONObject()
                    .put("id", 0)
                    .put("strkey", ConfigKey.CALLBACK_NUMBER.getKey())
                    .put("strvalue", callbackNumber)
            );

            array.put(new JSONObject()
                    .put("id", 0)
                    .put("strkey", ConfigKey.CALL_TYPE.getKey())
                    .put("strvalue", String.valueOf(callType))
            );

            array.put(new JSONObject()
                    .put("id", 0)
                    .put("strkey", ConfigKey.CALLBACK_COUNTRY.getKey())
                    .put("strvalue", callbackCountry)
            );
        } catch (JSONException e) {
            // On failure the array keeps the entries already added before the failing one.
            CrashReporter.reportWarning(TAG, "[toJSONArray]: " + e.toString());
        }

        return array;
    }
}
