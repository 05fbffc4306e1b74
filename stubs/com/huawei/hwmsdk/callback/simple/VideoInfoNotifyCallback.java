// Stand-in for the meeting SDK class com.huawei.hwmsdk.callback.simple.VideoInfoNotifyCallback (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.callback.simple;

public class VideoInfoNotifyCallback implements com.huawei.hwmsdk.jni.callback.IHwmVideoInfoNotifyCallback {
    public VideoInfoNotifyCallback() {
    }

    public void onVideoIsHandupChanged(int arg0, boolean arg1) {
    }

    public void onVideoIsLoadingChanged(int arg0, boolean arg1) {
    }

    public void onVideoIsMaxSpeakerChanged(int arg0) {
    }

    public void onVideoIsMuteChanged(int arg0, boolean arg1, com.huawei.hwmsdk.enums.AudioState arg2) {
    }

    public void onVideoNameChanged(int arg0, String arg1) {
    }

    public void onVideoNetQualityChanged(int arg0, int arg1) {
    }

    public void onVideoStreamTypeChanged(int arg0, com.huawei.hwmsdk.enums.StreamType arg1) {
    }
}
