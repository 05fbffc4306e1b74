// Stand-in for the meeting SDK class com.huawei.hwmsdk.jni.callback.IHwmPrivateConfChatNotifyCallback (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.jni.callback;

public interface IHwmPrivateConfChatNotifyCallback {
    default void onLoginError(int arg0, String arg1) {
    }

    default void onLoginSuccess() {
    }

    default void onQueryRtmMessageFailed(int arg0, String arg1) {
    }

    default void onReLoginSuccess(long arg0) {
    }

    default void onReceiveRtmMessage(com.huawei.imsdk.msg.rtm.QueryChannelRtmMessageAck arg0) {
    }

    default void onReceiveTextMessage(com.huawei.imsdk.msg.data.ChatInfo arg0) {
    }
}
