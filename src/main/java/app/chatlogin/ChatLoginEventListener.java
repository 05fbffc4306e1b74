/*
 * Receives IM login output: text messages, generic typed events and app notifications.
 */
package app.chatlogin;

import com.huawei.hwmsdk.model.result.AppNotifyInfo;

/**
 * IM登录监听接口定义类
 */
public interface ChatLoginEventListener {
    void onMessage(String message);

    <T> void onEvent(T name);

    void onAppNotify(AppNotifyInfo appNotifyInfo);
}
