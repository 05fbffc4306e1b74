/*
 * Represents one saved login entry and converts it to and from JSON with lower-case keys such as
 * "displayaccount" and "isrememberpwd". parseList and parseLast read the "_logininfolist" entry of
 * a TupResult parameter through parseRecord. parseList accepts either an array or a single object,
 * while parseLast accepts only an array and keeps its final element. toJsonObject writes the same
 * keys back, stores the booleans as 1 or 0, and adds two extra keys that are always empty strings.
 */
package app.login3;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.log3.CrashReporter;
import tuple.TupResult;

public class LoginRecord {
    public static final String TAG = "LoginRecord";

    public int id;

    public String displayAccount;

    public String account;

    public String tenantCn;

    public String tenantEn;

    public String thirdAccount;

    public String tenantId;

    /**
     * Read from and written to the key "thirdcertype", spelled the same way in both directions.
     */
    public int thirdCertType;

    /**
     * Stored and serialized exactly as given; this class does no encryption or decryption of it,
     * nor of userRandom or userIv.
     */
    public String userPwd;

    public boolean isRememberPwd;

    public boolean isAutoLogin;

    public String userRandom;

    public boolean isMaxhubWorkplace;

    public String timestamp;

    public String userIv;

    public String refreshToken;

    /**
     * Returns an empty list, never null, when the result or its parameter is null or when parsing
     * throws; the inner catch means the declared JSONException does not escape. One failing record
     * discards the whole list, including records parsed before it.
     */
    public static List<LoginRecord> parseList(TupResult tupResult) throws JSONException {
        try {
            if (tupResult != null && tupResult.getParam() != null) {
                List<LoginRecord> loginInfoList = new ArrayList<>();
                JSONArray loginInfo = tupResult.getParam().optJSONArray("_logininfolist");
                // optJSONArray returns null both when the key is absent and when it holds a
                // non-array, so the single-object fallback covers the one-user form; if both
                // lookups fail, the list stays empty.
                if (loginInfo == null) {
                    // only one login user info
                    JSONObject loginInfoObject = tupResult.getParam().optJSONObject("_logininfolist");
                    if (loginInfoObject != null) {
                        LoginRecord loginRecord = parseRecord(loginInfoObject);
                        loginInfoList.add(loginRecord);
                    }
                } else if (loginInfo.length() > 0) {
                    int length = loginInfo.length();
                    // Same as i < length. Each element must be a JSON object, or getJSONObject
                    // throws.
                    for (int i = 0; i <= length - 1; i++) {
                        LoginRecord loginRecord = parseRecord(loginInfo.getJSONObject(i));
                        loginInfoList.add(loginRecord);
                    }
                }
                return loginInfoList;
            }
        } catch (JSONException e) {
            CrashReporter.reportWarning(TAG, "LoginInfo newArray " + e.toString());
        }
        return new ArrayList<>();
    }

    /**
     * Every key except "useriv" is required, because getInt and getString throw JSONException on a
     * missing key, so one absent field fails the whole record. The three flags are true only when
     * the stored number is exactly 1, so a 2 reads as false. userIv stays null when "useriv" is
     * absent.
     */
    public static LoginRecord parseRecord(JSONObject jsonObject) throws JSONException {
        if (jsonObject == null) {
            return null;
        }
        LoginRecord loginInfo = new LoginRecord();
        loginInfo.setId(jsonObject.getInt("id"));
        loginInfo.setDisplayAccount(jsonObject.getString("displayaccount"));
        loginInfo.setAccount(jsonObject.getString("account"));
        loginInfo.setTenantCn(jsonObject.getString("tenantcn"));
        loginInfo.setTenantEn(jsonObject.getString("tenanten"));
        loginInfo.setThirdAccount(jsonObject.getString("thirdaccount"));
        loginInfo.setTenantId(jsonObject.getString("tenantid"));
        loginInfo.setThirdCertType(jsonObject.getInt("thirdcertype"));
        loginInfo.setUserPwd(jsonObject.getString("userpwd"));
        loginInfo.setRememberPwd(jsonObject.getInt("isrememberpwd") == 1);
        loginInfo.setAutoLogin(jsonObject.getInt("isautologin") == 1);
        loginInfo.setUserRandom(jsonObject.getString("userrandom"));
        loginInfo.setMaxhubWorkplace(jsonObject.getInt("isMaxhubWorkplace") == 1);
        loginInfo.setTimestamp(jsonObject.getString("timestamp"));
        if (jsonObject.has("useriv")) {
            loginInfo.setUserIv(jsonObject.getString("useriv"));
        }
        loginInfo.setRefreshToken(jsonObject.getString("refreshToken"));
        return loginInfo;
    }

