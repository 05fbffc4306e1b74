package app.conf.view2;

/**
 * 图像载体状态探测器
 */
public interface VideoStateProbe
{
    /**
     * 判断该图像是否静音
     *
     * @return 是否静音
     */
    boolean isAudioMuted();

    /**
     * 判断该图像是否举手
     *
     * @return 是否举手
     */
    boolean isHandUp();

    /**
     * 判断该图像是否加载中
     *
     * @return 是否加载中
     */
    boolean isLoading();
}
