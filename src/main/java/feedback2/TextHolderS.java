/*
 * Wraps one public, mutable string that the constructor sets.
 */
package feedback2;

public class TextHolderS {
    public String text;

    public TextHolderS(String text) {
        this.text = text;
    }
}
