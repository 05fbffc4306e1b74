/*
 * Tab for attendees in the meeting, titled with the localized in-meeting label followed by the
 * count in parentheses; a count of 5 appends "(5)". reset reads the video attendee size from the
 * conference state API, using zero when that returns null. It feeds the value through
 * onPageSelected, which stores the count and rewrites the title.
 */
package app.attendees;

import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.model.result.AttendeeSizeInfo;

import app.conference.util.AppUtils;
import app.log3.CrashReporter;

/**
 * inMeeting tab
 */
public class InMeetingTab extends AttendeeTab {
    @Override
    public int getTabId() {
        return R.id.velsaren_in_meeting_tab;
    }

    @Override
    public void reset() {
        final AttendeeSizeInfo confAttendeeSize = NativeSDK.getConfStateApi().getConfAttendeeSize();
        onPageSelected(confAttendeeSize == null ? 0 : confAttendeeSize.getVideoAttendeeSize());
    }

    @Override
    public void onPageSelected(int count) {
        super.onPageSelected(count);
        updateTabCount(count);
    }

    public final void updateTabCount(int count) {
        CrashReporter.reportInfo("InMeetingTab", "updateTabCount: " + count);
        setTitle(new StringBuilder().append(AppUtils.getContext().getString(R.string.velsaren_participant_list_option_meeting))
                .append("(").append(count).append(")"));
    }
}
