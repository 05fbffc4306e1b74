/*
 * Caches the login-time configuration, which holds only a switch section. createSource returns the
 * config field, filling it with defaults on first use, so loading never fetches anything.
 * setUSGConfig sets the cache value and that field, and getSwitchConfig falls back to newly built
 * defaults when nothing is held. Unlike the global cache, no event is posted on set.
 */
package config.cache;

import android.app.Application;

import app.config4.UsgConfigItem;
import app.config4.UsgSwitchConfig;
import app.log3.CrashReporter;
import app.rx.CachedDataSource;

import apihook.ApiFactory;

import io.reactivex.rxjava3.core.Observable;

/**
 * USG login configuration cache
 */
public class USGLoginConfigCache extends CachedDataSource<UsgConfigItem> {
    public static final String TAG = "USGLoginConfigCache";

    @Override
    public void beforeValueChange(UsgConfigItem newData) {

    }

    public static synchronized USGLoginConfigCache getInstance(Application application) {
        return ApiFactory.getInstance().getScopedApi(USGLoginConfigCache.class, application);
    }

    public USGLoginConfigCache(Application application) {
        super("loadUSGConfigCache");
    }

    public UsgConfigItem config;

    /**
     * After the first call or after setUSGConfig, every load returns the same stored object.
     */
    @Override
    public Observable<UsgConfigItem> createSource() {
        CrashReporter.reportInfo(TAG, "force load usg config");
        if (config == null) {
            config = defaultConfig();
        }

        return Observable.just(config);
    }


    public UsgConfigItem defaultConfig() {
        UsgConfigItem cfg = new UsgConfigItem();
        cfg.setSwitchConfig(defaultSwitchConfig());
        return cfg;
    }

    /**
     * Only the interpretation flag starts at 1; every other switch starts at 0.
     */
    public UsgSwitchConfig defaultSwitchConfig() {

        UsgSwitchConfig usgSwitchConfig = new UsgSwitchConfig();

        usgSwitchConfig.setCertRevoked(0);

        usgSwitchConfig.setDisable360Vrbk(0);

        usgSwitchConfig.setDisableHMEVrbk(0);

        usgSwitchConfig.setDisableLocalVo(0);

        usgSwitchConfig.setEnableServerMultiPicV2(0);
        // multiple languages simultaneous interpretation
        usgSwitchConfig.setEnableMmrInterpret(1);
        // Whether annotator names are hidden
        usgSwitchConfig.setDisableShowAnnotatorName(0);

        return usgSwitchConfig;
    }

    /**
     * A fresh default is returned when getValue2 holds nothing, so changes to it are not kept.
     */
    public UsgSwitchConfig getSwitchConfig() {
        UsgConfigItem globalConfig = getValue2();
        if (globalConfig != null) {
            return globalConfig.getSwitchConfig();
        }
        return defaultSwitchConfig();
    }

    /**
     * The field is updated too, so the next load returns this config and not the defaults.
     */
    public void setUSGConfig(UsgConfigItem config) {
        CrashReporter.reportInfo(TAG, "set USG config");
        setValue(config);
        this.config = config;
    }
}
