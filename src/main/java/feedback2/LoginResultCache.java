/*
 * Either holds just a user uuid or copies selected login fields from a LoginPrivateResultInfo into
 * public fields and logs some of them through CrashReporter. Every field a constructor does not
 * set stays null, except isFreeUserTV, whose initializer makes it true.
 */
package feedback2;

import app.log3.CrashReporter;
import app.util3.StringUtil;
import com.huawei.hwmsdk.model.result.LoginPrivateResultInfo;

public class LoginResultCache {
    public static final String LOG_TAG = "LoginResult";

    /**
     * Sets only uuid, so isFreeUserTV stays true and the other strings stay null.
     */
    public LoginResultCache(String userUuid) {
        uuid = userUuid;
    }

    public LoginResultCache(LoginPrivateResultInfo loginResultInfo) {
        // On null input it reports a warning and returns early, leaving uuid null and isFreeUserTV
        // true.
        if (loginResultInfo == null) {
            CrashReporter.reportWarning(LOG_TAG, "loginResultInfo is null");
            return;
        }
        uuid = loginResultInfo.getUuid();
        isFreeUserTV = loginResultInfo.getIsFreeUser();
        refreshToken = loginResultInfo.getRefreshToken();
        siteDomain = loginResultInfo.getSiteDomain();
        thirdAccount = loginResultInfo.getThirdAccount();
        freeAccount = loginResultInfo.getFreeAccount();

        // uuid, refreshToken and siteDomain pass through StringUtil helpers before logging;
        // thirdAccount and freeAccount are not logged.
        CrashReporter.reportInfo(LOG_TAG, "userUuid:" + StringUtil.maskGeneric(uuid));
        // The free-user flag is logged as plain true or false, with no masking.
        CrashReporter.reportInfo(LOG_TAG, "isFreeUserTV:" + isFreeUserTV);
        CrashReporter.reportInfo(LOG_TAG, "refreshToken:" + StringUtil.maskLongText(refreshToken));
        CrashReporter.reportInfo(LOG_TAG, "siteDomain：" + StringUtil.maskGeneric(siteDomain));
    }

    public String uuid;
    /**
     * Field initializers run before either constructor body, so this default holds unless the
     * login info overwrites it.
     */
    public boolean isFreeUserTV = true;
    public String refreshToken;
    public String siteDomain;
    public String thirdAccount;
    public String freeAccount;
}
