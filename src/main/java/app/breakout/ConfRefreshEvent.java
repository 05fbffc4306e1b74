package app.breakout;

/**
 * Posted on the EventBus when the breakout rooms' attendees change, so the breakout list refreshes.
 */
public class ConfRefreshEvent {
}
