/*
 * Converts device angles to quarter-turn indexes and reads the stored camera direction preference.
 * getCameraDirection is the single read point: getFixedRotation and isAutoCameraDirection both
 * build on its checked value, and getRotationName turns an index into a display string.
 */
package app.avatar;

import static app.confinfo.ScreenRotation.ROTATION_0;
import static app.confinfo.ScreenRotation.ROTATION_180;
import static app.confinfo.ScreenRotation.ROTATION_270;
import static app.confinfo.ScreenRotation.ROTATION_90;
import static app.confinfo.ScreenRotation.ROTATION_AUTO;

import android.content.Context;

import com.huawei.hwmsdk.R;

import app.confinfo.ScreenRotation;
import app.conference.util.AppUtils;
import app.log3.CrashReporter;
import app.util3.PreferenceUtils;

public class RotationUtil {
    public static final String TAG = "RotationUtil";

    // 将角度映射为 0~3 的方向序号
    public static int getRotationIndex(int degrees) {
        int dir = 0;
        // Example: 100 gives 1, 200 gives 2 and 300 gives 3; anything below 45 or above 315, and
        // the exact values 45, 135, 225 and 315, give 0.
        if (degrees <= 315 && degrees >= 45) {
            if (degrees > 45 && degrees < 135) {
                dir = 1;
            } else if (degrees > 135 && degrees < 225) {
                dir = 2;
            } else if (degrees > 225 && degrees < 315) {
                dir = 3;
            }
        }
        return dir;
    }

    public static int getCameraDirection() {
        ScreenRotation defaultRotation = ROTATION_AUTO;
        // Read from the mjet_preferences file; when no value is stored, the auto index is
        // returned.
        int cameraDirection = PreferenceUtils.getInt("mjet_preferences", "CAMERA_DIRECTION",
            defaultRotation.getIndex(), AppUtils.getApplication());

        // The valid range runs from the ROTATION_0 index through the auto index; anything else is
        // logged and replaced by auto.
        if (cameraDirection >= ROTATION_0.getIndex() && cameraDirection <= defaultRotation.getIndex()) {
            CrashReporter.reportInfo(TAG, " getCameraDirectionFromPreference: " + cameraDirection);
            return cameraDirection;
        } else {
            CrashReporter.reportNotice(TAG,
                " getCameraDirectionFromPreference cameraDirection is invalid: " + cameraDirection);
            return defaultRotation.getIndex();
        }
    }

    public static String getRotationName(int rotation) {
        CrashReporter.reportInfo(TAG, "rotation: " + rotation);
        final Context context = AppUtils.getContext();
        // Preset to the auto text, so an index that matches no rotation also shows as auto.
        String rotationValue = context.getString(R.string.velsaren_auto);
        if (rotation == ROTATION_AUTO.getIndex()) {
            rotationValue = AppUtils.getContext().getString(R.string.velsaren_auto);
        } else if (rotation == ROTATION_0.getIndex()) {
            rotationValue = AppUtils.getContext().getString(R.string.velsaren_rotation_0);
        } else if (rotation == ROTATION_90.getIndex()) {
            rotationValue = AppUtils.getContext().getString(R.string.velsaren_rotation_90);
        } else if (rotation == ROTATION_180.getIndex()) {
            rotationValue = AppUtils.getContext().getString(R.string.velsaren_rotation_180);
        } else if (rotation == ROTATION_270.getIndex()) {
            rotationValue = AppUtils.getContext().getString(R.string.velsaren_rotation_270);
        }
        return rotationValue;
    }

    public static int getFixedRotation() {
        CrashReporter.reportInfo(TAG," getFixedRotation ");
        int degrees = getCameraDirection();
        // Any index outside ROTATION_0 through ROTATION_270 falls back to ROTATION_0.
        if (degrees < ROTATION_0.getIndex() || degrees > ROTATION_270.getIndex()) {
            degrees = ROTATION_0.getIndex();
        }
        return degrees;
    }

    public static boolean isAutoCameraDirection() {
        int cameraDirection = getCameraDirection();
        CrashReporter.reportInfo(TAG," isAutoCameraDirection, cameraDirection: " + cameraDirection);
        if (ROTATION_AUTO.getIndex() == cameraDirection) {
            return true;
        }
        return false;
    }
}
