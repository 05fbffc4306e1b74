// Stand-in for the meeting IM SDK class com.huawei.imsdk.msg.login.UserHeartBeat (not served by any registry); members are those the app calls.
package com.huawei.imsdk.msg.login;

public class UserHeartBeat extends com.huawei.imsdk.msg.BaseMsg {
    public UserHeartBeat() {
    }
}
