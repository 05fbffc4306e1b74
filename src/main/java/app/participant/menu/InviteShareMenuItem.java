/*
 * Describes a toggle between inviting an attendee to share and cancelling their share. Checked
 * means the attendee is neither sharing nor invited, and getActionKey uses the same test, so
 * checked pairs with the invite key. Visibility has a cancel mode and an invite mode; all three
 * attendee methods treat null info as hidden, unchecked or an empty key.
 */
package app.participant.menu;

import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.enums.ClientDeviceType;
import com.huawei.hwmsdk.enums.ConfAttendeeState;
import com.huawei.hwmsdk.enums.ConfRole;
import com.huawei.hwmsdk.model.result.AttendeeInfo;

import menu.CameraItemSpec;

public class InviteShareMenuItem implements CameraItemSpec {
    @Override
    public boolean isChecked(AttendeeInfo info) {
        if(info == null){
            return false;
        }
        return !info.getIsSharing() && !info.getIsInviteShare();
    }

    @Override
    public boolean isVisible(AttendeeInfo info) {
        if(info == null){
            return false;
        }
        ConfRole role = NativeSDK.getConfStateApi().getSelfRole();
        boolean isHost = false;
        if(role == ConfRole.ROLE_COHOST || role == ConfRole.ROLE_HOST){
            isHost = true;
        }
        // Invite mode needs conference invite support, a host or co-host self, another
        // in-conference attendee, and invite capability.
        boolean showInvite = NativeSDK.getConfStateApi().getConfSupportInviteShare() &&
            isHost && !info.getIsSelf() && info.getState() == ConfAttendeeState.CONF_ATTENDEE_STATE_IN_CONF&& info.getHasInviteShareCapability();

        // Cancel mode applies when cancelling shares is allowed, the attendee is sharing, and they
        // have invite capability or are a hard or third-party device.
        boolean showCancleInvite = NativeSDK.getConfStateApi().getConfEnableCancelShare() &&
            (info.getHasInviteShareCapability() || info.getClientDeviceType() == ClientDeviceType.CLIENT_DEVICE_HARD ||
                info.getClientDeviceType() == ClientDeviceType.CLIENT_DEVICE_TYPE_THIRD)&&
            info.getIsSharing();
        // Cancel mode drops the invite-support and capability checks but keeps host, not-self and
        // in-conference. Example: a sharing hardware device without capability is still shown to a
        // host.
        if (showCancleInvite){
            return isHost && !info.getIsSelf() && info.getState() == ConfAttendeeState.CONF_ATTENDEE_STATE_IN_CONF;
        }else {
            return  showInvite;
        }


    }

    @Override
    public String getActionKey(AttendeeInfo info) {
        if(info == null){
            return "";
        }
        return !info.getIsSharing() && !info.getIsInviteShare() ? "CONF_CONTROL_INVITE_SHARE" : "CONF_CONTROL_CANCLE_INVITE_SHARE";
    }

    @Override
    public int getCheckedText() {
        return R.string.velsaren_participant_invite_to_share;
    }

    @Override
    public int getId() {
        return R.id.velsaren_participant_item_invite_screen_share;
    }

    @Override
    public int getImage() {
        return R.drawable.velsaren_participant_popup_inviteshare;
    }

    @Override
    public int getTextRes() {
        return R.string.velsaren_participant_invite_to_share;
    }

    @Override
    public int getUnCheckedText() {
        // The unchecked label is stop sharing and the checked label is invite.
        return R.string.velsaren_participant_stop_sharing;
    }
}
