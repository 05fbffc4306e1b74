package audio.router;

/**
 * 说明: AudioRouterListener <br> 音频路由变化回调
 */
public interface AudioRouterListener {
    /**
     * change focus route
     *
     *
     * @param mode focus route
     */
    void onAudioRouterChanged(int mode);

}
