/*
 * Wraps one public, mutable int value that the constructor sets.
 */
package feedback2;

public class IntValueHolder {
    public int value;

    public IntValueHolder(int value) {
        this.value = value;
    }
}
