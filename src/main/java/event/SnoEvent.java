package event;

/**
 * Event: the add-attendee page finished the selection with this request id; ConfUI's default
 * contact selector waits for it (sticky) and answers the matching request.
 */
public class SnoEvent {
    public final int requestId;

    public SnoEvent(int requestId) {
        this.requestId = requestId;
    }

    public int getRequestId() {
        return requestId;
    }
}
