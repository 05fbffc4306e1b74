/*
 * Forwards conference chat callback registration to the ImLoginManager singleton, but only when
 * TupConfig reports cloud mode; otherwise each call logs an info line under CHAT_TAG and returns.
 */
package app.conf;

import com.huawei.hwmsdk.jni.callback.IHwmPrivateConfChatNotifyCallback;

import app.chatlogin.ImLoginManager;
import app.init2.TupConfig;
import app.log3.CrashReporter;

/**
 * 会议聊天接口类
 */
public class ConfChatApi {
    public static final String CHAT_TAG = "IPrivateConfChat";

    public void addChatCallback(IHwmPrivateConfChatNotifyCallback callback) {
        // With cloud mode off the callback is never handed to ImLoginManager, and removal likewise
        // does nothing.
        if (!TupConfig.isCloudEnabled()) {
            CrashReporter.reportInfo(CHAT_TAG, " no need conf chat not add ");
            return;
        }
        ImLoginManager.getInstance().addCallback(callback);
    }

    public void removeChatCallback(IHwmPrivateConfChatNotifyCallback callback) {
        if (!TupConfig.isCloudEnabled()) {
            CrashReporter.reportInfo(CHAT_TAG, " no need conf chat not remove ");
            return;
        }
        ImLoginManager.getInstance().removeCallback(callback);
    }
}
