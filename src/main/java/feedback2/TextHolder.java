/*
 * Wraps one public, mutable string that the constructor sets.
 */
package feedback2;

public class TextHolder {
    public String text;

    public TextHolder(String text) {
        this.text = text;
    }
}
