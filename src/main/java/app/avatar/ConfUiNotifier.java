/*
 * Makes the add-contact listener flush its pending attendees, but only when that listener is an
 * AddAttendeeHandle.
 */
package app.avatar;

import conf.contact.AddAttendeeHandle;

import app.dialog2.ConfUI;

public class ConfUiNotifier {
    /**
     * 刷新与会人列表
     */
    public static void notifyConfPageChanged() {
        if (ConfUI.getAddContactListener() instanceof AddAttendeeHandle) {
            ((AddAttendeeHandle) ConfUI.getAddContactListener()).flushPendingAttendees();
        }
    }
}
