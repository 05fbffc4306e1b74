package app.listener;

import app.confinfo.ConfSummary;

/** Lets the app give the address guests join a conference with; null leaves the SDK's own. */
public interface ConfMeetingListener {
    default String getGuestJoinUri(ConfSummary confSummary) {
        return null;
    }
}
