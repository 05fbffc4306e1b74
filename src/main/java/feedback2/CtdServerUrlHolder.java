package feedback2;

/** Sticky event: the login's click-to-dial server address. */
public class CtdServerUrlHolder {
    public final String text;

    public CtdServerUrlHolder(String text) {
        this.text = text;
    }
}
