/*
 * Bundles six configuration sections: address, business, dynamic resources, error codes, product
 * abilities and switches. Four getters substitute a default section from the USGConfigCache
 * singleton, which is looked up with the AppUtils application on every read that finds the field
 * null. The product ability list falls back to a new empty list, and the error list has no
 * fallback. Setters store their argument unchanged, null included.
 */
package app.config4;

import config.cache.USGConfigCache;

import com.huawei.hwmbiz.login.model.config.ProductAbilityConfig;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.conference.util.AppUtils;

/**
 * Top-level config container. Missing sections are replaced on read with USGConfigCache defaults,
 * but the fields themselves stay null, so reading the public fields directly skips the defaults.
 */
public class GlobalConfig implements Serializable {
    /**
     * Fixed serialization identifier; data written under a different value cannot be read back.
     */
    public static final long serialVersionUID = -8345709738902342687L;

    //地址相关配置
    public AddressConfig addressConfig;
    //与业务测相关的配置
    public BizConfig bizConfig;
    //动态资源配置
    public DynamicResConfig dynamicResConfig;
    //错误码配置
    public List<ErrorConfig> errorConfig;
    //产品能力列表
    public List<ProductAbilityConfig> productAbilityConfigs;
    //开关项配置
    public SwitchConfig switchConfig;

    public AddressConfig getAddressConfig() {
        return addressConfig == null ? USGConfigCache.getInstance(AppUtils.getApplication()).defaultAddressConfig() : addressConfig;
    }

    public BizConfig getBizConfig() {
        return bizConfig == null ? USGConfigCache.getInstance(AppUtils.getApplication()).defaultBizConfig() : bizConfig;
    }

    public DynamicResConfig getDynamicResConfig() {
        return dynamicResConfig == null ? USGConfigCache.getInstance(AppUtils.getApplication()).defaultDynamicResConfig() : dynamicResConfig;
    }

    public List<ProductAbilityConfig> getProductAbilityConfigs() {
        // A new empty list is built on each call while the field is null, so items added to the
        // returned list are not kept.
        return productAbilityConfigs == null ? new ArrayList<>() : productAbilityConfigs;
    }

    public SwitchConfig getSwitchConfig() {
        return switchConfig == null ? USGConfigCache.getInstance(AppUtils.getApplication()).defaultSwitchConfig() : switchConfig;
    }

    public List<ErrorConfig> getErrorConfig() {
        // The only getter here with no fallback, so it returns null when unset.
        return errorConfig;
    }

    public void setAddressConfig(AddressConfig addressConfig) {
        this.addressConfig = addressConfig;
    }

    public void setBizConfig(BizConfig bizConfig) {
        this.bizConfig = bizConfig;
    }

    public void setDynamicResConfig(DynamicResConfig dynamicResConfig) {
        this.dynamicResConfig = dynamicResConfig;
    }

    public void setErrorConfig(List<ErrorConfig> errorConfig) {
        this.errorConfig = errorConfig;
    }

    public void setProductAbilityConfigs(List<ProductAbilityConfig> productAbilityConfigs) {
        this.productAbilityConfigs = productAbilityConfigs;
    }

    public void setSwitchConfig(SwitchConfig switchConfig) {
        this.switchConfig = switchConfig;
    }
}
