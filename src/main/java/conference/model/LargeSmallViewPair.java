package conference.model;

/**
 * One value for the large view and one for the small view of the same display layer.
 */
public class LargeSmallViewPair<T> {

    public T large;

    public T small;

    public T getLarge() {
        return large;
    }

    public void setLarge(T large) {
        this.large = large;
    }

    public T getSmall() {
        return small;
    }

    public void setSmall(T small) {
        this.small = small;
    }
}
