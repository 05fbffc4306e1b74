/*
 * Holds three public strings, set at once by the full constructor or one at a time through
 * setters.
 */
package feedback2;

public class TripleHolder {

    public String first;
    public String second;
    public String third;

    /**
     * Leaves all three fields null until the setters fill them.
     */
    public TripleHolder() {
    }

    public TripleHolder(String first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public void setSecond(String second) {
        this.second = second;
    }

    public void setThird(String third) {
        this.third = third;
    }

    public void setFirst(String first) {
        this.first = first;
    }
}
