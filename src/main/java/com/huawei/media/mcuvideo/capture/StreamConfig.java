/*
 * Holds one camera output stream's id, rates, original and capture sizes, format and encoder
 * settings as mutable public fields. CaptureRequestExKeyUtils reads getStreamId and the
 * capture-size getters directly and invokes other getters by name. Renaming a getter, or changing
 * its return type between int and byte, therefore breaks those lookups.
 */
package com.huawei.media.mcuvideo.capture;

public class StreamConfig {
    public int streamId;
    public int fps;
    public int bitrate;
    public int originWidth;
    public int originHeight;
    public int captureWidth;
    public int captureHeight;
    public int iFrameInterval;
    public byte requestIFrame;
    public int format;
    public int bitrateMode;
    public int maxStreamLen;
    public int SvcMode;

    public StreamConfig(int streamId, int bitrate,
                        int originWidth, int originHeight,
                        int format, int fps, int iFrameInterval, int SvcMode) {
        this.streamId = streamId;
        this.bitrate = bitrate;
        this.originWidth = originWidth;
        this.originHeight = originHeight;
        this.format = format;
        this.fps = fps;
        this.iFrameInterval = iFrameInterval;
        this.SvcMode = SvcMode;
        // Capture size starts equal to the original size until setCaptureWidth or setCaptureHeight
        // changes it. bitrateMode and maxStreamLen take fixed defaults of 3 and 300, and
        // requestIFrame stays 0.
        captureWidth = originWidth;
        captureHeight = originHeight;
        bitrateMode = 3;
        maxStreamLen = 300;
    }

    /**
     * Matches either orientation: an origin of 1280x720 returns true for (1280, 720) and also for
     * (720, 1280).
     */
    public boolean equalsOriginSize(int width, int height) {
        if ((originWidth == width && originHeight == height) ||
                (originHeight == width && originWidth == height)) {
            return true;
        }
        return false;
    }

    public int getStreamId() {
        return streamId;
    }

    public int getFps() {
        return fps;
    }

    public int getBitrate() {
        return bitrate;
    }

    public int getOriginWidth() {
        return originWidth;
    }

    public int getOriginHeight() {
        return originHeight;
    }

    public int getCaptureWidth() {
        return captureWidth;
    }

    public int getCaptureHeight() {
        return captureHeight;
    }

    public void setCaptureWidth(int captureWidth) {
        this.captureWidth = captureWidth;
    }

    public void setCaptureHeight(int captureHeight) {
        this.captureHeight = captureHeight;
    }


    public int getMaxStreamLen() {
        return maxStreamLen;
    }

    public int getBitrateMode() {
        return bitrateMode;
    }

    public int getIFrameInterval() {
        return iFrameInterval;
    }

    /**
     * Returns byte, which is the type constructByteTags casts the result of its invoked getter to.
     */
    public byte getRequestIFrame() {
        return requestIFrame;
    }

    public int getFormat() {
        return format;
    }

    public int getSvcMode() {
        return SvcMode;
    }

    public void setStreamId(int streamId) {
        this.streamId = streamId;
    }

    public void setFps(int fps) {
        this.fps = fps;
    }

    public void setBitrate(int bitrate) {
        this.bitrate = bitrate;
    }

    public void setIFrameInterval(int iFrameInterval) {
        this.iFrameInterval = iFrameInterval;
    }

    public void setRequestIFrame(byte requestIFrame) {
        this.requestIFrame = requestIFrame;
    }

    public void setFormat(int format) {
        this.format = format;
    }

    public void setSvcMode(int SvcMode) {
        this.SvcMode = SvcMode;
    }
}
