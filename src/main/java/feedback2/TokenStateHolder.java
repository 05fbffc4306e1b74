package feedback2;

/** Sticky event: the login's access token, which LoginInfoCache waits for. */
public class TokenStateHolder {
    public final String text;

    public TokenStateHolder(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
