package event;

/**
 * Event: a call or a screen that hides the float window is active (true) or over (false).
 */
public class CallStateEvent {
    public final boolean active;

    public CallStateEvent(boolean active) {
        this.active = active;
    }

    public boolean isActive() {
        return active;
    }
}
