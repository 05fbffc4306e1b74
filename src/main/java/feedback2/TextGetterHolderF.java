/*
 * Wraps one public, mutable string, also read through getText.
 */
package feedback2;

public class TextGetterHolderF {
    public String text;

    public TextGetterHolderF(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
