/*
 * Caches the global configuration and supplies built-in defaults for every section. createSource
 * does no network work: it returns the config field, filling it with defaultConfig() when it is
 * null. setUSGConfig pushes a new config into the cache, stores it in that field so later loads
 * return it, and posts a sticky UsgConfigEvent. getBizConfig and getSwitchConfig read the cached
 * value's sections and fall back to newly built defaults when nothing is held.
 */
package config.cache;

import android.app.Application;

import app.config4.AddressConfig;
import app.config4.BizConfig;
import app.config4.DynamicResConfig;
import app.config4.FreeAccountAdConfig;
import app.config4.GlobalConfig;
import app.config4.ImConfig;
import app.config4.DaldeRa;
import app.config4.SwitchConfig;
import app.log3.CrashReporter;
import app.rx.CachedDataSource;

import apihook.ApiFactory;

import feedback2.UsgConfigEvent;

import session.KirinDeviceConfig;

import io.reactivex.rxjava3.core.Observable;

import org.greenrobot.eventbus.EventBus;

public class USGConfigCache extends CachedDataSource<GlobalConfig> {
    public static final String TAG = "USGConfigCache";

    /**
     * Incoming values need no adjustment here, so this override does nothing.
     */
    @Override
    public void beforeValueChange(GlobalConfig newData) {

    }

    /**
     * Synchronized so that concurrent callers go through ApiFactory's scoped lookup one at a time.
     */
    public static synchronized USGConfigCache getInstance(Application application) {
        return ApiFactory.getInstance().getScopedApi(USGConfigCache.class, application);
    }

    public USGConfigCache(Application application) {
        super("loadUSGConfigCache");
    }

    /**
     * What createSource returns; it is set either by the first load, to defaults, or by
     * setUSGConfig.
     */
    public GlobalConfig config;

    /**
     * Returns whatever getValue2 holds, which may be null; no default is built here.
     */
    public GlobalConfig getCachedConfig() {
        return getValue2();
    }

    @Override
    public Observable<GlobalConfig> createSource() {
        CrashReporter.reportInfo(TAG, "force load usg config");
        // The defaults are built only once; after that, each load returns the same object,
        // including any changes made to it.
        if (config == null) {
            config = defaultConfig();
        }

        return Observable.just(config);
    }

    /**
     * Builds a new address section on each call. Some entries are left as empty strings, while the
     * others take constants from a device config class.
     */
    public AddressConfig defaultAddressConfig() {
        AddressConfig addressConfig = new AddressConfig();

        // 吐槽意见反馈地址
        addressConfig.setFeedbackToOpsAddress("");
        // 意见反馈
        addressConfig.setChineseHelpUrl("");
        addressConfig.setOtherLanguagesHelpUrl("");
        // Cast wrong web address
        addressConfig.setCastHelpUrl(KirinDeviceConfig.SERVER_ADDRESS_IDEAHUB);
        // IdeaHub address ideahub Activation Address
        addressConfig.setIdeahubActivationAddressCN(KirinDeviceConfig.IDEAHUB_ACTIVATION_ADDRESS);
        addressConfig.setIdeahubActivationAddressINT(KirinDeviceConfig.IDEAHUB_ACTIVATION_URL);
        // Price address
        addressConfig.setPriceAddressCN(KirinDeviceConfig.PRICE_ADDRESS_CN);
        addressConfig.setPriceAddressEN(KirinDeviceConfig.PRICE_ADDRESS_EN);
        // Smart Rooms
        addressConfig.setSmartRoomsActivationAddressCN(KirinDeviceConfig.SMARTROOMS_ACTIVATION_ADDRESS);
        addressConfig.setSmartRoomsActivationAddressINT(KirinDeviceConfig.GLOBAL_SMARTROOMS_ACTIVATION_ADDRESS);
        // Free Internet
        addressConfig.setInternetAddress("");
        // Cloud meeting cooperation platform
        addressConfig.setMiddleAddress("");
        // Third-party data sharing
        addressConfig.setThirdPartyDataShare(KirinDeviceConfig.THIRD_PARTY_DATA_SHARE_URL);
        // A list of third-party SDK functions and information
        addressConfig.setThirdPartySDK(KirinDeviceConfig.THIRD_PARTY_SDK_URL);
        // Personal data sharing
        addressConfig.setPersonalDataShare(KirinDeviceConfig.PERSONAL_DATA_SHARE_URL);
        addressConfig.setConfNssAddress(KirinDeviceConfig.CONF_NSS_ADDRESS);
        addressConfig.setFreeAccountAdImageUrlCN("");
        addressConfig.setFreeAccountAdImageUrlEN("");

        return addressConfig;
    }

