// Stand-in for the meeting SDK class com.huawei.hwmsdk.jni.callback.IHwmPrivateLoginNotifyCallback (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.jni.callback;

public interface IHwmPrivateLoginNotifyCallback {
    default void onAppConfigChanged(String arg0) {
    }

    default void onCaVerifyExpired() {
    }

    default void onConfNoticeNotify(com.huawei.hwmsdk.model.result.LoginConfNoticeNotifyInfo arg0) {
    }

    default void onConfigInfoChanged(String arg0) {
    }

    default void onCorpConfigInfoChanged(com.huawei.hwmsdk.model.param.CorpConfigParam arg0) {
    }

    default void onCorpTypeInfoChanged(com.huawei.hwmsdk.enums.LoginCorpType arg0) {
    }

    default void onInvitationSettingChanged(boolean arg0) {
    }

    default void onJoinCorpAuditing() {
    }

    default void onLoginPrivateStateInfoChanged(com.huawei.hwmsdk.model.result.LoginPrivateStateInfo arg0) {
    }

    default void onRequestMediaSeparateLogNotify(com.huawei.hwmsdk.enums.SDKERR arg0, String arg1) {
    }

    default void onRequestPairCodeNotify(com.huawei.hwmsdk.model.result.ProjectionCodeInfo arg0) {
    }

    default void onServerDomainNameStrategyChanged(com.huawei.hwmsdk.model.result.ServerDomainStrategy arg0) {
    }

    default void onShareVmrInfoNotify(com.huawei.hwmsdk.model.result.ShareVmrInfo arg0) {
    }

    default void onSiteSwitchNotify(String arg0) {
    }

    default void onUserConfigInfoChanged(com.huawei.hwmsdk.model.param.UserConfigParam arg0) {
    }

    default void onUserVmrConfigInfoChanged(com.huawei.hwmsdk.model.result.UserVmrConfigInfo arg0) {
    }
}
