// Stand-in for the meeting IM SDK class com.huawei.imsdk.msg.rtm.ChannelRTM (not served by any registry); members are those the app calls.
package com.huawei.imsdk.msg.rtm;

public class ChannelRTM extends com.huawei.imsdk.msg.BaseMsg {
    public int msgCode;
    public String clientMsgId;
    public Object rtmMessage;
    public Object deliverMode;
    public int enableHistoricalMessage;
    public ChannelRTM() {
    }

    public int getMsgCode() {
        return msgCode;
    }
}
