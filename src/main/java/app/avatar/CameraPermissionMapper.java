/*
 * Maps a camera-permission enum value to a resource id: three listed values each get their own id,
 * while null or any other value gives -1.
 */
package app.avatar;

import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.enums.OnlyOpenCameraPermission;

public class CameraPermissionMapper {
    public static int getCameraPermissionTextId(OnlyOpenCameraPermission permission) {
        if (permission == null) {
            return -1;
        }

        // Stays -1 for any enum value without a case below.
        int resId = -1;
        switch (permission) {
            case ONLY_OPEN_CAMERA_APPLY_FORBIDDEN_FOR_SELF: {
                resId = R.id.velsaren_prinovia_banish_opening_camera;
                break;
            }
            case ONLY_OPEN_CAMERA_APPLY_ALLOWED_FOR_SELF: {
                resId = R.id.velsaren_prinovia_no_restriction_for_camera;
                break;
            }
            case ONLY_OPEN_CAMERA_APPLY_FORCE_FOR_ALL: {
                resId = R.id.velsaren_prinovia_banish_closing_camera;
                break;
            }
            default:
                break;
        }
        return resId;
    }
}
