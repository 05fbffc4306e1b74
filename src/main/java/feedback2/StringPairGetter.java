/*
 * Holds two public strings, but only second has a getter.
 */
package feedback2;

public class StringPairGetter {
    public String second;
    public String first;

    /**
     * Sets only second and leaves first null.
     */
    public StringPairGetter(String second) {
        this.second = second;
    }

    public StringPairGetter(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public String getSecond() {
        return second;

    }
}
