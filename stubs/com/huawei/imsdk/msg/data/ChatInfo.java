// Stand-in for the meeting IM SDK class com.huawei.imsdk.msg.data.ChatInfo (not served by any registry); members are those the app calls.
package com.huawei.imsdk.msg.data;

public class ChatInfo {
    public long groupId;
    public long msgId;
    public String userAccount;
    public int chatContentType;
    public String content;
    public long serverSendTime;
    public int isPrivateChat;
    public String msgExt;
    public String senderName;
    public ChatPrivateInfo chatPrivateInfo;
    public Object chatType;
    public String appId;
    public Object clientSendTime;
    public String senderNativeName;
    public int isMeetingMsg;
    public String receiverAccount;
    public Object solidContent;
    public int isAutoReply;
    public int isAt;
    public Object chatAtInfo;
    public int isAppMsg;
    public Object appServiceInfo;
    public String groupName;
    public Object groupType;
    public Object pushExtData;
    public ChatInfo() {
    }
}
