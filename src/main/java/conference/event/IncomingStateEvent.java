package conference.event;

/**
 * Event: an incoming conference invitation started (true) or ended (false); ConfUIConfig posts it
 * whenever its invite state changes.
 */
public class IncomingStateEvent {
    public final boolean incoming;

    public IncomingStateEvent(boolean incoming) {
        this.incoming = incoming;
    }
}
