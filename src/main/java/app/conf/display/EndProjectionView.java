/*
 * Contract for a view that shows and closes the end-projection prompt, reports the selected mode
 * or cancellation, and offers resume and release hooks.
 */
package app.conf.display;

import com.huawei.hwmsdk.enums.EndProjectionConfMode;

public interface EndProjectionView {
    /**
     * 结束投屏时显示提示框
     */
    void showEndProjectionPrompt();

    /**
     * 结束投屏控件时设置为不可见
     */
    void hideEndProjectionPrompt();

    /**
     * 关闭结束投屏提示框
     */
    void dismissPrompt();

    /**
     * 结束投屏时选择
     *
     * @param confMode EndProjectionConfMode
     */
    void onEndProjectionModeSelected(EndProjectionConfMode confMode);

    /**
     * 结束投屏取消时，关闭弹框
     */
    void onEndProjectionCancelled();

    /**
     * 资源释放
     */
    void destroy();

    void onResume();
}
