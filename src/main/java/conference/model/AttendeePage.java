/*
 * One page of attendee entities paired with a total count; total is stored as given and is not
 * derived from the list size.
 */
package conference.model;

import java.util.List;

public class AttendeePage {
    public List<ConfAttendeeEntity> attendees;
    public int total;

    public AttendeePage(List<ConfAttendeeEntity> attendees, int total) {
        this.attendees = attendees;
        this.total = total;
    }

    public List<ConfAttendeeEntity> getAttendees() {
        return attendees;
    }

    public int getTotal() {
        return total;
    }
}
