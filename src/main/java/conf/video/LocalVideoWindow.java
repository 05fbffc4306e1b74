/*
 * VideoWindow that the factory returns while cloud preview is inactive; its view is the SDK's
 * local render view.
 */
package conf.video;

import android.view.SurfaceView;

import app.video.RenderManager;

import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.enums.DeviceStatus;

/**
 * 本地视频窗口
 *
 * LocalVideoWindow
 *
 */
public class LocalVideoWindow implements VideoWindow {

    @Override
    public boolean isCameraOn() {
        // Always false, whatever the device state.
        return false;
    }

    @Override
    public void onCameraStatusChanged(DeviceStatus deviceStatus) {
        // Only a camera turning on in RTC mode refreshes the local window; every other status is
        // ignored.
        if (deviceStatus == DeviceStatus.DEVICE_ON && RenderManager.getInstance().isRtcMode()) {
            RenderManager.getInstance().updateLocalWindow();
        }
    }

    @Override
    public SurfaceView getVideoView() {
        return NativeSDK.getRenderApi().getLocalView();
    }
}
