package app.conf.display;

import android.content.Intent;

import com.huawei.hwmsdk.enums.SDKERR;
import com.huawei.hwmsdk.model.result.ConfEndInfo;

/**
 * Lifecycle and event callbacks for the conference activity page, driven by the activity.
 */
public interface ConfActivityView
{
    /**
     * 初始化页面
     */
    void onCreate();

    /**
     * Called when the page returns to the foreground.
     */
    void onResume();

    /**
     * 页面存入后台
     */
    void onPause();

    /**
     * 页面已不可见
     */
    void onStop();

    /**
     * 销毁页面
     */
    void destroy();

    /**
     * 对页面恢复做一些特殊处理
     */
    void onRestart();

    /**
     * 设置mute状态
     */
    void setMicMuted(boolean muted);

    /**
     * 处理新的Intent
     */
    void onNewIntent(Intent intent);

    /**
     * 返回键事件处理
     */
    void onBackPressed();

    /**
     * 处理邀请事件
     */
    void handleInvite(Intent intent);

    /**
     * 设置页面state
     */
    void setPageState(int state, boolean isNeedClear);

    /**
     * 处理共享事件
     */
    void handleShare(Intent intent);

    /**
     * 显示加载框
     */
    void showLoading();

    /**
     * 关闭加载框
     */
    void hideLoading();

    /**
     * 处理会议被结束后的流程
     *
     * @param error 会议被结束的缘由
     * @param info 结束会议的信息
     */
    void onConfEnded(SDKERR error, ConfEndInfo info);

    /**
     * 会议成功后的流程
     *
     * @param intent intent
     */
    void onCallEntered(Intent intent);

    /**
     * 开启或关闭视频
     *
     * @param isCameraOpen 是否相机打开
     */
    void setVideoEnabled(boolean isCameraOpen);

    /**
     * 显示等待页面
     */
    void showWaitingPage();

    /**
     * 视图切换
     */
    void handleSwitch(Intent intent);

    /**
     * 通知刷新
     */
    void onRefresh();

    /**
     * 生命周期结束，准备删除页面
     */
    void onFinish();
}
