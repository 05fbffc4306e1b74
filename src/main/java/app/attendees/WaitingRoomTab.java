/*
 * Tab for the waiting room, titled with the localized waiting label plus the count in parentheses.
 * reset takes the waiting attendee size from the conference state API and passes it to
 * onPageSelected. That method stores it in count and, through setTitle, updates the bound tab
 * text.
 */
package app.attendees;

import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;

import app.conference.util.AppUtils;
import app.log3.CrashReporter;

/**
 * waiting room tab
 */
public class WaitingRoomTab extends AttendeeTab {
    @Override
    public int getTabId() {
        return R.id.velsaren_waiting_tab;
    }

    @Override
    public void reset() {
        int attendeeSize = NativeSDK.getConfStateApi().getWaitingAttendeeSize();
        onPageSelected(attendeeSize);
    }


    @Override
    public void onPageSelected(int count) {
        super.onPageSelected(count);
        updateTabCount(count);
    }

    public final void updateTabCount(int count) {
        CrashReporter.reportInfo("WaitingRoomTab", "updateTabCount: " + count);
        setTitle(new StringBuilder().append(AppUtils.getContext().getString(R.string.velsaren_participant_list_option_waiting))
                .append("(").append(count).append(")"));
    }
}
