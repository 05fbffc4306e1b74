// Stand-in for the meeting IM SDK class com.huawei.imsdk.msg.data.ChatPrivateInfo (not served by any registry); members are those the app calls.
package com.huawei.imsdk.msg.data;

public class ChatPrivateInfo {
    public java.util.List<String> PrivateAccounts;

    public ChatPrivateInfo() {
    }
}
