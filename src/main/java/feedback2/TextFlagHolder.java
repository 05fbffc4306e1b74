/*
 * Holds text plus an enabled flag that starts false and changes only through setEnabled or the
 * public field.
 */
package feedback2;

public class TextFlagHolder {
    public String getText() {
        return text;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean enabled;
    public String text;

    public TextFlagHolder(String text) {
        this.text = text;
    }
}
