// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.QueryChatMessageResultInfo (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class QueryChatMessageResultInfo {
    public long maxMsgId;
    public java.util.List<ConfMessageInfo> messageList;
    public long getMaxMsgId() {
        return maxMsgId;
    }

    public java.util.List<ConfMessageInfo> getMessageList() {
        return messageList;
    }
}
