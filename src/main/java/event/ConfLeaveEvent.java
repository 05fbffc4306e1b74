package event;

/**
 * Event: the data conference was left while a share was being received; the share screen then
 * tells the user the share can no longer be received.
 */
public class ConfLeaveEvent {
}
