/*
 * Holds two public, mutable strings, first and second, set together.
 */
package feedback2;

public class StringPair {
    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public String first;
    public String second;

}
