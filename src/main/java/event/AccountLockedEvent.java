package event;

/** Event: an automatic login found the account locked. */
public class AccountLockedEvent extends feedback2.UpdateInfo {
    public final boolean failed;

    public AccountLockedEvent(boolean failed) {
        this.failed = failed;
    }
}
