/*
 * Mutable holder for a pair of strings, first and second, which can be read or set through the
 * public fields or through the getters and setters.
 */
package conference.model;

public class AccountInfo {
    public String first;
    public String second;

    public String getSecond() {

        return second;
    }

    public String getFirst() {

        return first;
    }

    public void setSecond(String second) {
        this.second = second;
    }

    public void setFirst(String first) {
        this.first = first;
    }
}
