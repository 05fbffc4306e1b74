/*
 * Pushes a new camera capture orientation to the native device manager. The value is kept in the
 * shared static cameraOrientation, may be replaced by a value from AppSettings, and is then passed
 * through DeviceOrient.enumOf to modifyCameraOrient.
 */
package conf.ui;

import android.os.Looper;

import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.enums.DeviceOrient;

import app.dao.holder.Injection;
import app.dialog2.AppSettings;
import app.log3.CrashReporter;

public class CameraUtils {
    public static final String TAG = "CameraUtils";

    // 视频采集方向
    public static int cameraOrientation;

    public static void onOrientationChanged(int orientation) {
        CrashReporter.reportInfo(TAG, " Camera Orientation Changed:" + orientation);
        cameraOrientation = orientation;
        // When isHidden() is true and the in-use camera position value equals getState(),
        // getIndex() replaces the reported orientation.
        if (AppSettings.getInstance().isHidden() && NativeSDK.getDeviceMgrApi()
                .getUsingCameraPosition()
                .getValue() == AppSettings.getInstance().getState()) {
            cameraOrientation = AppSettings.getInstance().getIndex();
        }

        // On the main looper thread the call is handed to the UI provider's start. The lambda
        // reads the static field when it runs, so a later call can change the value it applies.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            // UI线程
            Injection.getUiProvider().start(() -> NativeSDK.getDeviceMgrApi().modifyCameraOrient(DeviceOrient.enumOf(cameraOrientation)));
        } else {
            // 非UI线程
            NativeSDK.getDeviceMgrApi().modifyCameraOrient(DeviceOrient.enumOf(cameraOrientation));
        }
    }
}
