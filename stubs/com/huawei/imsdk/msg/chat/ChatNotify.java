// Stand-in for the meeting IM SDK class com.huawei.imsdk.msg.chat.ChatNotify (not served by any registry); members are those the app calls.
package com.huawei.imsdk.msg.chat;

public class ChatNotify extends com.huawei.imsdk.msg.BaseMsg {
    public Object sender;
    public String receiver;
    public Object chatType;
    public com.huawei.imsdk.msg.data.ChatInfo imChat;
    public ChatNotify() {
    }
}
