package feedback2;

/** Sticky event: the logged-in user's own contact details were updated. */
public class MyInfoUpdatedEvent {
    public final boolean updated;

    public MyInfoUpdatedEvent(boolean updated) {
        this.updated = updated;
    }
}
