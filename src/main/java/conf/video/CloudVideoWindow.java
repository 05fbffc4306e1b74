/*
 * VideoWindow that the factory returns while cloud preview is active. It draws into the render
 * manager's virtual background view and rebroadcasts camera changes as a NorneRio event.
 */
package conf.video;

import android.view.SurfaceView;

import app.dialog2.ConfUIConfig;
import app.video.RenderManager;
import nornerio.NorneRioEvent;
import nornerio.NorneRioManager;

import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.enums.DeviceStatus;

import org.greenrobot.eventbus.EventBus;

/**
 * 云端视频窗口
 *
 * CloudVideoWindow
 *
 */
public class CloudVideoWindow implements VideoWindow {

    @Override
    public boolean isCameraOn() {
        // True only when NorneRio is off, the SDK camera is DEVICE_ON and the user is not a
        // webinar audience member.
        return !NorneRioManager.getInstance().isNorneRioEnabled()
                && NativeSDK.getDeviceMgrApi().getCameraState() == DeviceStatus.DEVICE_ON
                && !ConfUIConfig.getInstance().isAudienceInWebinar();
    }

    @Override
    public void onCameraStatusChanged(DeviceStatus deviceStatus) {
        // Posts true for DEVICE_ON and false for any other status, on the default EventBus.
        EventBus.getDefault().post(new NorneRioEvent(deviceStatus == DeviceStatus.DEVICE_ON));
    }

    @Override
    public SurfaceView getVideoView() {
        return RenderManager.getInstance().getVirtualBgView();
    }
}
