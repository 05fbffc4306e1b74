/*
 * Plain holder of a text string with int start and end positions, with getters.
 */
package app.model2;

public class TextSpan {
    public int end;
    public int start;
    public String text;

    public String getText() {
        return text;
    }

    public int getEnd() {
        return end;
    }

    public int getStart() {
        return start;
    }
}
