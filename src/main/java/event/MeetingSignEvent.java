package event;

/**
 * Event: the user signed in to the meeting with this id (posted after a scanned sign-in
 * succeeds); the meeting's screen then shows it as signed.
 */
public class MeetingSignEvent {
    public final String meetingId;

    public MeetingSignEvent(String meetingId) {
        this.meetingId = meetingId;
    }

    public String getMeetingId() {
        return meetingId;
    }
}
