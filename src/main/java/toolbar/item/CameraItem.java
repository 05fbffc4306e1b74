/*
 * Toolbar camera entry: fixed resource ids, plus logic that decides whether the camera counts as
 * on for an attendee. That result also decides whether the entry shows and which control action a
 * tap maps to. isChecked feeds both isVisible and getActionKey, so all three agree on the state.
 */
package toolbar.item;

import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.enums.DeviceStatus;
import com.huawei.hwmsdk.enums.ParticipantCameraState;
import com.huawei.hwmsdk.model.result.AttendeeInfo;

import menu.CameraItemSpec;
import app.conference.util.MenuVisibleUtil;

public class CameraItem implements CameraItemSpec {
    @Override
    public int getCheckedText() {
        return R.string.velsaren_close_video;
    }

    @Override
    public int getId() {
        return R.id.velsaren_inmeeting_video_btn;
    }

    @Override
    public int getImage() {
        return R.drawable.velsaren_participant_state_camera_on;
    }

    @Override
    public int getTextRes() {
        return R.string.velsaren_toolbar_btn_camera_str;
    }

    @Override
    public int getUnCheckedText() {
        return R.string.velsaren_open_video;
    }

    @Override
    public boolean isChecked(AttendeeInfo self) {
        if (self.getIsSelf()) {
            return NativeSDK.getDeviceMgrApi().getCameraState() == DeviceStatus.DEVICE_ON;
        } else {
            return self.getCameraState() == ParticipantCameraState.PARTICIPANT_CAMERA_STATE_OPEN;
        }
    }

    @Override
    public boolean isVisible(AttendeeInfo self) {
        return MenuVisibleUtil.isCameraMenuVisible(self, isChecked(self));
    }

    @Override
    public String getActionKey(AttendeeInfo self) {
        String action = isChecked(self) ? "CONF_CONTROL_CLOSE_CAMERA"
                : "CONF_CONTROL_OPEN_CAMERA";
        return action;
    }
}
