/*
 * Holds a count and an optional list of strings in public fields.
 */
package feedback2;

import java.util.List;

public class CountListHolder {
    /**
     * Leaves items null, so callers check it before iterating.
     */
    public CountListHolder(int count) {
        this.count = count;
    }

    public int count;

    public CountListHolder(int count, List<String> items) {
        this.count = count;
        this.items = items;
    }

    public List<String> items;
}
