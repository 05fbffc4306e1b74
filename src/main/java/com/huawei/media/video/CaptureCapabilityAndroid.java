package com.huawei.media.video;

/**
 * One capture format a camera offers: frame size, highest frame rate and raw video type (-1: any),
 * as the device infos list them for the native engine.
 */
public class CaptureCapabilityAndroid {
    public int width = 0;
    public int height = 0;
    public int maxFPS = 0;
    public int videoRawType = 0;
}
