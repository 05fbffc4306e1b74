/*
 * Menu entry for going back from a breakout room to the main conference. It is never disabled, has
 * image 0 and no subtitle, and uses one string for every label. Only its visibility varies, and
 * the attendee argument is ignored.
 */
package inmeeting.menu;

import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.enums.AllowReturnType;
import com.huawei.hwmsdk.enums.ConfRole;
import com.huawei.hwmsdk.model.result.AttendeeInfo;
import com.huawei.hwmsdk.model.result.BreakoutConfBasicSetting;

import conf.ui.strategy.ConfUiMode;
import conf.ui.strategy.ConfUiStrategyFactory;
import app.log3.CrashReporter;
import menu.ConditionalMenuItem;

public class BreakoutReturnMenuItem implements ConditionalMenuItem {
    @Override
    public int getTextRes() {
        return R.string.velsaren_breakoutrooms_return_to_mainroom;
    }

    @Override
    public int getImage() {
        return 0;
    }

    @Override
    public int getId() {
        return R.id.velsaren_ctrl_back_to_main_conf;
    }

    @Override
    public boolean isDisabled(AttendeeInfo attendeeInfo) {
        return false;
    }

    @Override
    public boolean isVisible(AttendeeInfo attendeeInfo) {
        // Outside breakout mode, the entry is hidden for everyone.
        if (ConfUiStrategyFactory.getMode() != ConfUiMode.MODE_BREAK_OUT_CONF) {
            return false;
        }

        // Hosts and co-hosts can always return, whatever the room's setting.
        if (NativeSDK.getConfStateApi().getSelfRole() == ConfRole.ROLE_HOST || NativeSDK.getConfStateApi().getSelfRole() == ConfRole.ROLE_COHOST) {
            return true;
        }
        // Other roles follow the breakout setting; a missing setting is logged and hides the
        // entry.
        BreakoutConfBasicSetting segmentPrinoViaInfo = NativeSDK.getConfStateApi().getBreakoutPrinoVia();
        if (segmentPrinoViaInfo != null) {
            return segmentPrinoViaInfo.getAllowReturn() == AllowReturnType.ALLOW_RETURN;
        } else {
            CrashReporter.reportInfo("BackToMainConfMenu", "BreakoutPureSettingInfo null");
            return false;
        }
    }

    @Override
    public String getSubtitle(AttendeeInfo attendeeInfo) {
        return null;
    }

    @Override
    public int getCheckedText() {
        return R.string.velsaren_breakoutrooms_return_to_mainroom;
    }

    @Override
    public int getUnCheckedText() {
        return R.string.velsaren_breakoutrooms_return_to_mainroom;
    }
}
