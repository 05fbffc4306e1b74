// Stand-in for the meeting IM SDK class com.huawei.imsdk.msg.rtm.QueryChannelRtmMessage (not served by any registry); members are those the app calls.
package com.huawei.imsdk.msg.rtm;

public class QueryChannelRtmMessage extends com.huawei.imsdk.msg.BaseMsg {
    public int msgCode;
    public long channelId;
    public long startMsgId;
    public long endMsgId;
    public QueryChannelRtmMessage() {
    }

    public int getMsgCode() {
        return msgCode;
    }
}
