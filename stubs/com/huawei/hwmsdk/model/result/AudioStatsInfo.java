// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.AudioStatsInfo (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class AudioStatsInfo {
    public boolean isLocalData;
    public String codecName;
    public Object bitRate;
    public Object packetLoss;
    public Object delay;
    public Object jitter;
    public String transMode;
    public Object getBitRate() {
        return bitRate;
    }

    public String getCodecName() {
        return codecName;
    }

    public Object getDelay() {
        return delay;
    }

    public boolean getIsLocalData() {
        return isLocalData;
    }

    public Object getJitter() {
        return jitter;
    }

    public Object getPacketLoss() {
        return packetLoss;
    }

    public String getTransMode() {
        return transMode;
    }
}
