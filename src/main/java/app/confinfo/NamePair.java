/*
 * Holds two strings, first and second, with getters only.
 */
package app.confinfo;

public class NamePair {
    public String first;
    public String second;

    public String getSecond() {
        return second;
    }

    public String getFirst() {
        return first;
    }
}
