// Stand-in for the meeting IM SDK class com.huawei.imsdk.msg.rtm.ReportJoinedChannelAck (not served by any registry); members are those the app calls.
package com.huawei.imsdk.msg.rtm;

public class ReportJoinedChannelAck extends com.huawei.imsdk.msg.BaseAckMsg {
}
