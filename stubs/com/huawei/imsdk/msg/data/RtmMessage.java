// Stand-in for the meeting IM SDK class com.huawei.imsdk.msg.data.RtmMessage (not served by any registry); members are those the app calls.
package com.huawei.imsdk.msg.data;

public class RtmMessage {
    public int contentType;
    public long channelId;
    public byte[] rawContent;
    public int msgType;
    public String sender;
    public java.util.Map<String,String> messageOptions;
    public String textContent;
    public long msgId;
    public String receiver;
    public long serverSendTime;
    public RtmMessage() {
    }
}
