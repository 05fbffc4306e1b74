// Stand-in for the meeting IM SDK class com.huawei.imsdk.msg.chat.GroupChatAck (not served by any registry); members are those the app calls.
package com.huawei.imsdk.msg.chat;

public class GroupChatAck extends com.huawei.imsdk.msg.BaseAckMsg {
    public long messageId;
    public String clientMsgId;
    public long serverSendTime;
    public Object result;
    public String resultDesc;
    public GroupChatAck() {
    }
}
