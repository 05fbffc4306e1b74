// Stand-in for the meeting SDK class com.huawei.hwmsdk.jni.callback.IHwmConfDeviceNotifyCallback (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.jni.callback;

public interface IHwmConfDeviceNotifyCallback {
    default void onAlgoAbilityChanged(com.huawei.hwmsdk.enums.AlgoAbility arg0) {
    }

    default void onAudioRouteChanged(com.huawei.hwmsdk.enums.AudioRouteType arg0) {
    }

    default void onAudioStateChanged(com.huawei.hwmsdk.enums.AudioState arg0) {
    }

    default void onCameraStartErrorNotify(com.huawei.hwmsdk.enums.CameraStartErrorType arg0) {
    }

    default void onCameraStateChanged(com.huawei.hwmsdk.enums.DeviceStatus arg0) {
    }

    default void onCloudNorneRioErrorNotify(com.huawei.hwmsdk.model.result.MediaCapControlResult arg0) {
    }

    default void onDeviceVolumeChanged(com.huawei.hwmsdk.model.result.DeviceVolumeInfo arg0) {
    }

    default void onDevicesHowlStatusNotify(com.huawei.hwmsdk.enums.HowlStatus arg0) {
    }

    default void onGetDataConfQosInfoNotify() {
    }

    default void onMicInputLevelNotify(int arg0) {
    }

    default void onMicStateChanged(boolean arg0) {
    }

    default void onNetJitterTMMBRNotify(com.huawei.hwmsdk.enums.TMMBRMsgType arg0) {
    }

    default void onNorneRioErrorNotify(com.huawei.hwmsdk.enums.BgTypeErr arg0) {
    }

    default void onPoorNetworkQualityInfoNotify(com.huawei.hwmsdk.model.result.PoorNetWorkQualityInfo arg0) {
    }

    default void onPoorNetworkQualityNotify(com.huawei.hwmsdk.enums.LowNetWorkType arg0) {
    }

    default void onRestoreMicOpenNotify(com.huawei.hwmsdk.enums.SDKERR arg0) {
    }

    default void onRestoreSpkOpenNotify(com.huawei.hwmsdk.enums.SDKERR arg0) {
    }

    default void onSpeakStateChanged(boolean arg0) {
    }

    default void onVoiceDetectNotify() {
    }
}
