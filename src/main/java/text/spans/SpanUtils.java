package text.spans;

import android.text.Spannable;

public final class SpanUtils {
    private SpanUtils() {
    }

    public static void replaceSpan(Spannable spannable, Object span, int start, int end, int flags) {
        // In order to override the span, remove it first on the same range with same flags.
        Object[] linkSpans = spannable.getSpans(start, end, span.getClass());
        for (Object linkSpan : linkSpans) {
            // Only an exact match on start, end and flags is removed; overlapping spans of the
            // same class stay.
            if (spannable.getSpanStart(linkSpan) == start &&
                    spannable.getSpanEnd(linkSpan) == end &&
                    spannable.getSpanFlags(linkSpan) == flags) {
                spannable.removeSpan(linkSpan);
            }
        }
        spannable.setSpan(span, start, end, flags);
    }
}
