package text.spans;

/**
 * Marks the values a text span carries (a range, a named index, a placeholder key).
 */
public interface SpanFeature {
}
