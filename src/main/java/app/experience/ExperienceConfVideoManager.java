/*
 * Holds the Chinese and English experience-conference video URLs and picks one by the saved
 * locale. Construction and refresh both run initUrls. initUrls first loads the URLs from
 * AppConfig.ServerConfig as defaults, then overrides them from the USG global config. A cached
 * config is applied at once without an event; otherwise the config is loaded asynchronously and
 * applied with notification. Only a change to the Chinese URL posts VideoUrlChangedEvent on the
 * default EventBus.
 */
package app.experience;

import config.cache.USGConfigCache;
import app.conference.util.AppUtils;
import app.config2.AppConfig;
import event.VideoUrlChangedEvent;
import app.dao.holder.Injection;
import app.log3.CrashReporter;
import app.config4.GlobalConfig;
import app.util3.LanguageUtil;

import androidx.annotation.NonNull;

import com.huawei.hwmbiz.util.DomainUtil;

import java.util.Locale;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class ExperienceConfVideoManager {
    public static final String TAG = "ExperienceConfVideoManager";

    /**
     * loadLocalUrls and applyAddressConfig both overwrite these fields, and getVideoUrl reads
     * whichever values were written last.
     */
    public String cnVideoUrl;
    public String enVideoUrl;

    public ExperienceConfVideoManager() {
        initUrls();
    }

    public static ExperienceConfVideoManager getInstance() {
        return InstanceHolder.getInstance();
    }

    public void refresh() {
        initUrls();
    }

    @NonNull
    public String getVideoUrl() {
        Locale locale = LanguageUtil.getSavedLocale(AppUtils.getContext());
        // Locale strings are compared, so only an exact zh_CN match returns the Chinese URL;
        // zh_TW, zh or en_US all fall through to the English one.
        if (locale.toString().equals(Locale.SIMPLIFIED_CHINESE.toString())) {
            return cnVideoUrl;
        }

        return enVideoUrl;
    }

    public final void initUrls() {
        // Local values go first so both fields are set even when the remote load fails or finds no
        // address config.
        loadLocalUrls();
        fetchUrls();
    }

    public final void loadLocalUrls() {
        cnVideoUrl = AppConfig.ServerConfig.getInstance().getExperienceVideoAddressCn();
        enVideoUrl = AppConfig.ServerConfig.getInstance().getExperienceVideoAddressEn();
    }

    public final void fetchUrls() {
        GlobalConfig configuration = USGConfigCache.getInstance(AppUtils.getApplication()).getCachedConfig();
        if (configuration != null && configuration.getAddressConfig() != null) {
            applyAddressConfig(configuration, false);
            return;
        }

        // A load error is only reported as a warning, and the fields keep the values they already
        // hold.
        USGConfigCache.getInstance(AppUtils.getApplication()).load()
                .subscribeOn(Injection.getUiProvider().getSubThreadSchedule())
                .subscribe(this::onConfigReceived,
                        throwable -> CrashReporter.reportWarning(TAG, throwable.toString()));
    }

    private void onConfigReceived(
            GlobalConfig configuration) throws Throwable {
        if (configuration == null || configuration.getAddressConfig() == null) {
            CrashReporter.reportInfo(TAG, "configuration null or AddressConfig null");
            return;
        }
        applyAddressConfig(configuration, true);
    }

    public final void applyAddressConfig(GlobalConfig configuration, boolean notify) {
        // A null URL in the config keeps the current value; a non-null one passes through
        // DomainUtil.replaceDomain before it is stored.
        if (configuration.getAddressConfig().getExperienceConfVideoUrlCN() != null) {
            String currentUrl = cnVideoUrl;
            cnVideoUrl = DomainUtil.replaceDomain(configuration.getAddressConfig().getExperienceConfVideoUrlCN());
            // Fires only for an asynchronously received config whose Chinese URL differs from the
            // previous one; for example, an old null and a new value count as different.
            if (notify && !Objects.equals(currentUrl, cnVideoUrl)) {
                EventBus.getDefault().post(new VideoUrlChangedEvent());
            }
        }
        if (configuration.getAddressConfig().getExperienceConfVideoUrlEN() != null) {
            enVideoUrl = DomainUtil.replaceDomain(configuration.getAddressConfig().getExperienceConfVideoUrlEN());
        }
    }

    public static class InstanceHolder {
        /**
         * Created when InstanceHolder is first initialized, which the JVM does once.
         */
        public static final ExperienceConfVideoManager instance = new ExperienceConfVideoManager();

        public static ExperienceConfVideoManager getInstance() {
            return instance;
        }
    }
}
