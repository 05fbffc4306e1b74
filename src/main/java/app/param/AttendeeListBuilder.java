/*
 * Collects an attendee detail list and a limit through chained setters, each storing its value and
 * returning this same builder.
 */
package app.param;

import app.confinfo.AttendeeDetail;

import java.util.List;

public class AttendeeListBuilder {
    public List<AttendeeDetail> attendees;
    public int limit;

    public AttendeeListBuilder setAttendees(List<AttendeeDetail> attendees) {
        this.attendees = attendees;
        return this;
    }

    public AttendeeListBuilder setLimit(int limit) {
        this.limit = limit;
        return this;
    }
}
