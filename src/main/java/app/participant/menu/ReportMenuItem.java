/*
 * Menu entry for reporting another attendee, with constant texts, icon and action key. Unlike the
 * items that call MenuVisibleUtil, this one computes its visibility itself.
 */
package app.participant.menu;

import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.model.result.AttendeeInfo;
import menu.CameraItemSpec;

public class ReportMenuItem implements CameraItemSpec {

    @Override
    public int getId() {
        return R.id.velsaren_participant_item_report;
    }

    @Override
    public int getTextRes() {
        return R.string.velsaren_report;
    }

    @Override
    public int getImage() {
        return R.drawable.velsaren_report_warning;
    }

    @Override
    public boolean isChecked(AttendeeInfo attendee) {
        return false;
    }

    @Override
    public int getCheckedText() {
        return R.string.velsaren_report;
    }

    @Override
    public int getUnCheckedText() {
        return R.string.velsaren_report;
    }

    @Override
    public boolean isVisible(AttendeeInfo attendee) {
        return attendee != null && !attendee.getIsSelf();
    }

    @Override
    public String getActionKey(AttendeeInfo attendee) {
        return "CONF_REPORT";
    }

}
