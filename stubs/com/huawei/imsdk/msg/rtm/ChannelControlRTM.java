// Stand-in for the meeting IM SDK class com.huawei.imsdk.msg.rtm.ChannelControlRTM (not served by any registry); members are those the app calls.
package com.huawei.imsdk.msg.rtm;

public class ChannelControlRTM extends com.huawei.imsdk.msg.BaseMsg {
    public int msgCode;
    public String clientMsgId;
    public Object rtmControlMessage;
    public ChannelControlRTM() {
    }

    public int getMsgCode() {
        return msgCode;
    }
}
