// Stand-in for the meeting IM SDK class com.huawei.imsdk.msg.data.GroupInfo (not served by any registry); members are those the app calls.
package com.huawei.imsdk.msg.data;

public class GroupInfo {
    public long groupId;
}
