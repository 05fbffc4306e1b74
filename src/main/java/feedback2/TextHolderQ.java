/*
 * Wraps one public, mutable string that the constructor sets.
 */
package feedback2;

public class TextHolderQ {
    public String text;

    public TextHolderQ(String text) {
        this.text = text;
    }
}
