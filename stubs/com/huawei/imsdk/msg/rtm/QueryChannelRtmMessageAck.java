// Stand-in for the meeting IM SDK class com.huawei.imsdk.msg.rtm.QueryChannelRtmMessageAck (not served by any registry); members are those the app calls.
package com.huawei.imsdk.msg.rtm;

public class QueryChannelRtmMessageAck extends com.huawei.imsdk.msg.BaseAckMsg {
    public java.util.Collection<com.huawei.imsdk.msg.data.RtmMessage> rtmMessages;
    public int result;
    public String resultDesc;
    public long minMsgId;
    public long maxMsgId;
    public int msgTotlCount;
    public QueryChannelRtmMessageAck() {
    }
}
