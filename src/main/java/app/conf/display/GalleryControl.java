/*
 * Contract for a gallery view: refresh it, show or hide it, attach or detach video rendering, set
 * the page index, mute and video-pause state and the layout, and destroy it when done.
 */
package app.conf.display;

public interface GalleryControl
{
    /**
     * 画廊刷新UI调用
     *
     */
    void refresh();

    /**
     * 关闭视频渲染
     */
    void onDetach();

    /**
     * 页面恢复显示，画廊调用
     *
     */
    void onShow();

    /**
     * 页面隐藏，画廊调用
     */
    void onHide();

    /**
     * 视频恢复渲染
     */
    void onAttach();

    /**
     * 设置页面index
     */
    void setPageIndex(int index);

    /**
     * 设置本端麦克风状态
     */
    void setMuted(boolean isMuted);

    /**
     * 设置本端是否暂停视频
     */
    void setPaused(boolean isPaused);

    /**
     * 设置布局
     */
    void setLayoutType(int layout);

    /**
     * 画廊销毁
     */
    void destroy();

}
