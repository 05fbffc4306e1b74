/*
 * Wraps one public, mutable string that the constructor sets.
 */
package feedback2;

public class TextHolderM {
    public String text;

    public TextHolderM(String text) {
        this.text = text;
    }
}
