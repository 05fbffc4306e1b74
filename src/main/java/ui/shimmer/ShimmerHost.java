/*
 * Callbacks a shimmer drawable needs from its host: colour, redraw and value state.
 */
package ui.shimmer;

import android.graphics.Paint;

public interface ShimmerHost {
    void setRectColor(Paint paint);

    void invalidate();

    boolean valueSet();
}
