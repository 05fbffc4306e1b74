package com.huawei.media.video.capture;

/** One stream the native engine asks the Camera2 capture to encode: size, frame rate, bit rate, I-frame interval. */
public class StreamResolution {
    public int width;
    public int height;
    public int frameRate;
    public int bitRate;
    public int iFrameInterval;

    public StreamResolution(int width, int height, int frameRate, int bitRate, int iFrameInterval) {
        this.width = width;
        this.height = height;
        this.frameRate = frameRate;
        this.bitRate = bitRate;
        this.iFrameInterval = iFrameInterval;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getFrameRate() {
        return frameRate;
    }

    public int getBitRate() {
        return bitRate;
    }

    public int getIFrameInterval() {
        return iFrameInterval;
    }
}
