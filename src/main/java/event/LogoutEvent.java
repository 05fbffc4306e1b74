package event;

/** Event: the meeting account logged out and its state was reset. */
public class LogoutEvent {
}
