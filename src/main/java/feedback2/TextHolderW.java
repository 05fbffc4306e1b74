/*
 * Wraps one public, mutable string that the constructor sets.
 */
package feedback2;

public class TextHolderW {
    public String text;

    public TextHolderW(String text) {
        this.text = text;
    }
}
