// Stand-in for the meeting IM SDK class com.huawei.imsdk.msg.login.UserKickoffNotify (not served by any registry); members are those the app calls.
package com.huawei.imsdk.msg.login;

public class UserKickoffNotify extends com.huawei.imsdk.msg.BaseMsg {
    public com.huawei.imsdk.msg.data.DeviceInfo operateDevice;
    public long operateTime;
    public int kickoutCause;
}
