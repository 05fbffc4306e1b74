// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.SendChatMessageResultInfo (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class SendChatMessageResultInfo {
    public long msgId;
    public String clientMsgId;
    public long serverSendTime;

    public String getClientMsgId() {
        return clientMsgId;
    }

    public long getMsgId() {
        return msgId;
    }

    public long getServerSendTime() {
        return serverSendTime;
    }
}
