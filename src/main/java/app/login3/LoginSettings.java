/*
 * Holds the login connection settings built from a server JSON array of strkey/strvalue items.
 * parse creates an instance, whose constructor seeds the cloud address and CA check flag from the
 * SharedLoginState provider, then applyItems walks the items and applySetting copies each
 * recognised key into a field. setEdition compares an address with the two configured addresses,
 * posts a ServerAddressEvent and stores the edition in preferences. getServerAddress later reads
 * that stored edition as its last fallback when no address item was applied.
 */
package app.login3;

import android.app.Application;
import android.text.TextUtils;

import app.conference.util.AppUtils;
import app.config2.AppConfig;
import app.dao.holder.Injection;
import app.log3.CrashReporter;
import app.callback2.SharedLoginState;
import app.config5.SiteType;
import app.util3.PreferenceUtils;
import app.util3.StringUtil;

import com.huawei.hwmsdk.enums.NetworkAccessType;

import event.ServerAddressEvent;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登陆设置
 *
 */
public class LoginSettings {
    public static final String TAG = "LoginSetting";

    public Application application;

    public String cloudAddress;
    public String serverAddress = "";

    public String defaultServerAddress = "";

    /**
     * Starts as the configured port and is replaced by a "serverPort" item; getServerPort falls
     * back to the configured port again if this becomes empty.
     */
    public String serverPort = AppConfig.ServerConfig.getInstance().getServerPort();
    @Deprecated
    public String proxyEnabled;
    /**
     * String flag, "1" or "0" from the constructor, but an "isSupportCACertCheck" item stores its
     * raw value here unchecked.
     */
    public String supportCACertCheck = "1";
    @Deprecated
    public String proxyRandom;
    @Deprecated
    public String proxyAddress = "";
    @Deprecated
    public String proxyPort = "";
    @Deprecated
    public String proxyAccount = "";
    @Deprecated
    public String proxyPassword = "";
    /**
     * Default is the auto access type's numeric value as text; a "proxyType" item replaces it
     * verbatim.
     */
    public String proxyType = String.valueOf(NetworkAccessType.ACCESS_TYPE_AUTO.getValue());

    public String privacyStatement = "";

    public LoginSettings(Application application) {
        this.application = application;
        // A null provider name becomes "", so the constructor never leaves cloudAddress null.
        this.cloudAddress = SharedLoginState.getProvider().getName() != null
                ? SharedLoginState.getProvider().getName()
                : "";
        supportCACertCheck = SharedLoginState.getProvider().isEnabled() ? "1" : "0";
    }

    /**
     * Items missing "strkey" or "strvalue", or holding JSON null there, are skipped; a non-object
     * element makes getJSONObject throw, and that JSONException propagates out of parse.
     */
    public static void applyItems(JSONArray loginSettingJsonArray, LoginSettings loginSettings) throws JSONException {
        for (int i = 0; i < loginSettingJsonArray.length(); i++) {
            JSONObject jsonObject = loginSettingJsonArray.getJSONObject(i);
            if (jsonObject != null) {
                boolean hasItemName = jsonObject.has("strkey") && !jsonObject.isNull("strkey");
                boolean hasItemValue = jsonObject.has("strvalue") && !jsonObject.isNull("strvalue");

                if (hasItemName && hasItemValue) {
                    String itemName = jsonObject.getString("strkey");
                    String itemValue = jsonObject.getString("strvalue");
                    applySetting(loginSettings, itemName, itemValue);
                }
            }
        }
    }

    /**
     * key-value对映射
     *
     * @param loginSettings 映射实体类
     * @param itemName      key值
     * @param itemValue     value值
     */
    public static void applySetting(LoginSettings loginSettings, String itemName, String itemValue) {
        // Keys not listed are ignored; when a key repeats, the later item overwrites the earlier
        // value. applyItems only passes non-null names, since a null switch key would throw.
        switch (itemName) {
            case "isSupportProxy":
                loginSettings.proxyEnabled = itemValue;
                break;
            case "serverAddress":
                loginSettings.serverAddress = resolveServerAddress(itemValue);
                // Both fields get the same value so that if setServerAddress later clears
                // serverAddress, getServerAddress still returns this one.
                loginSettings.defaultServerAddress = loginSettings.serverAddress;
                break;
            case "serverPort":
                loginSettings.serverPort = itemValue;
                break;
            case "isSupportCACertCheck":
                loginSettings.supportCACertCheck = itemValue;
                break;
            case "prxoyRandom":
                loginSettings.proxyRandom = itemValue;
                break;
            case "proxyAddress":
                loginSettings.proxyAddress = itemValue;
                break;
            case "proxyPort":
                loginSettings.proxyPort = itemValue;
                break;
            case "proxyAccount":
                loginSettings.proxyAccount = itemValue;
                break;
            case "proxyPassword":
                loginSettings.proxyPassword = itemValue;
                break;
            case "proxyType":
                loginSettings.proxyType = itemValue;
                break;
        }
    }

