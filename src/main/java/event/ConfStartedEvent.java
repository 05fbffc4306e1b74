package event;

/**
 * Event (sticky): the meeting screen has started for the current conference.
 */
public class ConfStartedEvent {
}
