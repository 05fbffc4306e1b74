// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.LatestChatMessageInfo (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class LatestChatMessageInfo {
    public String channelId;
    public long latestMsgId;
    public String getChannelId() {
        return channelId;
    }

    public long getLatestMsgId() {
        return latestMsgId;
    }
}
