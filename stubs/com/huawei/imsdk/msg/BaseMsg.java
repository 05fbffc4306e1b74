// Stand-in for the meeting IM SDK class com.huawei.imsdk.msg.BaseMsg (not served by any registry); members are those the app calls.
package com.huawei.imsdk.msg;

public class BaseMsg {
}
