/*
 * Carries the credentials and client settings used to log in, and fills in defaults on read:
 * client type "2", a language taken from the device locale, and a random anonymous user id. The
 * copy constructor copies all eight fields.
 */
package im.message;

import android.os.Build;
import android.text.TextUtils;

import com.huawei.imsdk.log.Logger;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Locale;

public class LoginInfo {
    public String userId;
    public String appId;
    public String token;
    public String clientType;
    public String deviceId;
    public String language;
    public String extraInfo;

    public byte loginMode;

    public LoginInfo(String xUserId, String appId, String appToken, String clientType, String deviceID, String language, String ext, byte loginMode) {
        this.userId = xUserId;
        this.appId = appId;
        this.token = appToken;
        this.clientType = clientType;
        this.deviceId = deviceID;
        this.language = language;
        this.extraInfo = ext;

        // Only modes 1 and 3 are kept; any other value, e.g. 2 or 0, is stored as 1.
        if (loginMode == 1 || loginMode == 3) {
            this.loginMode = loginMode;
        } else {
            this.loginMode = 1;
        }
    }

    public LoginInfo(LoginInfo loginInfo) {
        this.userId = loginInfo.userId;
        this.appId = loginInfo.appId;
        this.token = loginInfo.token;
        this.clientType = loginInfo.clientType;
        this.deviceId = loginInfo.deviceId;
        this.language = loginInfo.language;
        this.extraInfo = loginInfo.extraInfo;
        this.loginMode = loginInfo.loginMode;
    }

    /**
     * Leaves every string null and loginMode 0, skipping the mode check of the main constructor.
     */
    public LoginInfo() {

    }

    public String getClientType() {
        if (TextUtils.isEmpty(clientType)) {
            return "2";
        }
        return clientType;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getLanguage() {
        if (TextUtils.isEmpty(language)) {
            // An empty language falls back to "ZH" when the default locale's language is "zh", and
            // to "EN" for every other locale.
            return Locale.getDefault().getLanguage().equals("zh") ? "ZH" : "EN";
        }
        return language;
    }

    public byte getLoginMode() {
        return loginMode;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public String getAppId() {
        return appId;
    }

    public String getUserId() {
        // A missing id is replaced by "anonymous_" plus a number from 0 to 99, e.g.
        // "anonymous_57", and stored, so later calls return the same value; different instances
        // can draw the same id.
        if (TextUtils.isEmpty(userId)) {
            SecureRandom random = new SecureRandom();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                try {
                    random = SecureRandom.getInstanceStrong();
                } catch (NoSuchAlgorithmException e) {
                    Logger.logError(" NoSuchAlgorithmException use default");
                }
            }
            userId = "anonymous_" + random.nextInt(100);
        }
        return userId;
    }

    public String getDeviceId() {
        return deviceId;
    }
}
