// Stand-in for the meeting IM SDK class com.huawei.imsdk.msg.rtm.ChannelControlRTMAck (not served by any registry); members are those the app calls.
package com.huawei.imsdk.msg.rtm;

public class ChannelControlRTMAck extends com.huawei.imsdk.msg.BaseAckMsg {
    public Object result;
    public String resultDesc;
    public long msgId;
    public String clientMsgId;
}
