package app.conf.display;

import android.content.Intent;

import com.huawei.hwmsdk.model.result.CallRecordInfo;

/**
 * Lifecycle and event callbacks for the call record page.
 */
public interface CallRecordView
{
    /**
     * Switches the call to video once the camera may be used.
     */
    void reset();

    /**
     * Called when the page returns to the foreground.
     */
    void onResume();

    /**
     * Called when the page goes to the background.
     */
    void onPause();

    /**
     * 页面已不可见
     */
    void onStop();

    /**
     * 对页面恢复做一些特殊处理
     */
    void onStart();

    /**
     * 处理共享事件
     */
    void handleShare(Intent intent);

    /**
     * 处理邀请事件
     */
    void handleInvite(Intent intent);

    /**
     * 处理新的Intent
     */
    void onNewIntent(Intent intent);

    /**
     * 设置是否仅音频
     */
    void setAudioOnly(boolean isAudioOnly);

    /**
     * 展示Call Record
     */
    void showCallRecord(CallRecordInfo info);

    /**
     * 返回键事件处理
     */
    void onBackPressed();

    /**
     * 隐藏窗口
     */
    void onHide();

    /**
     * 显示页面
     */
    void onShow();

    /**
     * intent处理
     */
    void handleIntent(Intent intent);

    /**
     * 页面销毁
     */
    void destroy();

}
