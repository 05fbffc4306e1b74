/*
 * Keeps the process-wide Application in a static field and serves server endpoints read from the
 * bundled asset hwmserver.properties. ServerConfig is an eagerly built singleton whose constructor
 * opens that asset through getApplication(). setApplication must therefore run before the
 * ServerConfig class is first used; otherwise the constructor throws a NullPointerException, which
 * the IOException handler does not catch. Every endpoint getter goes through
 * ServerProperties.getProperty, which logs the key and passes the raw value through
 * DomainUtil.replaceDomain. Four getters choose between a domestic and an international key on
 * each call, using the site flag from SdkFacade's share API.
 */
package app.config2;

import android.app.Application;

import app.util3.FileUtil;
import app.log3.CrashReporter;
import app.dao.holder.Injection;
import app.callback2.SdkFacade;
import com.huawei.hwmbiz.util.DomainUtil;
import tuple.TupResult;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class AppConfig {
    public static final String TAG = "DBConfig";
    /**
     * Static and unguarded: whatever was last passed to setApplication is visible to every caller,
     * and it is null until then.
     */
    public static Application application;


    public static Application getApplication() {
        return application;
    }

    public static void setApplication(Application application) {
        AppConfig.application = application;
    }

    public static String getTag() {
        return TAG;
    }

    public static String getAppDomain(Application application) {
        return FileUtil.getAppDomain(application);
    }

    /**
     * Asks the account provider for the log directory and creates it if absent. File.mkdir makes
     * only the last path element, so it returns false when a parent is missing. That result is
     * only logged, and the path is returned whether or not the directory now exists.
     */
    public static String createLogPath(Application application) {
        String path = Injection.getAccountProvider().getLogPath();
        File file = new File(path);
        if (!file.exists()) {
            boolean mkFlag = file.mkdir();
            CrashReporter.reportInfo(TAG, " mkdir result is " + mkFlag);
        }
        return path;
    }

    /**
     * Static slots with no initializers here, so each starts as null until some caller assigns it.
     */
    public static class SharedState {
        public static String cachedValue;
        public static TupResult cachedConfig;
        public static Boolean cachedFlag;
    }

    public static class ServerConfig {
        public ServerProperties properties;
        /**
         * Built when the ServerConfig class is initialized, which is the moment the Application
         * must already be set.
         */
        public static final ServerConfig instance = new ServerConfig();

        public ServerConfig() {
            loadProperties();
        }

        /**
         * An inner class, so each instance holds a reference to the ServerConfig that created it.
         */
        public class ServerProperties extends Properties {

            public ServerProperties() {}

            @Override
            public String getProperty(String key) {
                CrashReporter.reportInfo(getTag(), "getProperty key: " + key);
                // A missing key gives null from the superclass, and that null is what
                // DomainUtil.replaceDomain receives.
                String value = super.getProperty(key);
                return DomainUtil.replaceDomain(value);
            }
        }

        /**
         * Final because the constructor calls it, so a subclass cannot override a step that runs
         * before its own fields are set. A fresh ServerProperties replaces any earlier one, so
         * calling this again rereads the asset.
         */
        public final void loadProperties() {
            properties = new ServerProperties();

            // Properties.load reads the stream as ISO-8859-1 with backslash escapes. On failure
            // only a warning is logged and the empty table stays in place, so every key lookup
            // then misses.
            try (InputStream inputStream = getApplication().getAssets().open("hwmserver.properties")) {
                properties.load(inputStream);
            } catch (IOException e) {
                CrashReporter.reportWarning(getTag(), "initServerProperties error");
            }
        }

        public static ServerConfig getInstance() {
            return instance;
        }

        public String getVmrUserManualAddressCn() {
            return properties.getProperty("VMR_USERMANUAL_ADDRESS_CN");
        }

        public String getVmrUserManualAddressEn() {
            return properties.getProperty("VMR_USERMANUAL_ADDRESS_EN");
        }

        public String getConfNssAddress() {
            return properties.getProperty("CONF_NSS_ADDRESS");
        }

        public String getExperienceVideoAddressCn() {
            return properties.getProperty("EXPERIENCE_CONF_VIDEO_ADDRESS_CN");
        }

        public String getExperienceVideoAddressEn() {
            return properties.getProperty("EXPERIENCE_CONF_VIDEO_ADDRESS_EN");
        }

        public String getGlobalSmartroomsActivationAddress() {
            return properties.getProperty("GLOBAL_SMARTROOMS_ACTIVATION_ADDRESS");
        }

        public String getIdeahubActivationAddress() {
            return properties.getProperty("IDEAHUB_ACTIVATION_ADDRESS");
        }

        public String getPersonalDataShareUrl() {
            return properties.getProperty("PERSONAL_DATA_SHARE_URL");
        }

        public String getPriceAddressCn() {
            return properties.getProperty("PRICE_ADDRESS_CN");
        }

        public String getPriceAddressEn() {
            return properties.getProperty("PRICE_ADDRESS_EN");
        }

        public String getPrivacyUrlCn() {
            // Example: when isChinaSite() is true the key is PRIVACY_URL_CN, otherwise
            // PRIVACY_URL_CN_INTL. The check runs on each call, so a site change is seen on the
            // next lookup.
            return properties.getProperty(SdkFacade.getShareApi().isChinaSite() ? "PRIVACY_URL_CN" : "PRIVACY_URL_CN_INTL");
        }

        public String getPrivacyUrlEn() {
            return properties.getProperty(SdkFacade.getShareApi().isChinaSite() ? "PRIVACY_URL_EN" : "PRIVACY_URL_EN_INTL");
        }


        public String getServerAddress() {
            return properties.getProperty("SERVER_ADDRESS");
        }

        public String getServerAddressAp() {
            return properties.getProperty("SERVER_ADDRESS_AP");
        }

        public String getServerAddressCloud() {
            return properties.getProperty("SERVER_ADDRESS_CLOUD");
        }

        public String getServerAddressCloudecOldVersion() {
            return properties.getProperty("SERVER_ADDRESS_CLOUDEC_OLD_VERSION");
        }

        public String getServerAddressIdeahub() {
            return properties.getProperty("SERVER_ADDRESS_IDEAHUB");
        }

        public String getServerPort() {
            return properties.getProperty("SERVER_PORT");
        }

        public String getServiceUrlCn() {
            return properties.getProperty(SdkFacade.getShareApi().isChinaSite() ? "SERVICE_URL_CN" : "SERVICE_URL_CN_INTL");
        }

        public String getServiceUrlEn() {
            return properties.getProperty(SdkFacade.getShareApi().isChinaSite() ? "SERVICE_URL_EN" : "SERVICE_URL_EN_INTL");
        }

        public String getSmartroomsActivationAddress() {
            return properties.getProperty("SMARTROOMS_ACTIVATION_ADDRESS");
        }

        public String getSniServerName() {
            return properties.getProperty("SNI_SERVER_NAME");
        }

        public String getThirdPartyDataShareUrl() {
            return properties.getProperty("THIRD_PARTY_DATA_SHARE_URL");
        }

        public String getThirdPartySdkUrl() {
            return properties.getProperty("THIRD_PARTY_SDK_URL");
        }

        public String getBuyFlexusAddressCn() {
            return properties.getProperty("BUY_FLEXUS_ADDRESS_CN");
        }

        public String getBuyFlexusAddressEn() {
            return properties.getProperty("BUY_FLEXUS_ADDRESS_EN");
        }

        public String getUserImprovementPlanUrl() {
            return properties.getProperty("USER_IMPROVEMENT_PLAN_URL");
        }

    }
}
