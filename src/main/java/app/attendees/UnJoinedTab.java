/*
 * Tab for attendees not yet in the conference, titled with the localized absent label and the
 * count in parentheses; a count of 3 appends "(3)". reset always sets zero without querying
 * anything. onPageSelected stores the count and rebuilds the title.
 */
package app.attendees;

import com.huawei.hwmsdk.R;

import app.conference.util.AppUtils;
import app.log3.CrashReporter;

/**
 * unjoend tab
 */
public class UnJoinedTab extends AttendeeTab {
    @Override
    public int getTabId() {
        return R.id.velsaren_not_in_conf_tab;
    }

    @Override
    public void reset() {
        onPageSelected(0);
    }

    @Override
    public void onPageSelected(int count) {
        super.onPageSelected(count);
        updateTabCount(count);
    }

    public final void updateTabCount(int count) {
        CrashReporter.reportInfo("UnJoinedTab", "updateTabCount: " + count);
        setTitle(new StringBuilder().append(AppUtils.getContext().getString(R.string.velsaren_participant_list_option_absent))
                .append("(").append(count).append(")"));
    }
}
