package watch;

/**
 * Event: the user is watching themself; the meeting page refreshes its watched streams.
 */
public class GeneralWatchSelfEvent {
}
