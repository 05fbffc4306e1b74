/*
 * Wraps one public, mutable int value that the constructor sets.
 */
package feedback2;

public class IntValueHolderB {
    public int value;

    public IntValueHolderB(int value) {
        this.value = value;
    }
}
