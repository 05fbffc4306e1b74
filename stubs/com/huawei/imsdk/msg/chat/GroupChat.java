// Stand-in for the meeting IM SDK class com.huawei.imsdk.msg.chat.GroupChat (not served by any registry); members are those the app calls.
package com.huawei.imsdk.msg.chat;

public class GroupChat extends com.huawei.imsdk.msg.BaseMsg {
    public int msgCode;
    public com.huawei.imsdk.msg.data.ChatInfo chatInfo;
    public String clientMsgId;
    public long clientSendTime;
    public int isOnlyPc;
    public GroupChat() {
    }

    public int getMsgCode() {
        return msgCode;
    }
}
