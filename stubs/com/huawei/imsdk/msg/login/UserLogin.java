// Stand-in for the meeting IM SDK class com.huawei.imsdk.msg.login.UserLogin (not served by any registry); members are those the app calls.
package com.huawei.imsdk.msg.login;

public class UserLogin extends com.huawei.imsdk.msg.BaseMsg {
    public String userAccount;
    public Object clientType;
    public String appId;
    public Object loginAddr;
    public Object token;
    public String deviceId;
    public Object language;
    public String deviceName;
    public Object loginExtData;
    public UserLogin() {
    }
}
