package feedback2;

/** Sticky event: the login's push server address. */
public class PushUrlHolder {
    public final String text;

    public PushUrlHolder(String text) {
        this.text = text;
    }
}
