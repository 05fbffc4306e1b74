/*
 * Wraps one public, mutable string, also read through getText.
 */
package feedback2;

public class TextGetterHolderZ {
    public String text;

    public TextGetterHolderZ(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
