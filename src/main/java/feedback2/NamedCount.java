/*
 * Pairs a name with an int count; only count has a getter.
 */
package feedback2;

public class NamedCount {
    public String name;
    public int count;

    public NamedCount(String name, int count) {
        this.name = name;
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
