/*
 * Holds two fixed integer tab indexes, 1 and 2, and static getters that return each one unchanged.
 */
package app.constants;

public final class TabIndex {

    public static final int FIRST = 0x01;
    public static final int SECOND = 0x02;

    public static final int getFirst() {
        return TabIndex.FIRST;
    }

    public static final int getSecond() {
        return TabIndex.SECOND;
    }


}
