package event;

/** Event: an automatic login found the account locked. */
public class AccountLockedEvent {
    public final boolean failed;

    public AccountLockedEvent(boolean failed) {
        this.failed = failed;
    }
}
