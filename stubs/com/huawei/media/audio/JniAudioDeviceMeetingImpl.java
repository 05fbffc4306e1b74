// Stand-in for the media engine's native audio bridge of the meeting engine (see JniAudioDeviceImpl).
package com.huawei.media.audio;

public class JniAudioDeviceMeetingImpl extends JniAudioDeviceImpl {
}
