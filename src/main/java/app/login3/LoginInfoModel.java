/*
 * Holds one account's login settings, filled either by copying an SDK login-state object
 * (fromLoginStateInfo) or by parsing a TupResult whose parameter carries a "_sysconfiglist" array
 * of strkey/strvalue pairs. Parsing runs parseFromResponse, then parseFromArray, then
 * applyConfigArray. applyConfigArray skips entries that fail isValidConfigItem and passes each
 * remaining pair to applySysConfigItem. Most keys match only when they start with the account name
 * and an underscore, so one array can hold settings for several accounts. Besides filling the
 * model, parsing the login status key writes into the shared LoginStatusCache.
 */
package app.login3;

import com.huawei.hwmsdk.enums.LoginConfServerType;
import com.huawei.hwmsdk.model.result.LoginPrivateStateInfo;

import app.login2.LoginStatusCache;
import app.log3.CrashReporter;
import app.util3.StringUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tuple.TupResult;

public class LoginInfoModel {
    public static final String TAG = "LoginInfoModel";

    public String account;
    /**
     * A source that lacks a key leaves its default: port 0, flags false, and empty strings for
     * token, uuid, server URI, push URL and SIP number; account, thirdAccount and tenantName start
     * null.
     */
    public int serverPort = 0;
    public boolean isCallEnable = false;
    public boolean isBindPhone = false;
    public boolean isFreeUser = false;
    public boolean loggedIn;
    public String accessToken = "";
    public String uuid = "";
    public String serverUri = "";
    public String pushUrl = "";
    public String sipNumber = "";
    public String thirdAccount;
    public String tenantName;
    public boolean imDisable;
    /**
     * Starts as the MCU type; fromLoginStateInfo overwrites it with whatever the state info
     * returns, while the config-array path never changes it.
     */
    public LoginConfServerType confServerType = LoginConfServerType.LOGIN_CONF_SERVER_TYPE_MCU;

    public void setConfServerType(LoginConfServerType serverType) {
        confServerType = serverType;
        CrashReporter.reportInfo(TAG, "setConfServerType type: " + confServerType);
    }

    public void setAuthServerPort(int serverPort) {
        this.serverPort = serverPort;
    }

    public void setAuthServerAddr(String serverUri) {
        this.serverUri = serverUri;
    }

    public void setSipNumber(String sipNumber) {
        this.sipNumber = sipNumber;
    }

