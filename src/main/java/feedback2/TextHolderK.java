/*
 * Wraps one public, mutable string that the constructor sets.
 */
package feedback2;

public class TextHolderK {
    public String text;

    public TextHolderK(String text) {
        this.text = text;
    }
}
