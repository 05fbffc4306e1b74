package feedback2;

/** Sticky event: the logged-in user's own contact details are about to change. */
public class MyInfoChangedEvent {
    public final boolean changed;

    public MyInfoChangedEvent(boolean changed) {
        this.changed = changed;
    }
}
