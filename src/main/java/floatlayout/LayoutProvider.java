package floatlayout;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.WindowManager;

import app.util3.ScreenLayoutUtils;

import floatwindow.FloatView;

/**
 * Builds the WindowManager layout params of one float window from its view's size. The window is
 * an overlay that takes no focus, placed from the top left corner at getX and getY; the float
 * window manager asks again after each orientation change.
 */
public abstract class LayoutProvider<T extends FloatView> {

    public final T floatView;

    public LayoutProvider(T floatView) {
        this.floatView = floatView;
    }

    public WindowManager.LayoutParams createLayoutParams(Context context) {
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.type = ScreenLayoutUtils.getOverlayWindowType();
        layoutParams.format = PixelFormat.RGBA_8888;
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
        layoutParams.gravity = Gravity.START | Gravity.TOP;
        layoutParams.width = floatView.getViewWidth();
        layoutParams.height = floatView.getViewHeight();
        layoutParams.x = getX(context, layoutParams.width);
        layoutParams.y = getY(context, layoutParams.height);
        return layoutParams;
    }

    /**
     * Left edge of the window.
     */
    public abstract int getX(Context context, int width);

    /**
     * Top edge of the window.
     */
    public abstract int getY(Context context, int height);

    /**
     * Right edge of the screen less the window's width and a 16 dp margin.
     */
    public final int alignRight(Context context, int width) {
        return Math.max(0, ScreenLayoutUtils.getWindowWidth(context) - width - ScreenLayoutUtils.dpToPx(context, 16));
    }

    /**
     * Below the status bar, with a margin of the given dp.
     */
    public final int belowStatusBar(Context context, float marginDp) {
        return ScreenLayoutUtils.getStatusBarHeight(context) + ScreenLayoutUtils.dpToPx(context, marginDp);
    }
}
