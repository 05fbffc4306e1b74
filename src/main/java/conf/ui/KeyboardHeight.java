/*
 * Picks one keyboard-height strategy per process and forwards every query to it: tablets get the
 * screen-based calculator and other devices get the fixed default.
 */
package conf.ui;

import android.app.Activity;

import androidx.annotation.NonNull;

import app.conference.util.AppUtils;
import app.util3.ScreenLayoutUtils;

/**
 * 根据设备类型，选择不同的键盘高度处理方案
 *
 * 内容：
 * 1.手机：键盘高度为软件盘固定高度
 * 2.平板：按屏幕高度计算键盘高度
 */
public final class KeyboardHeight {
    public static KeyboardHeightSource sProvider;

    public static synchronized void initProvider() {
        // The provider is set only once; a value already present is kept, including one assigned
        // directly to the public field.
        if (null == sProvider) {
            if (ScreenLayoutUtils.isTablet(AppUtils.getApplication())) {
                sProvider = new KeyboardHeightCalculator();
            } else {
                sProvider = new KeyboardHeightDefault();
            }
        }
    }

    public static int getKeyboardHeight(@NonNull final Activity activity) {
        initProvider();
        return sProvider.getKeyboardHeight(activity);
    }


}
