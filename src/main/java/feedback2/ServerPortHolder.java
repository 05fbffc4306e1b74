package feedback2;

/** Sticky event: the login's authentication server port, which LoginInfoCache waits for. */
public class ServerPortHolder {
    public final int value;

    public ServerPortHolder(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
