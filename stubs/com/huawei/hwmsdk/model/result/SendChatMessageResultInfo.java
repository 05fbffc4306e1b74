// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.SendChatMessageResultInfo (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class SendChatMessageResultInfo {
    public String msgId;
    public String clientMsgId;
    public Object serverSendTime;
    public String getClientMsgId() {
        return clientMsgId;
    }

    public String getMsgId() {
        return msgId;
    }

    public Object getServerSendTime() {
        return serverSendTime;
    }
}
