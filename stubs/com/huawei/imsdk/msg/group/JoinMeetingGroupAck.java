// Stand-in for the meeting IM SDK class com.huawei.imsdk.msg.group.JoinMeetingGroupAck (not served by any registry); members are those the app calls.
package com.huawei.imsdk.msg.group;

public class JoinMeetingGroupAck extends com.huawei.imsdk.msg.BaseAckMsg {
    public int result;
    public com.huawei.imsdk.msg.data.GroupInfo groupInfo;
}
