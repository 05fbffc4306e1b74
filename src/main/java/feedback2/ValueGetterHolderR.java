/*
 * Wraps one public, mutable int value, also read through getValue.
 */
package feedback2;

public class ValueGetterHolderR {
    public int value;

    public ValueGetterHolderR(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
