/*
 * Static holder for login-related state shared across the app: the Application, push API, debug
 * flag, readiness and enable switches, a token and an account info provider. SdkFacade.init fills
 * the debug mode and push API, and the rest is set through direct setter calls. Only the provider
 * accessors are synchronized, and token is the only volatile field.
 */
package app.callback2;

import android.app.Application;

import app.auth.AccountInfo;
import app.conference.util.AppUtils;
import app.config5.SiteType;
import app.log3.CrashReporter;
import app.util3.PreferenceUtils;
import com.huawei.hwmbiz.push.PushApi;

public class SharedLoginState {
    public static final String TAG = "Login";
    public static boolean ready;
    public static Application application;
    public static boolean debugMode;
    /**
     * The three enable switches start true and have no setters here, so they change only through
     * the public fields.
     */
    public static boolean loginEnabled = true;
    public static boolean wakeEnabled = true;
    public static boolean netEnabled = true;
    public static PushApi pushApi;
    public static AccountInfo provider;
    /**
     * Volatile, so a token set on one thread is visible to readers on another thread without
     * locking.
     */
    public static volatile String token;

    public static Application getApplication() {
        return application;
    }

    public static PushApi getPushApi() {
        return pushApi;
    }

    public static boolean isNetEnabled() {
        return netEnabled;
    }

    public static boolean isLoginEnabled() {
        return loginEnabled;
    }

    public static boolean isWakeEnabled() {
        return wakeEnabled;
    }

    public static boolean isDebugMode() {
        return debugMode;
    }

    public static void setDebugMode(boolean debugMode) {
        SharedLoginState.debugMode = debugMode;
    }

    public static boolean isReady() {
        return ready;
    }

    public static void setToken(String token) {
        SharedLoginState.token = token;
    }

    public static void setApplication(Application application) {
        CrashReporter.reportInfo(TAG, " setApplication application: " + application);
        SharedLoginState.application = application;
    }

    public static void setPushApi(PushApi pushApi) {
        SharedLoginState.pushApi = pushApi;
    }

    public static void setSiteType(SiteType siteType) {
        if (siteType != null) {
            // Falls back to AppUtils' Application when none has been set here, so the preference
            // can be saved before setApplication runs.
            Application app = getApplication() == null ? AppUtils.getApplication() : getApplication();
            CrashReporter.reportInfo(TAG, "setSiteType: " + siteType.getDescription() + " app: " + app);
            // The description string is stored under app_edition in the mjet_preferences file; a
            // null siteType only logs a notice and writes nothing.
            PreferenceUtils.saveStringValue("mjet_preferences", "app_edition", siteType.getDescription(), app);
        } else {
            CrashReporter.reportNotice(TAG, "siteType is null.");
        }
    }

    public synchronized static AccountInfo getProvider() {
        // Lazily creates a placeholder whose getters return null or false, so callers get a
        // non-null provider even when none was set; the lock keeps two threads from both creating
        // one.
        if (provider == null) {
            provider = new AccountInfo() {
                @Override
                public String getName() {
                    return null;
                }

                @Override
                public boolean isEnabled() {
                    return false;
                }

                @Override
                public boolean isVerifyServer() {
                    return false;
                }

                @Override
                public String getCertPath() {
                    return null;
                }

                @Override
                public String getAppFilePath() {
                    return null;
                }
            };
        }

        return provider;
    }

    /**
     * Passing null makes the next getProvider call install the placeholder again.
     */
    public synchronized static void setProvider(AccountInfo provider) {
        SharedLoginState.provider = provider;
    }

    public static void setReady(boolean ready) {
        SharedLoginState.ready = ready;
    }
}
