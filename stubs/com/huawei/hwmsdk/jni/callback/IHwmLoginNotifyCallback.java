// Stand-in for the meeting SDK class com.huawei.hwmsdk.jni.callback.IHwmLoginNotifyCallback (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.jni.callback;

public interface IHwmLoginNotifyCallback {
    default void onDeprecatedSDKCheckNotify(com.huawei.hwmsdk.enums.SDKERR arg0, com.huawei.hwmsdk.model.result.DeprecatedSDKCheckResult arg1) {
    }

    default void onDownloadUpgradeFileProgressNotify(com.huawei.hwmsdk.enums.SDKERR arg0, com.huawei.hwmsdk.model.result.DownloadProgressInfo arg1) {
    }

    default void onKickoutNotify(com.huawei.hwmsdk.enums.KickoutReason arg0, String arg1) {
    }

    default void onLoginInvalidNotify(com.huawei.hwmsdk.enums.SDKERR arg0, String arg1) {
    }

    default void onLoginStateInfoChanged(com.huawei.hwmsdk.model.result.LoginStateInfo arg0) {
    }

    default void onNetDialTestProgressNotify(com.huawei.hwmsdk.enums.SDKERR arg0, com.huawei.hwmsdk.model.result.NetDialProgressInfo arg1) {
    }

    default void onSupportWaitingRoomChanged(boolean arg0) {
    }

    default void onUserCorpInfoNotify(com.huawei.hwmsdk.enums.SDKERR arg0, com.huawei.hwmsdk.enums.UserCorpInfoNotifyType arg1) {
    }
}
