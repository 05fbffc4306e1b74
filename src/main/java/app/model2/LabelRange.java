/*
 * Plain holder of an int label, an int length and a String offset, with getters.
 */
package app.model2;

public class LabelRange {
    public int label;
    public int length;
    public String offset;

    public int getLabel() {
        return label;
    }

    public int getLength() {
        return length;
    }

    public String getOffset() {
        return offset;
    }
}
