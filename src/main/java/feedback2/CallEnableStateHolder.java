package feedback2;

/** Sticky event: whether calls are enabled for the logged-in user. */
public class CallEnableStateHolder {
    public final boolean enabled;

    public CallEnableStateHolder(boolean enabled) {
        this.enabled = enabled;
    }
}
