/*
 * Callback that MeetingStateManager notifies with each ConfSummary it stores.
 */
package meeting;

import app.confinfo.ConfSummary;

public interface MeetingInfoListener {
    void onConfInfoChanged(ConfSummary confSummary);
}
