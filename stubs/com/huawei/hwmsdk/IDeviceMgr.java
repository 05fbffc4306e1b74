// Stand-in for the meeting SDK class com.huawei.hwmsdk.IDeviceMgr (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk;

public class IDeviceMgr {
    public java.util.List<com.huawei.hwmsdk.jni.callback.IHwmConfDeviceNotifyCallback> mConfDeviceNotifyCallbacks;

    public void addConfDeviceNotifyCallback(com.huawei.hwmsdk.jni.callback.IHwmConfDeviceNotifyCallback arg0) {
    }

    public void changeAudioRouter() {
    }

    public com.huawei.hwmsdk.enums.SDKERR enableBeauty(boolean arg0) {
        return null;
    }

    public com.huawei.hwmsdk.enums.SDKERR enableBrighten(boolean arg0) {
        return null;
    }

    public com.huawei.hwmsdk.enums.SDKERR enableHowlingDetection(boolean arg0) {
        return null;
    }

    public boolean enableLocalAudio(Object arg0, boolean arg1) {
        return false;
    }

    public com.huawei.hwmsdk.enums.AlgoAbility getAlgoAbility() {
        return null;
    }

    public com.huawei.hwmsdk.enums.AudioRouteType getAudioRoute() {
        return null;
    }

    public com.huawei.hwmsdk.enums.AudioState getAudioState() {
        return null;
    }

    public java.util.List<com.huawei.hwmsdk.model.result.CameraDetailInfo> getCameraDevices() {
        return null;
    }

    public com.huawei.hwmsdk.enums.DeviceStatus getCameraState() {
        return null;
    }

    public com.huawei.hwmsdk.enums.CpuLevel getCpuLevel() {
        return null;
    }

    public boolean getMicState() {
        return false;
    }

    public boolean getSpeakState() {
        return false;
    }

    public com.huawei.hwmsdk.model.result.SpecialResultJudgeResult getSpecialDeviceCpuLevel(Object arg0) {
        return null;
    }

    public Object getUsingCameraPosition() {
        return null;
    }

    public void modifyCameraOrient(Object arg0) {
    }

    public com.huawei.hwmsdk.enums.SDKERR muteMicrophone(boolean arg0) {
        return null;
    }

    public com.huawei.hwmsdk.enums.SDKERR muteSpeaker(boolean arg0) {
        return null;
    }

    public void openCamera(boolean arg0) {
    }

    public void removeConfDeviceNotifyCallback(com.huawei.hwmsdk.jni.callback.IHwmConfDeviceNotifyCallback arg0) {
    }

    public com.huawei.hwmsdk.enums.SDKERR setAudioConnectState(Object arg0) {
        return null;
    }

    public void setAudioState(Object arg0) {
    }

    public com.huawei.hwmsdk.enums.SDKERR setCameraMirrorType(Object arg0, com.huawei.hwmsdk.enums.CameraMirrorType arg1) {
        return null;
    }

    public void setDeviceInfo(com.huawei.hwmsdk.model.result.DeviceInfoForGetCpu arg0) {
    }

    public com.huawei.hwmsdk.enums.SDKERR setDisconnectAudioConfig(boolean arg0) {
        return null;
    }

    public com.huawei.hwmsdk.enums.SDKERR setVideoCaptureInput(com.huawei.hwmsdk.model.param.VideoFrameParam arg0, byte[] arg1, int arg2) {
        return null;
    }

    public void switchCamera() {
    }
}
