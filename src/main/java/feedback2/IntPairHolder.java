/*
 * Holds two public, mutable int values, first and second, set together.
 */
package feedback2;

public class IntPairHolder {
    public int first;
    public int second;

    public IntPairHolder(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
