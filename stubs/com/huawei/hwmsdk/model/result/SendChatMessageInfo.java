// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.SendChatMessageInfo (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class SendChatMessageInfo {
    public ConfMessageInfo msgInfo;

    public ConfMessageInfo getMsgInfo() {
        return msgInfo;
    }

    public void setMsgInfo(ConfMessageInfo arg0) {
        this.msgInfo = arg0;
    }
}
