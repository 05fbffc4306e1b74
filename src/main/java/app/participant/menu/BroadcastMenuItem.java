/*
 * Describes a broadcast toggle for an attendee. The checked state and the action key both come
 * from the attendee's broadcasted flag, so they always agree. Labels are chosen again on each call
 * from the data conference's aux share mode, which switches to video-specific strings. Visibility
 * is delegated to MenuVisibleUtil.
 */
package app.participant.menu;

import com.huawei.hwmsdk.DataConfSDK;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.model.result.AttendeeInfo;

import app.conference.util.MenuVisibleUtil;
import menu.CameraItemSpec;

public class BroadcastMenuItem implements CameraItemSpec {
    @Override
    public int getCheckedText() {
        // Text and checked text are the same stop or cancel label, while the unchecked text is the
        // matching start label.
        if (DataConfSDK.getPrivateDataConfApi().isAuxShareMode()) {
            return R.string.velsaren_cancel_broadcast_video;
        }
        return R.string.velsaren_stop_broadcast;
    }

    @Override
    public int getTextRes() {
        if (DataConfSDK.getPrivateDataConfApi().isAuxShareMode()) {
            return R.string.velsaren_cancel_broadcast_video;
        }
        return R.string.velsaren_stop_broadcast;
    }

    @Override
    public int getUnCheckedText() {
        if (DataConfSDK.getPrivateDataConfApi().isAuxShareMode()) {
            return R.string.velsaren_broadcast_video;
        }
        return R.string.velsaren_broadcast;
    }

    @Override
    public boolean isChecked(AttendeeInfo info) {
        // A null attendee counts as not broadcasted.
        if (info != null) {
            return info.getIsBroadcasted();
        }
        return false;
    }

    @Override
    public boolean isVisible(AttendeeInfo info) {
        return MenuVisibleUtil.isBroadcastMenuVisible(info);
    }

    @Override
    public String getActionKey(AttendeeInfo info) {
        // Example: a broadcasted attendee yields CONF_CONTROL_CANCEL_BROADCAST; null info yields
        // an empty key.
        if (info != null) {
            return info.getIsBroadcasted() ? "CONF_CONTROL_CANCEL_BROADCAST" : "CONF_CONTROL_BROADCAST";
        }
        return "";
    }

    @Override
    public int getId() {
        return R.id.velsaren_participant_item_broadcast;
    }

    @Override
    public int getImage() {
        return R.drawable.velsaren_participant_popup_broadcast;
    }
}
