// Stand-in for the meeting IM SDK class com.huawei.imsdk.msg.login.UserLoginAck (not served by any registry); members are those the app calls.
package com.huawei.imsdk.msg.login;

public class UserLoginAck extends com.huawei.imsdk.msg.BaseAckMsg {
    public int result;
}
