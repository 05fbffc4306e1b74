// Stand-in for the meeting IM SDK class com.huawei.imsdk.msg.BaseAckMsg (not served by any registry); members are those the app calls.
package com.huawei.imsdk.msg;

public class BaseAckMsg extends BaseMsg {
    public Object result;
    public String resultDesc;
}
