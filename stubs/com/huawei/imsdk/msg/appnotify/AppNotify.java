// Stand-in for the meeting IM SDK class com.huawei.imsdk.msg.appnotify.AppNotify (not served by any registry); members are those the app calls.
package com.huawei.imsdk.msg.appnotify;

public class AppNotify extends com.huawei.imsdk.msg.BaseMsg {
    public Object notifyModule;
    public String notifyData;
}
