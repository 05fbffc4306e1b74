// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.ConfMessageInfo (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class ConfMessageInfo {
    public String senderAliasCN;
    public String senderAliasEN;
    public String channelId;
    public String content;
    public MessageOptions options;
    public long msgId;
    public String clientMsgId;
    public String senderUserUuid;
    public com.huawei.hwmsdk.enums.ChatMessageType contentType;
    public long serverSendTime;
    public String senderName;

    public ConfMessageInfo() {
    }

    public String getChannelId() {
        return channelId;
    }

    public String getClientMsgId() {
        return clientMsgId;
    }

    public String getContent() {
        return content;
    }

    public com.huawei.hwmsdk.enums.ChatMessageType getContentType() {
        return contentType;
    }

    public long getMsgId() {
        return msgId;
    }

    public MessageOptions getOptions() {
        return options;
    }

    public String getSenderAliasCN() {
        return senderAliasCN;
    }

    public String getSenderAliasEN() {
        return senderAliasEN;
    }

    public String getSenderName() {
        return senderName;
    }

    public String getSenderUserUuid() {
        return senderUserUuid;
    }

    public long getServerSendTime() {
        return serverSendTime;
    }

    public ConfMessageInfo setChannelId(String arg0) {
        this.channelId = arg0;
        return this;
    }

    public ConfMessageInfo setClientMsgId(String arg0) {
        this.clientMsgId = arg0;
        return this;
    }

    public ConfMessageInfo setContent(String arg0) {
        this.content = arg0;
        return this;
    }

    public ConfMessageInfo setContentType(com.huawei.hwmsdk.enums.ChatMessageType arg0) {
        this.contentType = arg0;
        return this;
    }

    public ConfMessageInfo setMsgId(long arg0) {
        this.msgId = arg0;
        return this;
    }

    public ConfMessageInfo setOptions(MessageOptions arg0) {
        this.options = arg0;
        return this;
    }

    public ConfMessageInfo setSenderAliasCN(String arg0) {
        this.senderAliasCN = arg0;
        return this;
    }

    public ConfMessageInfo setSenderAliasEN(String arg0) {
        this.senderAliasEN = arg0;
        return this;
    }

    public ConfMessageInfo setSenderName(String arg0) {
        this.senderName = arg0;
        return this;
    }

    public ConfMessageInfo setSenderUserUuid(String arg0) {
        this.senderUserUuid = arg0;
        return this;
    }

    public ConfMessageInfo setServerSendTime(long arg0) {
        this.serverSendTime = arg0;
        return this;
    }

    @Override
    public String toString() {
        return "ConfMessageInfo{channelId=" + channelId + ", msgId=" + msgId + ", clientMsgId=" + clientMsgId + "}";
    }
}
