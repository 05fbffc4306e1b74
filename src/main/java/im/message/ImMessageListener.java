/*
 * Callback contract for connection and message events: disconnection, connection errors with a
 * code and text, pushed chat messages, RTM message query results, app notifications and device
 * info updates. Implementations receive the parsed objects directly.
 */
package im.message;

import com.huawei.imsdk.msg.appnotify.AppNotify;
import com.huawei.imsdk.msg.data.ChatInfo;
import com.huawei.imsdk.msg.data.DeviceInfo;
import com.huawei.imsdk.msg.rtm.QueryChannelRtmMessageAck;

/**
 * Sdk回调接口
 */
public interface ImMessageListener {
    /**
     * 断连
     */
    void onDisconnected();

    /**
     * 连接异常
     *
     * @param errorCode 错误码
     * @param msg       消息
     */
    void onConnectError(int errorCode, String msg);

    /**
     * 推送聊天消息回调
     *
     * @param chatInfo 消息
     */
    void onReceiveTextMessage(ChatInfo chatInfo);

    void onReceiveRtmMessage(QueryChannelRtmMessageAck rtmMessageAck);

    void onAppNotify(AppNotify appNotify);

    void onDeviceInfoUpdate(DeviceInfo deviceInfo, long type, int bind);
}
