/*
 * Mutable box for one int; the field and getValue give the same value.
 */
package app.state;

public class IntHolder {
    public int value;

    public IntHolder(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
