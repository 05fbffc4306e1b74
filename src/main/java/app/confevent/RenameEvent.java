package app.confevent;

/**
 * Posted on the EventBus when the host allows or forbids participants to rename themselves.
 */
public class RenameEvent {
    private final boolean allow;

    public RenameEvent(boolean allow) {
        this.allow = allow;
    }

    public boolean isAllow() {
        return allow;
    }
}
