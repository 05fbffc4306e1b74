/*
 * Callback contract for session events: connection errors, pushed chat and RTM messages, failed
 * RTM queries, login success or failure with a result code and text, relogin with a login id, app
 * notifications and device info updates.
 */
package im.message;

import com.huawei.imsdk.msg.appnotify.AppNotify;
import com.huawei.imsdk.msg.data.ChatInfo;
import com.huawei.imsdk.msg.data.DeviceInfo;
import com.huawei.imsdk.msg.rtm.QueryChannelRtmMessageAck;

/**
 * Sdk回调接口
 */
public interface ImSessionListener {

    void onConnectError(int errorCode, String msg);

    void onReceiveTextMessage(ChatInfo chatInfo);

    void onReceiveRtmMessage(QueryChannelRtmMessageAck rtmMessageAck);

    void onQueryRtmMessageFailed(int result, String error);

    void onLoginSuccess();

    void onLoginError(int result, String error);

    void onReLoginSuccess(long loginID);

    void onAppNotify(AppNotify appNotify);

    void onDeviceInfoUpdate(DeviceInfo deviceInfo, long type, int bind);
}
