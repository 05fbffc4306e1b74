/*
 * Colour constants for the shimmer; LIGHT_GRAY is the gradient's end colour.
 */
package ui.shimmer;

import android.graphics.Color;

/**
 * 闪烁的颜色
 */
public class ShimmerColors {
    public static final int LIGHT_GRAY = Color.rgb(245, 245, 245);
}
