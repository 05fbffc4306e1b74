/*
 * Callback that receives two conference attendees picked together as a pair.
 */
package chat.view;

import conf.chat.ConfAttendee;

public interface PairSelectionListener {
    void onPairSelected(ConfAttendee first, ConfAttendee second);
}
