/*
 * Wraps one public, mutable string that the constructor sets.
 */
package feedback2;

public class TextHolderG {
    public String text;

    public TextHolderG(String text) {
        this.text = text;
    }
}