    /**
     * A JSONException from any put is logged and the partly filled object is returned. In
     * org.json, put with a null value removes the key, so null fields such as userIv are left out
     * of the output. The two keys that parseRecord never reads are always written as empty
     * strings.
     */
    public JSONObject toJsonObject() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", getId());
            jsonObject.put("displayaccount", getDisplayAccount());
            jsonObject.put("account", getAccount());
            jsonObject.put("tenantcn", getTenantCn());
            jsonObject.put("tenanten", getTenantEn());
            jsonObject.put("thirdaccount", getThirdAccount());
            jsonObject.put("tenantid", getTenantId());
            jsonObject.put("thirdcertype", getThirdCertType());
            jsonObject.put("userpwd", getUserPwd());
            jsonObject.put("isrememberpwd", isRememberPwd() ? 1 : 0);
            jsonObject.put("isautologin", isAutoLogin() ? 1 : 0);
            jsonObject.put("userrandom", getUserRandom());
            jsonObject.put("isMaxhubWorkplace", isMaxhubWorkplace() ? 1 : 0);
            jsonObject.put("timestamp", getTimestamp());
            jsonObject.put("maxhubMiddleEndAddress", "");
            jsonObject.put("setPasswordToken", "");
            jsonObject.put("useriv", getUserIv());
            jsonObject.put("refreshToken", getRefreshToken());
        } catch (JSONException e) {
            CrashReporter.reportWarning(TAG, "[toJsonObject]: " + e.toString());
        }
        return jsonObject;
    }

    /**
     * Parses every element but returns only the last one, so with three records the third is
     * returned, and a malformed earlier record still makes the call return null. Also returns null
     * for a null result, a missing or non-array list, or an empty array. Unlike parseList, a
     * single object under "_logininfolist" yields null.
     */
    public static LoginRecord parseLast(TupResult tupResult) {
        try {
            if (tupResult != null && tupResult.getParam() != null) {
                JSONArray jsonArray = tupResult.getParam().optJSONArray("_logininfolist");
                if (jsonArray == null) {
                    return null;
                }
                int length = jsonArray.length();
                LoginRecord loginInfo = null;
                for (int i = 0; i < length; i++) {
                    loginInfo = parseRecord(jsonArray.getJSONObject(i));
                }

                return loginInfo;
            }
        } catch (JSONException e) {
            CrashReporter.reportWarning(TAG, "LoginInfo newArray " + e.toString());
        }
        return null;
    }

    public String getAccount() {
        return account;
    }

    public String getDisplayAccount() {
        return displayAccount;
    }

    public String getUserPwd() {
        return userPwd;
    }

    public String getUserIv() {
        return userIv;
    }

    public int getId() {
        return id;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public final void setDisplayAccount(String displayAccount) {
        this.displayAccount = displayAccount;
    }

    public final void setUserPwd(String userPwd) {
        this.userPwd = userPwd;
    }

    public void setUserIv(String userIv) {
        this.userIv = userIv;
    }

    public boolean isRememberPwd() {
        return isRememberPwd;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setAutoLogin(boolean autoLogin) {
        isAutoLogin = autoLogin;
    }

    public final void setMaxhubWorkplace(boolean maxhubWorkplace) {
        isMaxhubWorkplace = maxhubWorkplace;
    }

    public final void setRememberPwd(boolean rememberPwd) {
        isRememberPwd = rememberPwd;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public final void setUserRandom(String userRandom) {
        this.userRandom = userRandom;
    }

    public final void setTenantCn(String tenantCn) {
        this.tenantCn = tenantCn;
    }

    public final void setTenantEn(String tenantEn) {
        this.tenantEn = tenantEn;
    }

    public final void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public final void setThirdAccount(String thirdAccount) {
        this.thirdAccount = thirdAccount;
    }

    public final void setThirdCertType(int thirdCertType) {
        this.thirdCertType = thirdCertType;
    }

    public final void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getUserRandom() {
        return userRandom;
    }

    public String getTenantCn() {
        return tenantCn;
    }

    public String getTenantEn() {
        return tenantEn;
    }

    public String getTenantId() {
        return tenantId;
    }

    public String getThirdAccount() {
        return thirdAccount;
    }

    public int getThirdCertType() {
        return thirdCertType;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public boolean isAutoLogin() {
        return isAutoLogin;
    }

    public boolean isMaxhubWorkplace() {
        return isMaxhubWorkplace;
    }
}
