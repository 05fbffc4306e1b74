/*
 * Chooses between two VideoWindow instances, built once at class load, by whether cloud preview is
 * active at the moment of the call.
 */
package conf.video;

import nornerio.NorneRioManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 视频窗口工厂
 *
 * VideoWindowFactory
 *
 */
public class VideoWindowFactory {

    /**
     * Filled in the static block, so each call returns the same two instances.
     */
    public static final Map<WindowType, VideoWindow> windows = new HashMap<>();

    static {
        windows.put(WindowType.LOCAL_WINDOW, new LocalVideoWindow());
        windows.put(WindowType.CLOUD_WINDOW, new CloudVideoWindow());
    }

    /**
     * 获取视频窗口
     *
     * @return VideoWindow
     */
    public static VideoWindow getVideoWindow() {
        // Cloud preview is checked again on each call, so the result can change between calls.
        return windows.get(NorneRioManager.getInstance().isCloudPreviewActive() ?
                WindowType.CLOUD_WINDOW : WindowType.LOCAL_WINDOW);
    }

    /**
     * 窗口类型
     *
     */
    public enum WindowType { LOCAL_WINDOW, CLOUD_WINDOW }
}
