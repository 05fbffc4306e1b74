// Stand-in for the meeting SDK class com.huawei.hwmsdk.jni.callback.IHwmPrivateConfMgrNotifyCallback (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.jni.callback;

public interface IHwmPrivateConfMgrNotifyCallback {
    default void onAbnormalLeaveMeetingNotify(com.huawei.hwmsdk.model.result.AbnormalLeaveMeetingInfo arg0) {
    }

    default void onAnonyJoinConfLogoutNotify(com.huawei.hwmsdk.enums.SDKERR arg0, String arg1) {
    }

    default void onJoinShareConfParamNotify(com.huawei.hwmsdk.model.result.JoinShareConfParamInfo arg0) {
    }

    default void onMediaTransModeNotify(int arg0) {
    }

    default void onP2PConfRecordNotify(com.huawei.hwmsdk.enums.SDKERR arg0, String arg1, com.huawei.hwmsdk.model.result.P2PConfRecordInfo arg2) {
    }

    default void onPairRequestNotify(com.huawei.hwmsdk.model.result.PairReqInfo arg0) {
    }

    default void onPairUniversalInfoNotify(com.huawei.hwmsdk.model.result.PairUniversalInfo arg0) {
    }

    default void onPairedOrCanceledNotify(com.huawei.hwmsdk.model.result.PairEventInfo arg0) {
    }

    default void onSiteInfoNotify(com.huawei.hwmsdk.enums.SDKERR arg0, String arg1, String arg2) {
    }

    default void onUploadKeyLogNotify(com.huawei.hwmsdk.model.result.UploadKeyLogInfo arg0) {
    }
}
