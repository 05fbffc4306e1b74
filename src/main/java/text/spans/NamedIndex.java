/*
 * Span feature pairing a name with an integer index, both fixed at construction.
 */
package text.spans;

/**
 * 带名字的索引
 */
public final class NamedIndex implements SpanFeature {
    public final int index;
    public final String name;

    public NamedIndex(String name, int index) {
        this.name = name;
        this.index = index;
    }
}
