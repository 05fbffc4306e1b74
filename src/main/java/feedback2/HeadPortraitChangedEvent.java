package feedback2;

/** Event: the logged-in user's head portrait changed. */
public class HeadPortraitChangedEvent {
    public final boolean changed;

    public HeadPortraitChangedEvent(boolean changed) {
        this.changed = changed;
    }
}
