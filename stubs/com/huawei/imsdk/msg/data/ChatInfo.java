// Stand-in for the meeting IM SDK class com.huawei.imsdk.msg.data.ChatInfo (not served by any registry); members are those the app calls.
package com.huawei.imsdk.msg.data;

public class ChatInfo {
    public long groupId;
    public Object msgId;
    public Object userAccount;
    public int chatContentType;
    public Object content;
    public Object serverSendTime;
    public int isPrivateChat;
    public Object msgExt;
    public Object senderName;
    public Object chatPrivateInfo;
    public Object chatType;
    public Object appId;
    public Object clientSendTime;
    public Object senderNativeName;
    public boolean isMeetingMsg;
    public Object receiverAccount;
    public Object solidContent;
    public boolean isAutoReply;
    public boolean isAt;
    public Object chatAtInfo;
    public boolean isAppMsg;
    public Object appServiceInfo;
    public Object groupName;
    public Object groupType;
    public Object pushExtData;
    public ChatInfo() {
    }
}
