/*
 * Menu entry for ending the conference: never disabled, image 0, no subtitle, one string for all
 * labels, and shown only when the local user is host.
 */
package inmeeting.menu;

import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.enums.ConfRole;
import com.huawei.hwmsdk.model.result.AttendeeInfo;

import menu.ConditionalMenuItem;

public class EndConfMenuItem implements ConditionalMenuItem {

    @Override
    public int getTextRes() {
        return R.string.velsaren_pop_item_end_conf;
    }

    @Override
    public int getImage() {
        return 0;
    }

    @Override
    public int getId() {
        return R.id.velsaren_ctrl_end_conf;
    }

    @Override
    public boolean isDisabled(AttendeeInfo attendeeInfo) {
        return false;
    }

    /**
     * Co-hosts are excluded; the role is read from the SDK on each call, so visibility follows
     * role changes.
     */
    @Override
    public boolean isVisible(AttendeeInfo attendeeInfo) {
        // 仅主持人可以看到结束会议
        return NativeSDK.getConfStateApi().getSelfRole() == ConfRole.ROLE_HOST;
    }

    @Override
    public String getSubtitle(AttendeeInfo attendeeInfo) {
        return null;
    }

    @Override
    public int getCheckedText() {
        return R.string.velsaren_pop_item_end_conf;
    }

    @Override
    public int getUnCheckedText() {
        return R.string.velsaren_pop_item_end_conf;
    }
}
