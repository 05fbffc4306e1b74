/*
 * Menu entry that leaves the conference and logs out; it is never disabled, has image 0 and no
 * subtitle, and uses one string for every label.
 */
package inmeeting.menu;

import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.model.result.AttendeeInfo;

import app.login2.LoginStatusCache;
import menu.ConditionalMenuItem;

public class LeaveConfAndLogoutMenuItem implements ConditionalMenuItem {
    @Override
    public int getTextRes() {
        return R.string.velsaren_leave_conf_and_logout;
    }

    @Override
    public int getImage() {
        return 0;
    }

    @Override
    public int getId() {
        return R.id.velsaren_ctrl_leave_conf_and_logout;
    }

    @Override
    public boolean isDisabled(AttendeeInfo attendeeInfo) {
        return false;
    }

    /**
     * Shown only when the LoginStatusCache check returns true; the attendee argument is unused.
     */
    @Override
    public boolean isVisible(AttendeeInfo attendeeInfo) {
        return LoginStatusCache.isWeworkLogin();
    }

    @Override
    public String getSubtitle(AttendeeInfo attendeeInfo) {
        return null;
    }

    @Override
    public int getCheckedText() {
        return R.string.velsaren_leave_conf_and_logout;
    }

    @Override
    public int getUnCheckedText() {
        return R.string.velsaren_leave_conf_and_logout;
    }
}
