// Stand-in for the meeting IM SDK class com.huawei.imsdk.msg.group.DisbandGroupAck (not served by any registry); members are those the app calls.
package com.huawei.imsdk.msg.group;

public class DisbandGroupAck extends com.huawei.imsdk.msg.BaseAckMsg {
    public int result;
}
