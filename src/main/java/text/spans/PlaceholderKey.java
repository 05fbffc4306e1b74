/*
 * Stateless span feature used as a marker; it holds no data.
 */
package text.spans;

public final class PlaceholderKey implements SpanFeature {
    public PlaceholderKey() {
    }
}
