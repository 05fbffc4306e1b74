// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.VideoStatsInfo (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class VideoStatsInfo {
    public String name;
    public String aliasCN;
    public String aliasEN;
    public boolean isLocalData;
    public String codecName;
    public Object bitRate;
    public Object resolution;
    public Object frameRate;
    public Object packetLoss;
    public Object delay;
    public Object jitter;
    public String transMode;
    public String getAliasCN() {
        return aliasCN;
    }

    public String getAliasEN() {
        return aliasEN;
    }

    public Object getBitRate() {
        return bitRate;
    }

    public String getCodecName() {
        return codecName;
    }

    public Object getDelay() {
        return delay;
    }

    public Object getFrameRate() {
        return frameRate;
    }

    public boolean getIsLocalData() {
        return isLocalData;
    }

    public Object getJitter() {
        return jitter;
    }

    public String getName() {
        return name;
    }

    public Object getPacketLoss() {
        return packetLoss;
    }

    public Object getResolution() {
        return resolution;
    }

    public String getTransMode() {
        return transMode;
    }
}
