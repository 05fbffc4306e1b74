/*
 * Wraps one public, mutable int value that the constructor sets.
 */
package feedback2;

public class IntValueHolderQ {
    public int value;

    public IntValueHolderQ(int value) {
        this.value = value;
    }
}
