// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.QueryChatMessageInfo (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class QueryChatMessageInfo {
    public String channelId;
    public long startMsgId;
    public long endMsgId;

    public void setChannelId(String arg0) {
        this.channelId = arg0;
    }

    public void setStartMsgId(long arg0) {
        this.startMsgId = arg0;
    }

    public void setEndMsgId(long arg0) {
        this.endMsgId = arg0;
    }

    public String getChannelId() {
        return channelId;
    }

    public long getStartMsgId() {
        return startMsgId;
    }

    public long getEndMsgId() {
        return endMsgId;
    }
}
