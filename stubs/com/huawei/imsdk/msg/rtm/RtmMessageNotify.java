// Stand-in for the meeting IM SDK class com.huawei.imsdk.msg.rtm.RtmMessageNotify (not served by any registry); members are those the app calls.
package com.huawei.imsdk.msg.rtm;

public class RtmMessageNotify extends com.huawei.imsdk.msg.BaseMsg {
    public Object sender;
    public String receiver;
    public Object msgType;
    public com.huawei.imsdk.msg.data.RtmMessage rtmMessage;
}
