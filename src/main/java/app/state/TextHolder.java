/*
 * Mutable box for one text String, reachable only through its public field.
 */
package app.state;

public class TextHolder {
    public String text;

    public TextHolder(String text) {
        this.text = text;
    }
}
