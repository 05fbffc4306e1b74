/*
 * Holds an integer code paired with a text label, both set once by the constructor.
 */
package app.util2;

public class LabeledCode {
    public String label;
    public int code;

    public LabeledCode(int code, String label) {
        this.code = code;
        this.label = label;
    }

    public String getLabel() {
        return this.label;
    }

    public int getCode() {
        return this.code;
    }
}
