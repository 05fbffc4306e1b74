package feedback2;

/** Sticky event: the login allows calls. */
public class CallEnabledHolder {
    public final boolean enabled;

    public CallEnabledHolder(boolean enabled) {
        this.enabled = enabled;
    }
}
