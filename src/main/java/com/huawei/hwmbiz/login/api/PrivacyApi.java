/*
 * Declares the privacy and user-improvement-plan operations: fetching latest or device-specific
 * privacy versions and content, building statement URLs, checking sign state, and recording sign,
 * refusal or plan-join choices. Queries that go out for data return RxJava Observables, while URL
 * builders, sign checks and the sign/refuse actions are synchronous. Several methods take a
 * PrivacyStatementType to select which statement they act on.
 */
package com.huawei.hwmbiz.login.api;

import com.huawei.hwmfoundation.hook.annotation.HookDisable;
import com.huawei.hwmfoundation.hook.api.UnClearableApi;

import io.reactivex.rxjava3.core.Observable;

import activation.ActivationType;

import app.login3.PrivacyModel;
import app.login3.PrivacyStatementType;
import app.login3.PrivacyVersionInfo;
import app.login3.DevicePrivacyInfo;
import app.login3.StringPair;

public interface PrivacyApi extends UnClearableApi {
    Observable<String> getTVLatestHtmlPath(PrivacyStatementType privacyStatementType);

    Observable<PrivacyModel> getLatestVersion();

    Observable<PrivacyModel> getLatestVersionSmartRooms(PrivacyStatementType privacyStatementType);

    Observable<DevicePrivacyInfo> getDevicePrivacy(ActivationType activationType, String value);

    Observable<PrivacyVersionInfo> getUserImprovePlanVersion();

    Observable<PrivacyVersionInfo> getOnlineUserImprovePlanVersion();

    Observable<StringPair> getSmartRoomsPrivacyContent(String value);

    /**
     * The four URL getters return plain Strings directly rather than Observables, so callers get
     * the value on the calling thread.
     */
    String getPrivacyUrl(String value);

    String getUserImprovePlanUrl(String value);

    String getServiceUrl(String value);

    String getPrivacyChangeUrl(String value);

    /**
     * isSign and isSignLatest are separate checks, so a signed state need not mean the latest
     * version was signed.
     */
    boolean isSign();

    boolean isSignLatest();

    @HookDisable
    Observable<String> uploadSignVersion(String value, final boolean flag, final PrivacyStatementType privacyStatementType);

    Observable<String> joinUserImprovePlan(String value, final boolean flag, final PrivacyStatementType privacyStatementType);

    void refuseSign(final boolean flag, PrivacyStatementType privacyStatementType);

    void sign(final boolean flag, final PrivacyStatementType privacyStatementType);
}
