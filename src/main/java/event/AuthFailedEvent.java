package event;

/** Event: an automatic login was refused (wrong password, unknown user or app id). */
public class AuthFailedEvent extends feedback2.AddInfo {
    public final boolean failed;

    public AuthFailedEvent(boolean failed) {
        this.failed = failed;
    }
}
