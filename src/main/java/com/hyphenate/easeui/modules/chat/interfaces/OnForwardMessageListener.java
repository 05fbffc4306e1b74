/*
 * Callback pair that reports whether forwarding a message succeeded or failed.
 */
package com.hyphenate.easeui.modules.chat.interfaces;

public interface OnForwardMessageListener {

    /**
     * 发送成功.
     */
    void onForwardMessageSuccess();

    /**
     * 发送失败.
     */
    void onForwardMessageFailure();
}
