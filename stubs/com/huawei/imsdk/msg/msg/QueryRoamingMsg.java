// Stand-in for the meeting IM SDK class com.huawei.imsdk.msg.msg.QueryRoamingMsg (not served by any registry); members are those the app calls.
package com.huawei.imsdk.msg.msg;

public class QueryRoamingMsg extends com.huawei.imsdk.msg.BaseMsg {
    public long groupId;
    public long msgId;
    public Object msgCount;
    public Object queryDirection;
    public QueryRoamingMsg() {
    }
}