    /**
     * Builds a new business section holding conference limits and lists, text limits and advert
     * texts, all as fixed literals or device constants.
     */
    public BizConfig defaultBizConfig() {
        DaldeRa daldeRa = new DaldeRa();
        daldeRa.setOutgoingShowNumber("000-00000001");
        daldeRa.setOutgoingShowNumberCNAndEN("000-00000002");
        daldeRa.setAttendeeNumberLimit(5);
        daldeRa.setAudienceNumberLimit(10);
        daldeRa.setInactiveConfMaxConfLen(45);
        daldeRa.setUse16VideoPadHardwareWhiteList(KirinDeviceConfig.KIRIN_CHIP_MODELS);
        daldeRa.setProjectionWhiteList(KirinDeviceConfig.B2_MODELS);
        daldeRa.setConfListDayRange(30);
        daldeRa.setHideNewFuctionTips(KirinDeviceConfig.excludedChipModels);
        daldeRa.setSmartRooms360PVideoCountLimit(9);
        daldeRa.setSmartRooms360pMaxDecodeFrameRate(15);
        daldeRa.setB3ScreenShareFrameRateFor4K(3);
        daldeRa.setB3ScreenShareFrameRateFor1080P(15);
        daldeRa.setServerCodec("disable");

            // Caps text at 3000.
            ImConfig im = new ImConfig();
            im.setLimitText(3000);

            // Advert wording is given once in Chinese and once in English for each item.
            FreeAccountAdConfig freeAccountAdConfig = new FreeAccountAdConfig();
            freeAccountAdConfig.setChineseFreePersonConfResources("50方云会议室");
            freeAccountAdConfig.setChineseFreeEnterpriseConfResources("50方云会议室");
            freeAccountAdConfig.setEnglishFreePersonConfResources("50 in cloud meeting room");
            freeAccountAdConfig.setEnglishFreeEnterpriseConfResources("50 in cloud meeting room");
            freeAccountAdConfig.setChineseFreePersonSingleConfDuration("限时45分钟");
            freeAccountAdConfig.setEnglishFreePersonSingleConfDuration("45 min");
            freeAccountAdConfig.setChineseFreeEnterpriseSingleConfDuration("限时45分钟");
            freeAccountAdConfig.setEnglishFreeEnterpriseSingleConfDuration("45 min");
            freeAccountAdConfig.setChineseEnterpriseManagementFirstItem("开通企业通讯录");
            freeAccountAdConfig.setEnglishEnterpriseManagementFirstItem("Corporate directory");
            freeAccountAdConfig.setChineseEnterpriseManagementSecondItem("可添加和管理成员");
            freeAccountAdConfig.setEnglishEnterpriseManagementSecondItem("Member management");
            freeAccountAdConfig.setChineseImprovedMeetingExperienceFirstItem("灵活组会，最高可达50名参会者（单次45分钟）");
            freeAccountAdConfig.setEnglishImprovedMeetingExperienceFirstItem("Flexible meetings with up to 50 participants and 45 minutes per meeting");
            freeAccountAdConfig.setChineseImprovedMeetingExperienceSecondItem("多种方式组织会议，轻松又便捷");
            freeAccountAdConfig.setEnglishImprovedMeetingExperienceSecondItem("Plenty of ways to easily organize meetings");
            freeAccountAdConfig.setChineseImprovedMeetingExperienceThirdItem("全方位隐私保护，会议更安全");
            freeAccountAdConfig.setEnglishImprovedMeetingExperienceThirdItem("Comprehensive privacy protection");

        // Joins the conference, text and advert parts into a single business section.
        BizConfig bizConfig = new BizConfig();
        bizConfig.setConf(daldeRa);
        bizConfig.setIm(im);
        bizConfig.setFreeAccountAd(freeAccountAdConfig);
            return bizConfig;
    }

    public DynamicResConfig defaultDynamicResConfig() {
        return new DynamicResConfig();
    }

    /**
     * Builds a new switch section with literal flag values; both the microphone and camera states
     * start at -1, unlike the 0 or 1 of the other flags.
     */
    public SwitchConfig defaultSwitchConfig() {
        SwitchConfig switchConfig = new SwitchConfig();
        switchConfig.setUploadKeyLogSwitch(0);
        switchConfig.setIdeahubActivationSwitch(0);
        switchConfig.setConfMicrophoneState(-1);
        switchConfig.setConfCameraState(-1);
        switchConfig.setInviteOpenCamera(0);
        switchConfig.setForceCloseCamera(0);
        switchConfig.setSharingLocked(0);
        switchConfig.setLagDetection(0);
        switchConfig.setAutoUpgradeSwitch(1);
        switchConfig.setEnableHighResolution(1);
        switchConfig.setPictureRatio(1);
        switchConfig.setCloseNoiseReductionSwitch(0);
        switchConfig.setOrganizationalStructureSwitch(1);
        switchConfig.setEnableLinkJoinConf(1);
        switchConfig.setDisableWaitingRoomChat(0);
        switchConfig.setComplaintDisable(0);
        switchConfig.setEnableServerMultiPic(0);
        switchConfig.setDisableDualScreen(0);
        switchConfig.setDisablePreemptShare(0);
        switchConfig.setDisableAutoMute(0);
        switchConfig.setEnableCloudVirtualPreview(0);
        return switchConfig;
    }

    /**
     * A fresh default is built on each call with no cached value, so changes to the returned
     * object are not kept.
     */
    public BizConfig getBizConfig() {
        GlobalConfig v = getValue2();
        if (v != null) {
            return v.getBizConfig();
        }
        return defaultBizConfig();
    }

    public SwitchConfig getSwitchConfig() {
        GlobalConfig globalConfig = getValue2();
        if (globalConfig != null) {
            return globalConfig.getSwitchConfig();
        }
        return defaultSwitchConfig();
    }

    /**
     * Builds a new GlobalConfig from all four default sections; createSource uses it when no
     * config has been set.
     */
    public GlobalConfig defaultConfig() {
        GlobalConfig cfg = new GlobalConfig();
        cfg.setAddressConfig(defaultAddressConfig());
        cfg.setBizConfig(defaultBizConfig());
        cfg.setDynamicResConfig(defaultDynamicResConfig());
        cfg.setSwitchConfig(defaultSwitchConfig());

        return cfg;
    }

    /**
     * The cache value is set before the field and before the sticky event, so handlers of
     * UsgConfigEvent can read the new config through getValue2.
     */
    public void setUSGConfig(GlobalConfig config) {
        CrashReporter.reportInfo(TAG, "set USG config");
        setValue(config);
        this.config = config;
        EventBus.getDefault().postSticky(new UsgConfigEvent());
    }

}
