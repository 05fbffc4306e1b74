// Stand-in for the meeting IM SDK class com.huawei.imsdk.msg.rtm.ReportJoinedChannel (not served by any registry); members are those the app calls.
package com.huawei.imsdk.msg.rtm;

public class ReportJoinedChannel extends com.huawei.imsdk.msg.BaseMsg {
    public int msgCode;
    public long joinedChannelId;
    public byte action;
    public ReportJoinedChannel() {
    }

    public int getMsgCode() {
        return msgCode;
    }
}
