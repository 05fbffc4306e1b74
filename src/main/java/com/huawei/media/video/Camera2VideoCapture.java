package com.huawei.media.video;

import com.huawei.media.video.capture.StreamResolution;

/**
 * A Camera2 capture that also encodes: the native engine sets its streams (size, frame rate, bit
 * rate, encode type) and opens and closes them by size.
 */
public interface Camera2VideoCapture extends VideoCapture {
    void setPreviewSurface(Object surface);

    void setEncodeParams(StreamResolution[] resolutions, int encodeFormat, int capabilityType, boolean isData);

    void addStream(int width, int height, int format);

    void removeStream(int width, int height);

    void setResolution(int originWidth, int originHeight, int width, int height);

    void setEncodeType(int width, int height, int encodeType);

    void setFrameRate(int width, int height, int frameRate);

    void setBitrate(int width, int height, int bitrate);

    void requestIDR(int width, int height);
}
