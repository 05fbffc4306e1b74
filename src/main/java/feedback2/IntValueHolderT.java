/*
 * Wraps one public, mutable int value that the constructor sets.
 */
package feedback2;

public class IntValueHolderT {
    public int value;

    public IntValueHolderT(int value) {
        this.value = value;
    }
}
