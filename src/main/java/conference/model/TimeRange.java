/*
 * Integer start and end pair.
 */
package conference.model;

public class TimeRange {
    public int start;
    public int end;

    /**
     * Takes end first and start second, the reverse of the field order; TimeRange(10, 2) gives
     * start 2 and end 10.
     */
    public TimeRange(int end, int start) {
        this.start = start;
        this.end = end;
    }

    public TimeRange() {

    }

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }

    public void setStart(int start) {
        this.start = start;
    }
}
