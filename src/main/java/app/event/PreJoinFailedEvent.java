package app.event;

/**
 * Event: joining failed before the conference came up; the in-meeting conference part then shows
 * the join error even while a conference or call still exists.
 */
public class PreJoinFailedEvent {
}