    /**
     * 解析连接服务器的地址
     *
     * @param itemAddress 从LoginSetting中解析到的地址
     * @return String 服务器地址，用于连接的地址
     */
    public static String resolveServerAddress(String itemAddress) {
        // 旧版CloudEC的地址统一转换成当前服务器地址
        if (AppConfig.ServerConfig.getInstance().getServerAddressCloudecOldVersion().equals(itemAddress)) {
            // Only an exact match with the old-version address is rewritten, e.g. that address
            // becomes the current configured address and one action counter is recorded; any other
            // value is returned unchanged.
            itemAddress = AppConfig.ServerConfig.getInstance().getServerAddress();
            Injection.getNotificationProvider().addActionCounter(
                    "ut_event_cloudec_address",
                    null
            );
        }
        return itemAddress;
    }

    /**
     * 解析JSONArray
     *
     * @param jsonArray   item的json值
     * @param application 应用全局的上下文
     * @return LoginSettings
     * @throws JSONException 解析json异常
     */
    public static LoginSettings parse(JSONArray jsonArray, Application application) throws JSONException {
        // A null or empty array yields an instance holding only the constructor and field
        // defaults.
        LoginSettings loginSettings = new LoginSettings(application);
        if (jsonArray != null && jsonArray.length() > 0) {
            applyItems(jsonArray, loginSettings);
        }
        return loginSettings;
    }

    /**
     * 检测服务端传过来的是哪个版本
     *
     * @param address 服务端传过来的地址
     */
    public static void setEdition(String address) {
        // address must be non-null because equals is called on it; matching the Chinese address
        // records the CN site description as the edition.
        if (address.equals(LoginSettings.getChineseAddress())) { // 中文版
            EventBus.getDefault().post(new ServerAddressEvent(address));
            PreferenceUtils.saveStringValue(
                    "mjet_preferences",
                    "app_edition",
                    SiteType.SITE_TYPE_HEC_CN.getDescription(),
                    AppUtils.getApplication()
            );
        } else if (address.equals(LoginSettings.getInternationalAddress())) { // 国际版
            EventBus.getDefault().post(new ServerAddressEvent(address));
            PreferenceUtils.saveStringValue(
                    "mjet_preferences",
                    "app_edition",
                    SiteType.SITE_TYPE_HEC_AP.getDescription(),
                    AppUtils.getApplication()
            );
        } else {
            // Neither match: no event is posted and the stored edition is left as it was.
            CrashReporter.reportInfo(TAG, "Address is neither Chinese nor international.");
        }
    }

    public String getServerAddress() {
        // Fallback order: applied address, then default address, then the edition saved by
        // setEdition.
        if (!TextUtils.isEmpty(serverAddress)) {
            return serverAddress;
        }
        if (!TextUtils.isEmpty(defaultServerAddress)) {
            return defaultServerAddress;
        }
        String edition = PreferenceUtils.getString(
                "mjet_preferences",
                "app_edition",
                "",
                application
        );
        CrashReporter.reportInfo(TAG, "[getServerAddress] edition:" + edition);
        // No edition saved yet defaults to the Chinese address.
        if (StringUtil.isBlankOrNull(edition)) {
            return LoginSettings.getChineseAddress();
        }
        // The literal "China" is accepted alongside the CN site description.
        if (edition.equals(SiteType.SITE_TYPE_HEC_CN.getDescription())
                || edition.equals("China")) {
            return LoginSettings.getChineseAddress();
        }
        // Any other edition, including the AP description, selects the international address.
        return LoginSettings.getInternationalAddress();
    }

    public void setServerAddress(String serverAddress) {
        this.serverAddress = serverAddress;
    }

    public String getServerPort() {
        // Returns serverPort if non-empty, otherwise the configured port; the result is never
        // built from both.
        String addressPort = "";
        if (!TextUtils.isEmpty(serverPort)) {
            addressPort += serverPort;
        } else {
            addressPort += AppConfig.ServerConfig.getInstance().getServerPort();
        }
        return addressPort;
    }

    public void setServerPort(String serverPort) {
        this.serverPort = serverPort;
    }

    /**
     * 获取中国版地址
     *
     * @return String 中国版地址
     */
    public static String getChineseAddress() {
        return AppConfig.ServerConfig.getInstance().getServerAddress();
    }

    /**
     * 获取国际版地址
     *
     * @return String 国际版地址
     */
    public static String getInternationalAddress() {
        return AppConfig.ServerConfig.getInstance().getServerAddressAp();
    }

    public String getCloudAddress() {
        return cloudAddress;
    }

    public String getSupportCACertCheck() {
        return supportCACertCheck;
    }

    /**
     * The privacy statement the meeting screen keeps (InMeetingPresenter.loginSetting); no
     * setting item carries it, so it stays "".
     */
    public String getPrivacyStatement() {
        return privacyStatement;
    }
}
