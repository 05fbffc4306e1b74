package feedback2;

/**
 * Event: the data conference was joined on a request that came in while joining; the meeting
 * screen then stops its own share.
 */
public class ConfJoinedEvent {
}
