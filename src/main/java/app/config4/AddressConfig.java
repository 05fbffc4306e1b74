/*
 * Holds a flat set of nullable address and link strings, each kept in a public field with a getter
 * and a setter. Getters apply one of three null policies: most fall back to a matching constant
 * from session.KirinDeviceConfig, a second group falls back to an empty string, and four getters
 * (the controller help pair and the smart customer service pair) return the field unchanged, so
 * they can yield null. Only null triggers a fallback, so an empty string stored in a field is
 * returned as it is. The class is Serializable, so a whole instance can be written out and read
 * back.
 */
package app.config4;

import java.io.Serializable;

import session.KirinDeviceConfig;

/**
 * Every field is public, so code that reads a field directly gets null where the matching getter
 * would substitute a default.
 */
public class AddressConfig implements Serializable {
    /**
     * Serialization identifier: data written under one value cannot be read back under another, so
     * it must stay fixed while stored instances exist.
     */
    public static final long serialVersionUID = 6541197676845637878L;
    /**
     * Read through getCastHelpUrl, which substitutes KirinDeviceConfig.SERVER_ADDRESS_IDEAHUB
     * while this is null.
     */
    public String castHelpUrl;

    //中间地址
    public String middleAddress;

    //公网地址
    public String internetAddress;

    /**
     * getConfNssAddress replaces null with CONF_NSS_ADDRESS, but an empty string stored here is
     * returned unchanged.
     */
    public String confNssAddress;

    //中文求助地址
    public String chineseHelpUrl;

    //其他语言求助地址
    public String otherLanguagesHelpUrl;

    //控制台中文求助地址
    public String controllerHelpUrlCN;

    //控制台英文求助地址
    public String controllerHelpUrlEN;

    /**
     * While this is null, getPersonalDataShare returns the PERSONAL_DATA_SHARE_URL constant
     * instead.
     */
    public String personalDataShare;

    //第三方SDK清单
    public String thirdPartySDK;

    //第三方数据共享清单
    public String thirdPartyDataShare;

    /**
     * This pair is read through getExperienceConfVideoUrlCN and getExperienceConfVideoUrlEN, not
     * through getters named after the fields, and those getters fall back to the
     * EXPERIENCE_VIDEO_ADDRESS_CN and _EN constants.
     */
    public String mobileExperienceMeetingUrlCN;
    public String mobileExperienceMeetingUrlEN;

    /**
     * On read, a null CN value becomes SMARTROOMS_ACTIVATION_ADDRESS and a null INT value becomes
     * GLOBAL_SMARTROOMS_ACTIVATION_ADDRESS.
     */
    public String smartRoomsActivationAddressCN;

    public String smartRoomsActivationAddressINT;

    /**
     * The CN and INT getters fall back to two differently named constants,
     * IDEAHUB_ACTIVATION_ADDRESS and IDEAHUB_ACTIVATION_URL.
     */
    public String ideahubActivationAddressCN;

    public String ideahubActivationAddressINT;

    /**
     * Each price address falls back to PRICE_ADDRESS_CN or PRICE_ADDRESS_EN when null.
     */
    public String priceAddressCN;

    public String priceAddressEN;

    /**
     * Both manual addresses read as VMR_USER_MANUAL_ADDRESS_CN or _EN while unset.
     */
    public String vmrUserManualAddressCN;

    public String vmrUserManualAddressEN;

    /**
     * The getters fall back to BUY_FLEXUS_ADDRESS_CN and _EN, whose names differ from these
     * fields.
     */
    public String upgradeFlexusAddressCN;

    public String upgradeFlexusAddressEN;

    /**
     * This pair has no fallback, so both getters return null when the field is unset and callers
     * must check for it.
     */
    public String smartCustomerServiceUrlCN;
    public String smartCustomerServiceUrlEN;

    // 激活申请接口地址
    public String activationApplyAddr;

    // 申请试用
    public String freeAccountAdImageUrlCN;
    /**
     * Both image URLs read as an empty string when null, and their setters return this, so the
     * pair can be set in one chained expression.
     */
    public String freeAccountAdImageUrlEN;


    /**
     * Reads as an empty string when unset, so callers test for emptiness rather than for null.
     */
    public String feedbackToOpsAddress;

    public String getCastHelpUrl() {
        return castHelpUrl == null ? KirinDeviceConfig.SERVER_ADDRESS_IDEAHUB : castHelpUrl;
    }

    public String getConfNssAddress() {
        return confNssAddress == null ? KirinDeviceConfig.CONF_NSS_ADDRESS : confNssAddress;
    }

    public String getExperienceConfVideoUrlCN() {
        return mobileExperienceMeetingUrlCN == null ? KirinDeviceConfig.EXPERIENCE_VIDEO_ADDRESS_CN : mobileExperienceMeetingUrlCN;
    }

