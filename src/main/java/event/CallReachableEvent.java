package event;

/**
 * Event (sticky): whether the called party of a call can be reached; the call screen tells the
 * user and hangs up when it cannot.
 */
public class CallReachableEvent {
    public final boolean reachable;

    public CallReachableEvent(boolean reachable) {
        this.reachable = reachable;
    }

    public boolean isReachable() {
        return reachable;
    }
}
