package feedback2;

/** Sticky event: the login's authentication server address. */
public class ServerUriHolder {
    public final String text;

    public ServerUriHolder(String text) {
        this.text = text;
    }
}
