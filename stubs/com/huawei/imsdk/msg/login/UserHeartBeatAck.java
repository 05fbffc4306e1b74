// Stand-in for the meeting IM SDK class com.huawei.imsdk.msg.login.UserHeartBeatAck (not served by any registry); members are those the app calls.
package com.huawei.imsdk.msg.login;

public class UserHeartBeatAck extends com.huawei.imsdk.msg.BaseAckMsg {
}
