// Stand-in for the meeting IM SDK class com.huawei.imsdk.msg.msg.QueryRoamingMsgAck (not served by any registry); members are those the app calls.
package com.huawei.imsdk.msg.msg;

public class QueryRoamingMsgAck extends com.huawei.imsdk.msg.BaseAckMsg {
    public java.util.List<com.huawei.imsdk.msg.data.ChatInfo> chatInfoList;
    public long maxMsgId;
    public int result;
    public QueryRoamingMsgAck() {
    }
}
