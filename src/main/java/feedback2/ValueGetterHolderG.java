/*
 * Wraps one public, mutable int value, also read through getValue.
 */
package feedback2;

public class ValueGetterHolderG {
    public int value;

    public ValueGetterHolderG(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