    public void setThirdAccount(String thirdAccount) {
        this.thirdAccount = thirdAccount;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getAccount() {
        return account;
    }

    public LoginConfServerType getConfServerType() {
        return confServerType;
    }

    public String getTenantName() {
        return tenantName;
    }

    public String getPushServerUrl() {
        return pushUrl;
    }

    public int getAuthServerPort() {
        return serverPort;
    }

    public String getSipNumber() {
        return sipNumber;
    }

    public String getThirdAccount() {
        return thirdAccount;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getUuid() {
        return uuid;
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }




    /**
     * Returns null when the result, its parameter or the "_sysconfiglist" entry is missing or
     * empty, or when JSON access throws. Otherwise it delegates to getUserUuid, which yields "" if
     * no "userUuid" entry exists, so callers see null for an absent list and "" for a list without
     * the key.
     */
    public static String getUserUuidFromResponse(TupResult tupResult) {
        try {
            boolean hasValue = tupResult != null && tupResult.getParam() != null && !tupResult.getParam().isNull("_sysconfiglist");
            // In org.json, isNull is true for both absent and JSON-null keys, so getJSONArray here
            // throws only when the value exists but is not an array, and that case lands in the
            // catch.
            if (hasValue && tupResult.getParam().getJSONArray("_sysconfiglist") != null && tupResult.getParam().getJSONArray("_sysconfiglist").length() > 0) {
                JSONArray array = tupResult.getParam().getJSONArray("_sysconfiglist");
                return getUserUuid(array);
            }
        } catch (JSONException e) {
            CrashReporter.reportWarning(TAG, "LoginSetting newInstance " + e.toString());
        }
        return null;
    }


    /**
     * Scans in order and stops at the first valid "userUuid" entry, so with two such entries the
     * earlier value wins. Unlike most keys in applySysConfigItem, this one has no account prefix.
     * A non-object element makes getJSONObject throw to the caller.
     */
    public static String getUserUuid(JSONArray array) throws JSONException {
        String userUuid = "";
        if (array != null && array.length() > 0) {
            for (int index = 0; index < array.length(); ++index) {
                JSONObject jsonObject = array.getJSONObject(index);
                if (isValidConfigItem(jsonObject)) {
                    String strKey = jsonObject.getString("strkey");
                    String strValue = jsonObject.getString("strvalue");
                    if ("userUuid".equals(strKey)) {
                        userUuid = strValue;
                        break;
                    }
                }
            }
        }
        return userUuid;
    }



    /**
     * A null argument still yields a new model with default values, after a warning, so callers
     * never get null. tenantName, loggedIn and imDisable are not copied and keep their defaults.
     */
    public static LoginInfoModel fromLoginStateInfo(LoginPrivateStateInfo loginStateInfo) {
        LoginInfoModel loginInfoModel = new LoginInfoModel();
        if (loginStateInfo != null) {
            loginInfoModel.uuid = loginStateInfo.getUuid();
            loginInfoModel.isFreeUser = loginStateInfo.getIsFreeUser();
            loginInfoModel.accessToken = loginStateInfo.getAccessToken();
            loginInfoModel.pushUrl = loginStateInfo.getPushServerUrl();
            loginInfoModel.isCallEnable = loginStateInfo.getIsCallEnable();
            loginInfoModel.serverUri = loginStateInfo.getAuthServerAddr();
            loginInfoModel.serverPort = loginStateInfo.getAuthServerPort();
            loginInfoModel.sipNumber = loginStateInfo.getSipNumber();
            loginInfoModel.isBindPhone = loginStateInfo.getIsBindPhone();
            loginInfoModel.confServerType = loginStateInfo.getConfServerType();
            loginInfoModel.account = loginStateInfo.getAccount();
            loginInfoModel.thirdAccount = loginStateInfo.getThirdAccount();
        } else {
            CrashReporter.reportWarning(TAG, "init LoginInfoModel with null loginStateInfo");
        }
        return loginInfoModel;
    }

    /**
     * Any missing piece or JSON error yields an empty default model rather than null.
     */
    public static LoginInfoModel parseFromResponse(String account, TupResult tupResult) {
        try {
            if (tupResult != null && tupResult.getParam() != null && !tupResult.getParam().isNull("_sysconfiglist") && tupResult.getParam().getJSONArray("_sysconfiglist") != null && tupResult.getParam().getJSONArray("_sysconfiglist").length() > 0) {
                JSONArray configJsonArray = tupResult.getParam().getJSONArray("_sysconfiglist");
                return parseFromArray(account, configJsonArray);
            }
        } catch (JSONException e) {
            CrashReporter.reportWarning(TAG, "LoginSetting newInstance " + e.toString());
        }
        return new LoginInfoModel();
    }

    /**
     * Parse errors are logged and swallowed, which leaves a partly filled model: values from
     * entries before the failing one are kept and later entries are not applied. For example, if
     * entry 2 of 5 is not a JSON object, only entry 1's value survives.
     */
    public static LoginInfoModel parseFromArray(String account, JSONArray array) throws JSONException {
        LoginInfoModel model = new LoginInfoModel();
        if (array != null && array.length() > 0) {
            try {
                applyConfigArray(account, array, model);
            } catch (NumberFormatException e) {
                CrashReporter.reportWarning(TAG, "parse failed NumberFormatException : " + e.toString());
            } catch (JSONException e) {
                CrashReporter.reportWarning(TAG, "JSONException : " + e.toString());
            }
        }
        return model;
    }

    /**
     * Has no null check on the array, so callers must pass a non-null array; parseFromArray checks
     * this before calling.
     */
    public static void applyConfigArray(String account, JSONArray array, LoginInfoModel model) throws JSONException {
        for (int index = 0; index < array.length(); ++index) {
            JSONObject jsonObject = array.getJSONObject(index);
            if (isValidConfigItem(jsonObject)) {
                String strKey = jsonObject.getString("strkey");
                String strValue = jsonObject.getString("strvalue");
                applySysConfigItem(account, model, strKey, strValue);
            }
        }
    }

    /**
     * Both keys must be present and not JSON null; the values are later read with getString, which
     * turns numbers and booleans into text.
     */
    public static boolean isValidConfigItem(JSONObject jsonObject) {
        boolean hasKey = jsonObject != null && jsonObject.has("strkey") && !jsonObject.isNull("strkey");
        return hasKey && jsonObject.has("strvalue") && !jsonObject.isNull("strvalue");
    }


    /**
     * Each check runs on its own, and with account "alice" the key "alice_serverPort" with value
     * "443" sets serverPort to 443 while "bob_serverPort" is ignored. "userUuid" is the only key
     * read without the account prefix. Boolean.parseBoolean gives true only for "true" in any
     * letter case, so "1" or "yes" sets the flag to false.
     */
    public static void applySysConfigItem(String account, LoginInfoModel model, String strKey, String strValue) {
        if (strKey.equals(account + "_loginStatus")) {
            // Writes to the shared LoginStatusCache, not to the model, so parsing a response has
            // an effect beyond the returned object; the value goes through StringUtil.toIntOrZero.
            LoginStatusCache.setLoginStatusCode(StringUtil.toIntOrZero(strValue));
        }
        if (strKey.equals("userUuid")) {
            model.uuid = strValue;
        }
        if (strKey.equals(account + "_isCallEnable")) {
            model.isCallEnable = Boolean.parseBoolean(strValue);
        }
        if (strKey.equals(account + "_serverUri")) {
            model.serverUri = strValue;
        }

        if (strKey.equals(account + "_serverPort")) {
            model.serverPort = StringUtil.toIntOrZero(strValue);
        }
        if (strKey.equals(account + "_pushUrl")) {
            model.pushUrl = strValue;
        }
        if (strKey.equals(account + "_isBindPhone")) {
            model.isBindPhone = Boolean.parseBoolean(strValue);
        }
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setIsBindPhone(boolean isBindPhone) {
        this.isBindPhone = isBindPhone;
    }

    public void setIsCallEnable(boolean isCallEnable) {
        this.isCallEnable = isCallEnable;
    }

    public void setTenantName(String tenantName) {
        this.tenantName = tenantName;
    }

    public void setIsFreeUser(boolean isFreeUser) {
        this.isFreeUser = isFreeUser;
    }

    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    public void setPushServerUrl(String pushUrl) {
        this.pushUrl = pushUrl;
    }

    public void setImDisable(boolean imDisable) {
        this.imDisable = imDisable;
    }

    public enum MeetingLoginState {
        UN_LOGIN, LOGIN_ING, LOGIN_SUCCESS, LOGOUT_ING
    }

}
