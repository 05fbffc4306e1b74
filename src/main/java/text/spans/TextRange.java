/*
 * Span feature for a text range; the indices stay mutable while length is fixed at construction.
 */
package text.spans;

/**
 * 文本区间
 */
public final class TextRange implements SpanFeature {
    public int startIndex;
    public int endIndex;
    public final int length;

    public TextRange(int startIndex, int endIndex, int length) {
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.length = length;
    }
}
