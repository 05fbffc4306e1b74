// Stand-in for the meeting SDK class com.huawei.hwmsdk.callback.simple.ConfDeviceNotifyCallback (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.callback.simple;

public class ConfDeviceNotifyCallback implements com.huawei.hwmsdk.jni.callback.IHwmConfDeviceNotifyCallback {
    public ConfDeviceNotifyCallback() {
    }

    public void onAlgoAbilityChanged(com.huawei.hwmsdk.enums.AlgoAbility arg0) {
    }

    public void onAudioRouteChanged(com.huawei.hwmsdk.enums.AudioRouteType arg0) {
    }

    public void onCameraStartErrorNotify(com.huawei.hwmsdk.enums.CameraStartErrorType arg0) {
    }

    public void onCameraStateChanged(com.huawei.hwmsdk.enums.DeviceStatus arg0) {
    }

    public void onCloudNorneRioErrorNotify(com.huawei.hwmsdk.model.result.MediaCapControlResult arg0) {
    }

    public void onDevicesHowlStatusNotify(com.huawei.hwmsdk.enums.HowlStatus arg0) {
    }

    public void onMicInputLevelNotify(int arg0) {
    }

    public void onMicStateChanged(boolean arg0) {
    }

    public void onNetJitterTMMBRNotify(com.huawei.hwmsdk.enums.TMMBRMsgType arg0) {
    }

    public void onNorneRioErrorNotify(com.huawei.hwmsdk.enums.BgTypeErr arg0) {
    }

    public void onPoorNetworkQualityInfoNotify(com.huawei.hwmsdk.model.result.PoorNetWorkQualityInfo arg0) {
    }

    public void onPoorNetworkQualityNotify(com.huawei.hwmsdk.enums.LowNetWorkType arg0) {
    }

    public void onSpeakStateChanged(boolean arg0) {
    }

    public void onVoiceDetectNotify() {
    }
}
