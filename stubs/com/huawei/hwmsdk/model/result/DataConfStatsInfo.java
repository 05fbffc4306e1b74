// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.DataConfStatsInfo (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class DataConfStatsInfo {
    public Object frameRate;
    public long byteRate;
    public Object width;
    public Object height;
    public long codecVersion;
    public Object codecType;
    public long pktLoss;
    public long rtt;
    public long jitter;
    public long userId;
    public long getByteRate() {
        return byteRate;
    }

    public Object getCodecType() {
        return codecType;
    }

    public long getCodecVersion() {
        return codecVersion;
    }

    public Object getFrameRate() {
        return frameRate;
    }

    public Object getHeight() {
        return height;
    }

    public long getJitter() {
        return jitter;
    }

    public long getPktLoss() {
        return pktLoss;
    }

    public long getRtt() {
        return rtt;
    }

    public long getUserId() {
        return userId;
    }

    public Object getWidth() {
        return width;
    }
}