    public String getExperienceConfVideoUrlEN() {
        return mobileExperienceMeetingUrlEN == null ? KirinDeviceConfig.EXPERIENCE_VIDEO_ADDRESS_EN : mobileExperienceMeetingUrlEN;
    }

    public String getIdeahubActivationAddressCN() {
        return ideahubActivationAddressCN == null ? KirinDeviceConfig.IDEAHUB_ACTIVATION_ADDRESS : ideahubActivationAddressCN;
    }

    public String getIdeahubActivationAddressINT() {
        return ideahubActivationAddressINT == null ? KirinDeviceConfig.IDEAHUB_ACTIVATION_URL : ideahubActivationAddressINT;
    }

    public String getPersonalDataShare() {
        return personalDataShare == null ? KirinDeviceConfig.PERSONAL_DATA_SHARE_URL : personalDataShare;
    }

    public String getPriceAddressCN() {
        return priceAddressCN == null ? KirinDeviceConfig.PRICE_ADDRESS_CN : priceAddressCN;
    }

    public String getPriceAddressEN() {
        return priceAddressEN == null ? KirinDeviceConfig.PRICE_ADDRESS_EN : priceAddressEN;
    }

    public String getSmartRoomsActivationAddressCN() {
        return smartRoomsActivationAddressCN == null ? KirinDeviceConfig.SMARTROOMS_ACTIVATION_ADDRESS : smartRoomsActivationAddressCN;
    }

    public String getSmartRoomsActivationAddressINT() {
        return smartRoomsActivationAddressINT == null ? KirinDeviceConfig.GLOBAL_SMARTROOMS_ACTIVATION_ADDRESS : smartRoomsActivationAddressINT;
    }

    public String getThirdPartyDataShare() {
        return thirdPartyDataShare == null ? KirinDeviceConfig.THIRD_PARTY_DATA_SHARE_URL : thirdPartyDataShare;
    }

    public String getThirdPartySDK() {
        return thirdPartySDK == null ? KirinDeviceConfig.THIRD_PARTY_SDK_URL : thirdPartySDK;
    }

    public String getUpgradeFlexusAddressCN() {
        return upgradeFlexusAddressCN == null ? KirinDeviceConfig.BUY_FLEXUS_ADDRESS_CN : upgradeFlexusAddressCN;
    }

    public String getUpgradeFlexusAddressEN() {
        return upgradeFlexusAddressEN == null ? KirinDeviceConfig.BUY_FLEXUS_ADDRESS_EN : upgradeFlexusAddressEN;
    }

    public String getVmrUserManualAddressCN() {
        return vmrUserManualAddressCN == null ? KirinDeviceConfig.VMR_USER_MANUAL_ADDRESS_CN : vmrUserManualAddressCN;
    }

    public String getVmrUserManualAddressEN() {
        return vmrUserManualAddressEN == null ? KirinDeviceConfig.VMR_USER_MANUAL_ADDRESS_EN : vmrUserManualAddressEN;
    }

    public String getActivationApplyAddr() {
        // Falls back to an empty string, not to a constant, unlike the group of getters above.
        return activationApplyAddr == null ? "" : activationApplyAddr;
    }

    public String getChineseHelpUrl() {
        return chineseHelpUrl == null ? "" : chineseHelpUrl;
    }

    public String getControllerHelpUrlCN() {
        // Returns the raw field, which is null until setControllerHelpUrlCN stores a value.
        return controllerHelpUrlCN;
    }

    public String getControllerHelpUrlEN() {
        return controllerHelpUrlEN;
    }

    public String getFeedbackToOpsAddress() {
        return feedbackToOpsAddress == null ? "" : feedbackToOpsAddress;
    }

    public String getFreeAccountAdImageUrlCN() {
        return freeAccountAdImageUrlCN == null ? "" : freeAccountAdImageUrlCN;
    }

    public String getFreeAccountAdImageUrlEN() {
        return freeAccountAdImageUrlEN == null ? "" : freeAccountAdImageUrlEN;
    }

    public String getInternetAddress() {
        return internetAddress == null ? "" : internetAddress;
    }

    public String getMiddleAddress() {
        return middleAddress == null ? "" : middleAddress;
    }

    public String getOtherLanguagesHelpUrl() {
        return otherLanguagesHelpUrl == null ? "" : otherLanguagesHelpUrl;
    }

    public String getSmartCustomerServiceUrlCN() {
        // Raw field with no substitution, the same as getSmartCustomerServiceUrlEN below.
        return smartCustomerServiceUrlCN;
    }

    public String getSmartCustomerServiceUrlEN() {
        return smartCustomerServiceUrlEN;
    }

    /**
     * Storing null here restores the constant fallback on the next getCastHelpUrl call.
     */
    public void setCastHelpUrl(String castHelpUrl) {
        this.castHelpUrl = castHelpUrl;
    }

