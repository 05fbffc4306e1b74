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
    public DaldeRa conf;
    public ImConfig im;

    public FreeAccountAdConfig freeAccountAd;

    public DaldeRa getConf() {
        return conf == null ? USGConfigCache.getInstance(AppUtils.getApplication()).defaultBizConfig().getConf() : conf;
    }

    public ImConfig getIm() {
        return im == null ? USGConfigCache.getInstance(AppUtils.getApplication()).defaultBizConfig().getIm() : im;
    }

    public FreeAccountAdConfig getFreeAccountAd() {
        // No default: may return null.
        return freeAccountAd;
    }

    public void setConf(DaldeRa conf) {
        this.conf = conf;
    }

    public void setFreeAccountAd(FreeAccountAdConfig freeAccountAd) {
        this.freeAccountAd = freeAccountAd;
    }

    public void setIm(ImConfig im) {
        this.im = im;
    }
}
