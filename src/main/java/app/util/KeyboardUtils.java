/*
 * Shows, hides and checks the soft keyboard through the application's InputMethodManager.
 * Visibility is inferred from window geometry, net of the navigation bar height, and the show and
 * toggle helpers act only after that check.
 */
package app.util;

import android.content.Context;
import android.graphics.Rect;
import android.os.IBinder;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

/**
 * 软键盘辅助类
 */
public class KeyboardUtils {

    /**
     * 隐藏键盘
     */
    public static void hideSoftInput(IBinder window) {

        InputMethodManager listener = (InputMethodManager) AppManager.getApplication()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // If the input method service is missing, this helper and the two below silently do
        // nothing.
        if (listener == null) return;
        listener.hideSoftInputFromWindow(window, 0);
    }


    /**
     * 显示键盘
     */
    public static void showSoftInputIfHidden(Window window) {

        InputMethodManager listener = (InputMethodManager) AppManager.getApplication()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (listener == null) return;
        if (!isKeyboardVisible(window)) listener.toggleSoftInput(0, 0);
    }


    /**
     * 切换键盘状态
     */
    public static void toggleSoftInputIfHidden(Window window) {

        InputMethodManager listener = (InputMethodManager) AppManager.getApplication()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (listener == null) return;
        // Toggles only while the keyboard is visible, so this call closes an open keyboard and
        // leaves a closed one alone.
        if (isKeyboardVisible(window)) listener.toggleSoftInput(0, 0);
    }

    /**
     * 键盘是否显示
     */
    public static boolean isKeyboardVisible(Window window) {

        View rootView = window.getDecorView();
        int DecorViewInvisibleHeight = rootView.getHeight();

        Rect outRect = new Rect();
        rootView.getWindowVisibleDisplayFrame(outRect);
        int DecorViewDisplayHeight = outRect.bottom;

        // Example: a decor height of 2340, a visible bottom of 2214 and a 126 px bar give 0, so
        // false; an open keyboard that lowers the bottom to 1400 gives 814, so true.
        return (DecorViewInvisibleHeight - DecorViewDisplayHeight - getNavigationBarHeight(window.getWindowManager())) > 0;
    }


    /**
     * 获取底部导航栏高度
     */
    public static int getNavigationBarHeight(WindowManager windowManager) {
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        int usableHeight = metrics.heightPixels;

        windowManager.getDefaultDisplay().getRealMetrics(metrics);
        int realHeight = metrics.heightPixels;
        // Real minus usable display height, e.g. 2400 - 2274 = 126; equal heights give 0.
        if (realHeight > usableHeight) {
            return realHeight - usableHeight;
        }
        return 0;
    }
}
