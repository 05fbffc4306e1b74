// Stand-in for the media engine's native audio bridge (JNI into the engine, which is not here): the calls reach no engine and do nothing.
package com.huawei.media.audio;

import java.nio.ByteBuffer;

public class JniAudioDeviceImpl {
    public void getPlayData() {
    }

    public void notifyPlayStateInfo(int state, int value) {
    }

    public void setDirectPlayBufferAddress(ByteBuffer buffer) {
    }

    public void notifyRoute(int state, int value) {
    }

    public void setSTBDev(int val) {
    }

    public void setVision(String phoneManufacturer, String deviceName, int sdkVersion, String deviceModel,
            String deviceHardware) {
    }
}
