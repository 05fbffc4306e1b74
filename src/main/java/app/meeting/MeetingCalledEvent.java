package app.meeting;

/**
 * Posted on the EventBus when an incoming meeting call is shown, just before the called screen
 * opens.
 */
public final class MeetingCalledEvent {
}
