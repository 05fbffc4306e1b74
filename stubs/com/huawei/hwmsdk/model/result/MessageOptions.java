// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.MessageOptions (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class MessageOptions {
    public boolean isPrivate;
    public java.util.List<PrivateUserInfo> privateUserInfos;
    public int privateUserInfoSize;

    public MessageOptions() {
    }

    public boolean getIsPrivate() {
        return isPrivate;
    }

    public java.util.List<PrivateUserInfo> getPrivateUserInfos() {
        return privateUserInfos;
    }

    public MessageOptions setIsPrivate(boolean arg0) {
        this.isPrivate = arg0;
        return this;
    }

    public MessageOptions setPrivateUserInfoSize(int arg0) {
        this.privateUserInfoSize = arg0;
        return this;
    }

    public MessageOptions setPrivateUserInfos(java.util.List<PrivateUserInfo> arg0) {
        this.privateUserInfos = arg0;
        return this;
    }
}
