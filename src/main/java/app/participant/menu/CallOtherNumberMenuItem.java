/*
 * Decides when to offer calling another number for an attendee, combining the local user's role,
 * the attendee's state, an enabled flag, the pending route action and the corporate PSTN setting.
 * Labels, icon and action key are fixed.
 */
package app.participant.menu;

import android.text.TextUtils;

import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.enums.ConfRole;
import com.huawei.hwmsdk.model.result.AttendeeInfo;

import app.avatar.AttendeeListUtils;
import app.conf.route.ConfRouter;
import app.dialog2.ConfUIConfig;
import menu.CameraItemSpec;

public class CallOtherNumberMenuItem implements CameraItemSpec {

    /**
     * Defaults to false and is set through the chaining setEnabled; it only affects the second
     * visibility path.
     */
    public boolean enabled;

    @Override
    public boolean isChecked(AttendeeInfo info) {
        return false;
    }

    @Override
    public boolean isVisible(AttendeeInfo info) {
        ConfRole role = NativeSDK.getConfStateApi().getSelfRole();
        boolean isHost = false;
        boolean isInvite = false;
        if (role == ConfRole.ROLE_COHOST || role == ConfRole.ROLE_HOST) {
            isHost = true;
        }

        // First path: a host or co-host may call any in-conference attendee with a non-empty
        // number, with no check of enabled, anonymous join or PSTN.
        if (AttendeeListUtils.isInConfAttendees(info) && !TextUtils.isEmpty(info.getNumber()) && isHost) {
            return true;
        }

        // isInvite covers a plain attendee when guest invite is supported.
        if (role == ConfRole.ROLE_ATTENDEE && ConfUIConfig.getInstance().isGuestInviteSupported()) {
            isInvite = true;
        }
        boolean enablePstn=false;
        // With no corporate config, PSTN stays false and the second path can never pass.
        if(NativeSDK.getLoginApi().getCorpConfigInfo()!=null){
           enablePstn= NativeSDK.getLoginApi().getCorpConfigInfo().getEnablePstn();
        }
        // Example: an attendee with guest invite, enabled true, PSTN on and no anonymous join sees
        // the entry for anyone; a host sees it for non-hosts. info must be non-null.
        return (info.getIsSelf() || (isHost && (info.getRole() != ConfRole.ROLE_HOST)) || isInvite) &&
                enabled && !ConfRouter.getPendingAction().equals(ConfRouter.ACTION_ANONYMOUS_JOIN_CONF)&&enablePstn;
    }

    @Override
    public String getActionKey(AttendeeInfo info) {
        return "CONF_CONTROL_CALL_OTHER_NUMBER";
    }

    @Override
    public int getCheckedText() {
        return R.string.velsaren_call_another_number_fixed;
    }

    @Override
    public int getId() {
        return R.id.velsaren_participant_item_call_other_numbers;
    }

    @Override
    public int getImage() {
        return R.drawable.velsaren_participant_popup_callother;
    }

    @Override
    public int getTextRes() {
        return R.string.velsaren_call_another_number_fixed;
    }

    @Override
    public int getUnCheckedText() {
        return R.string.velsaren_call_another_number_fixed;
    }

    public CallOtherNumberMenuItem setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }
}
