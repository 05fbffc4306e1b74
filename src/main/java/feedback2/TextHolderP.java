/*
 * Wraps one public, mutable string that the constructor sets.
 */
package feedback2;

public class TextHolderP {
    public String text;

    public TextHolderP(String text) {
        this.text = text;
    }

}
