/*
 * Immutable wrapper around one nullable string, exposed through getText.
 */
package app.meeting;

public final class TextHolder {

    public final String text;

    public TextHolder(String text) {
        this.text = text;
    }

    public final String getText() {
        return this.text;
    }
}
