package app.config4;

import config.cache.USGConfigCache;

import java.io.Serializable;

import app.conference.util.AppUtils;

/**
 * Section of GlobalConfig. A null conf or im is replaced on read by the matching part of the
 * USGConfigCache default BizConfig.
 */
public class BizConfig implements Serializable {
    /**
     * Changing this value breaks reading BizConfig data serialized under the old value.
     */
    public static final long serialVersionUID = 597989618660295381L;
    public DaldeRa2 conf;
    public FeatureSwitch im;

    public ActivityTracker freeAccountAd;

    public DaldeRa2 getConf() {
        return conf == null ? USGConfigCache.getInstance(AppUtils.getApplication()).defaultBizConfig().getConf() : conf;
    }

    public FeatureSwitch getIm() {
        return im == null ? USGConfigCache.getInstance(AppUtils.getApplication()).defaultBizConfig().getIm() : im;
    }

    public ActivityTracker getFreeAccountAd() {
        // No default: may return null.
        return freeAccountAd;
    }

    public void setConf(DaldeRa2 conf) {
        this.conf = conf;
    }

    public void setFreeAccountAd(ActivityTracker freeAccountAd) {
        this.freeAccountAd = freeAccountAd;
    }

    public void setIm(FeatureSwitch im) {
        this.im = im;
    }
}
