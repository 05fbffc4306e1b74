/*
 * Holds three ints with chaining setters, each starting at 0.
 */
package app.confinfo;

/**
 * 三元组
 */

public class IntTriple {
    /**
     * No constructor sets values, so the setters or direct field access are the only ways to fill
     * them.
     */
    public int first;
    public int second;
    public int third;

    public int getThird() {
        return third;
    }

    public int getFirst() {
        return first;
    }

    public int getSecond() {
        return second;
    }

    public IntTriple setThird(int third) {
        this.third = third;
        return this;
    }

    public IntTriple setFirst(int first) {
        this.first = first;
        return this;
    }

    public IntTriple setSecond(int second) {
        this.second = second;
        return this;
    }
}
