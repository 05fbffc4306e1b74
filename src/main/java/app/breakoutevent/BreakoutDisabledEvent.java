package app.breakoutevent;

/**
 * Posted on the EventBus when breakout rooms are disabled (or enabled again) in the conference.
 */
public class BreakoutDisabledEvent {
    public final boolean disabled;

    public BreakoutDisabledEvent(boolean disabled) {
        this.disabled = disabled;
    }
}
