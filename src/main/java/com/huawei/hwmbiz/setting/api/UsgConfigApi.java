/*
 * Declares access to server-provided USG configuration, fed in as a GlobalConfig through
 * dealWithUsgConfig or the synchronous setUSGConfig and then read back through many typed getters.
 * Most getters return RxJava Observables of a String address or URL, an Integer switch or limit,
 * or a list of text items; the two controller help URL getters return Strings directly. Some
 * address getters take a Context, so their results can depend on that context.
 */
package com.huawei.hwmbiz.setting.api;

import android.content.Context;

import com.huawei.hwmfoundation.hook.api.UnClearableApi;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import activation.ActivationType;

import app.config4.GlobalConfig;

public interface UsgConfigApi extends UnClearableApi {
    /**
     * Returns an Observable of whether the GlobalConfig was handled, whereas setUSGConfig below
     * returns nothing.
     */
    Observable<Boolean> dealWithUsgConfig(GlobalConfig globalConfig);

    /**
     * The address varies with the ActivationType passed in.
     */
    Observable<String> getActivationAddress(ActivationType activationType);

    Observable<String> getActivationApplyAddr();

    Observable<Integer> getActivationSwitch();

    Observable<Integer> getAutoUpgradeSwitch();

    /**
     * Deprecated along with getIsCameraAllowed, getIsMicrophoneAllowed and getMicSwitch; the
     * Boolean and Integer forms of camera and microphone permission coexist.
     */
    @Deprecated
    Observable<Boolean> getCameraSwitch();

    Observable<String> getCastHelpDetailUrl();

    Observable<String> getChineseHelpUrl();

    Observable<Integer> getCloudLiveSwitch();

    Observable<Integer> getConfListDayRange();

    Observable<String> getConfNssAddress();

    /**
     * Synchronous, unlike the Observable-based help URL getters such as getChineseHelpUrl.
     */
    String getControllerHelpUrlCN();

    String getControllerHelpUrlEN();

    Observable<List<String>> getEnterpriseManagementItems();

    /**
     * The flag selects between variants of the ad image URL; the CN and EN getters below fetch
     * specific ones.
     */
    Observable<String> getFreeAccountAdImageUrl(boolean flag);

    Observable<String> getFreeAccountAdImageUrlCN();

    Observable<String> getFreeAccountAdImageUrlEN();

    Observable<String> getFreeEnterpriseConfResources();

    Observable<String> getFreeEnterpriseSingleConfDuration();

    Observable<List<String>> getFreeEnterpriseUpgradeAdItems();

    Observable<String> getFreePersonConfResources();

    Observable<String> getFreePersonSingleConfDuration();

    Observable<Integer> getImTextLimit();

    Observable<List<String>> getImprovedMeetingExperienceItems();

    Observable<Integer> getInactiveConfMaxDuration();

    Observable<Integer> getInactiveWebinarMaximumAttendees();

    Observable<Integer> getInactiveWebinarMaximumAudiences();

    Observable<String> getInternetServer();

    @Deprecated
    Observable<Integer> getIsCameraAllowed();

    @Deprecated
    Observable<Integer> getIsMicrophoneAllowed();

    @Deprecated
    Observable<Boolean> getMicSwitch();

    Observable<String> getMiddleServer();

    Observable<Integer> getNoiseReductionSwitch();

    Observable<String> getOpsAddress();

    Observable<String> getOtherLanguageHelpUrl();

    Observable<List<String>> getOutgoingShowNumberList();

    Observable<String> getPersonalDataShareUrl();

    /**
     * This getter, getUpgradeFlexusAddress and getVmrUserManualAddress take a Context, unlike the
     * other address getters.
     */
    Observable<String> getPriceAddress(Context context);

    Observable<String> getSmartCustomerServiceAddress();

    Observable<String> getThirdPartyDataShareUrl();

    Observable<String> getThirdPartySDKShareUrl();

    Observable<String> getUpgradeFlexusAddress(Context context);

    Observable<String> getVmrUserManualAddress(Context context);

    Observable<Integer> isLockShareAllowed();

    Observable<Boolean> isUploadConfKeyLog();

    /**
     * resumeDownloadNorneRio is a synchronous call with no result returned to the caller.
     */
    void resumeDownloadNorneRio(boolean flag);

    void setUSGConfig(GlobalConfig globalConfig);
}
