// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.ConfMessageInfo (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class ConfMessageInfo {
    public String senderAliasCN;
    public String senderAliasEN;
    public String channelId;
    public String content;
    public MessageOptions options;
    public boolean msgId;
    public Object senderUserUuid;
    public Object contentType;
    public Object serverSendTime;
    public String senderName;
    public ConfMessageInfo() {
    }

    public boolean equals(Object arg0) {
        return false;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getContent() {
        return content;
    }

    public Object getContentType() {
        return contentType;
    }

    public boolean getMsgId() {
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

    public Object getSenderUserUuid() {
        return senderUserUuid;
    }

    public Object getServerSendTime() {
        return serverSendTime;
    }

    public int hashCode() {
        return 0;
    }

    public void setChannelId(String arg0) {
        this.channelId = arg0;
    }

    public void setClientMsgId(Object arg0) {
    }

    public ConfMessageInfo setContent(String arg0) {
        this.content = arg0;
        return this;
    }

    public void setContentType(Object arg0) {
        this.contentType = arg0;
    }

    public void setMsgId(boolean arg0) {
        this.msgId = arg0;
    }

    public void setOptions(MessageOptions arg0) {
        this.options = arg0;
    }

    public void setSenderAliasCN(String arg0) {
        this.senderAliasCN = arg0;
    }

    public void setSenderAliasEN(String arg0) {
        this.senderAliasEN = arg0;
    }

    public void setSenderName(String arg0) {
        this.senderName = arg0;
    }

    public void setSenderUserUuid(Object arg0) {
        this.senderUserUuid = arg0;
    }

    public void setServerSendTime(Object arg0) {
        this.serverSendTime = arg0;
    }

    public String toString() {
        return null;
    }
}
