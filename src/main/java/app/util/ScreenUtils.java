/*
 * Static helpers that read screen size, density and the status-bar dimension from a Context's
 * resources; each first checks that its Context argument is non-null.
 */
package app.util;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

/**
 * 屏幕相关辅助类
 */
public final class ScreenUtils {

    public static final ScreenUtils instance = new ScreenUtils();

    private ScreenUtils() {

    }

    /**
     * 获取屏幕宽度
     */
    public static final int getScreenWidth(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return context.getResources().getDisplayMetrics().widthPixels;
    }


    /**
     * 获取屏幕高度
     */
    public static final int getScreenHeight(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return context.getResources().getDisplayMetrics().heightPixels;
    }


    /**
     * dp转成px
     */
    public static final int dpToPx(Context context, float dp) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Adding 0.5 before truncating rounds positive values to the nearest integer: 10 dp at
        // density 2.75 gives 27.5 + 0.5 = 28 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 获取状态栏高度
     */
    public static final int getStatusBarHeight(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        int identifier = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // A zero identifier means the platform dimen was not found, so 0 is returned.
        return identifier > 0 ? context.getResources().getDimensionPixelSize(identifier) : 0;
    }

    /**
     * 获取屏幕高宽比
     */
    public static final float getScreenAspectRatio(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Height over width, e.g. 2400 / 1080 ≈ 2.22; because this is float division, a zero width
        // gives infinity rather than an exception.
        return (float) getScreenHeight(context) / (float) getScreenWidth(context);
    }
}