    public void setChineseHelpUrl(String chineseHelpUrl) {
        this.chineseHelpUrl = chineseHelpUrl;
    }

    public void setConfNssAddress(String confNssAddress) {
        this.confNssAddress = confNssAddress;
    }

    public void setControllerHelpUrlCN(String controllerHelpUrlCN) {
        this.controllerHelpUrlCN = controllerHelpUrlCN;
    }

    public void setControllerHelpUrlEN(String controllerHelpUrlEN) {
        this.controllerHelpUrlEN = controllerHelpUrlEN;
    }

    public void setFeedbackToOpsAddress(String feedbackToOpsAddress) {
        this.feedbackToOpsAddress = feedbackToOpsAddress;
    }

    /**
     * Returns this so that setFreeAccountAdImageUrlEN can be chained onto the call.
     */
    public AddressConfig setFreeAccountAdImageUrlCN(String freeAccountAdImageUrlCN) {
        this.freeAccountAdImageUrlCN = freeAccountAdImageUrlCN;
        return this;
    }

    public AddressConfig setFreeAccountAdImageUrlEN(String freeAccountAdImageUrlEN) {
        this.freeAccountAdImageUrlEN = freeAccountAdImageUrlEN;
        return this;
    }

    public void setIdeahubActivationAddressCN(String ideahubActivationAddressCN) {
        this.ideahubActivationAddressCN = ideahubActivationAddressCN;
    }

    public void setIdeahubActivationAddressINT(String ideahubActivationAddressINT) {
        this.ideahubActivationAddressINT = ideahubActivationAddressINT;
    }

    public void setInternetAddress(String internetAddress) {
        this.internetAddress = internetAddress;
    }

    public void setMiddleAddress(String middleAddress) {
        this.middleAddress = middleAddress;
    }

    /**
     * Feeds getExperienceConfVideoUrlCN; storing null brings back the EXPERIENCE_VIDEO_ADDRESS_CN
     * default.
     */
    public void setMobileExperienceMeetingUrlCN(String mobileExperienceMeetingUrlCN) {
        this.mobileExperienceMeetingUrlCN = mobileExperienceMeetingUrlCN;
    }

    public void setMobileExperienceMeetingUrlEN(String mobileExperienceMeetingUrlEN) {
        this.mobileExperienceMeetingUrlEN = mobileExperienceMeetingUrlEN;
    }

    public void setOtherLanguagesHelpUrl(String otherLanguagesHelpUrl) {
        this.otherLanguagesHelpUrl = otherLanguagesHelpUrl;
    }

    public void setPersonalDataShare(String personalDataShare) {
        this.personalDataShare = personalDataShare;
    }

    public void setPriceAddressCN(String priceAddressCN) {
        this.priceAddressCN = priceAddressCN;
    }

    public void setPriceAddressEN(String priceAddressEN) {
        this.priceAddressEN = priceAddressEN;
    }

    public void setSmartCustomerServiceUrlCN(String smartCustomerServiceUrlCN) {
        this.smartCustomerServiceUrlCN = smartCustomerServiceUrlCN;
    }

    public void setSmartCustomerServiceUrlEN(String smartCustomerServiceUrlEN) {
        this.smartCustomerServiceUrlEN = smartCustomerServiceUrlEN;
    }

    public void setSmartRoomsActivationAddressCN(String smartRoomsActivationAddressCN) {
        this.smartRoomsActivationAddressCN = smartRoomsActivationAddressCN;
    }

    public void setSmartRoomsActivationAddressINT(String smartRoomsActivationAddressINT) {
        this.smartRoomsActivationAddressINT = smartRoomsActivationAddressINT;
    }

    public void setThirdPartyDataShare(String thirdPartyDataShare) {
        this.thirdPartyDataShare = thirdPartyDataShare;
    }

    public void setThirdPartySDK(String thirdPartySDK) {
        this.thirdPartySDK = thirdPartySDK;
    }

    public void setUpgradeFlexusAddressCN(String upgradeFlexusAddressCN) {
        this.upgradeFlexusAddressCN = upgradeFlexusAddressCN;
    }

    public void setUpgradeFlexusAddressEN(String upgradeFlexusAddressEN) {
        this.upgradeFlexusAddressEN = upgradeFlexusAddressEN;
    }

    /**
     * Storing an empty string overrides the constant fallback with an empty URL, because the
     * getter tests only for null.
     */
    public void setVmrUserManualAddressCN(String vmrUserManualAddressCN) {
        this.vmrUserManualAddressCN = vmrUserManualAddressCN;
    }

    public void setVmrUserManualAddressEN(String vmrUserManualAddressEN) {
        this.vmrUserManualAddressEN = vmrUserManualAddressEN;
    }
}
