// Stand-in for the media engine's native audio bridge of the RTC engine (see JniAudioDeviceImpl).
package com.huawei.media.audio;

public class JniAudioDeviceRtcImpl extends JniAudioDeviceImpl {
}
