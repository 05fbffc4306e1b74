package conf.video;

import android.view.SurfaceView;

import com.huawei.hwmsdk.enums.DeviceStatus;

/**
 * 视频窗口显示
 *
 * VideoWIndow
 *
 */
public interface VideoWindow {

    /**
     * 摄像头是否打开
     *
     * @return true 开启
     */
    boolean isCameraOn();

    /**
     * 监听摄像头状态变化
     *
     * @param deviceStatus 状态
     */
    void onCameraStatusChanged(DeviceStatus deviceStatus);

    /**
     * 获取视频窗口
     *
     * @return 窗口
     */
    SurfaceView getVideoView();
}
