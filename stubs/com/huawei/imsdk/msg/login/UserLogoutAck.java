// Stand-in for the meeting IM SDK class com.huawei.imsdk.msg.login.UserLogoutAck (not served by any registry); members are those the app calls.
package com.huawei.imsdk.msg.login;

public class UserLogoutAck extends com.huawei.imsdk.msg.BaseAckMsg {
}
