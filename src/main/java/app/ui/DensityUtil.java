package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * dp/sp and pixel conversions for the meeting screens; the forms without a context use the
 * system display metrics. Results are rounded to the nearest pixel.
 */
public final class DensityUtil {
    private DensityUtil() {
    }

    private static DisplayMetrics metrics(Context context) {
        return context == null ? Resources.getSystem().getDisplayMetrics()
                : context.getResources().getDisplayMetrics();
    }

    public static int dp2px(Context context, float dp) {
        return Math.round(dp * metrics(context).density);
    }

    public static int dp2px(float dp) {
        return dp2px(null, dp);
    }

    public static int dpToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dpToPx(float dp) {
        return dp2px(null, dp);
    }

    public static int dipToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dipToPx(float dp) {
        return dp2px(null, dp);
    }

    public static int dip2px(float dp) {
        return dp2px(null, dp);
    }

    public static int dp2pxWithContext(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int sp2px(Context context, float sp) {
        return Math.round(sp * metrics(context).scaledDensity);
    }

    public static int spToPx(Context context, float sp) {
        return sp2px(context, sp);
    }

    public static int pxToSp(Context context, float px) {
        return Math.round(px / metrics(context).scaledDensity);
    }
}
