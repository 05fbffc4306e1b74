/*
 * Turns left-right mirroring of the front camera on or off through the native SDK device manager,
 * and returns the SDK result code.
 */
package app.avatar;

import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.enums.CameraMirrorType;
import com.huawei.hwmsdk.enums.CameraPosition;
import com.huawei.hwmsdk.enums.SDKERR;

import app.log3.CrashReporter;

public class VideoMirrorController {
    public static final String TAG = "VideoMirrorUtil";

    public static SDKERR setCameraMirror(boolean isEnableMirror) {
        CrashReporter.reportInfo(TAG, " controlCameraMirrorType. isEnableMirror = " + isEnableMirror);
        SDKERR sdkerr = NativeSDK.getDeviceMgrApi().setCameraMirrorType(CameraPosition.CAMERA_POSITION_FRONT,
                isEnableMirror ? CameraMirrorType.MIRROR_LEFT_RIGHT : CameraMirrorType.MIRROR_NONE);

        // A failure is only logged; the code is still returned for the caller to act on.
        if (sdkerr != SDKERR.SDKERR_SUCCESS) {
            CrashReporter.reportWarning(TAG, " setCameraMirrorType is failed, result: " + sdkerr);
        }
        return sdkerr;
    }
}
