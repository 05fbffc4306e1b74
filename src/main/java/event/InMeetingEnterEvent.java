package event;

/**
 * Event: the user has entered the meeting screen.
 */
public class InMeetingEnterEvent {
}
