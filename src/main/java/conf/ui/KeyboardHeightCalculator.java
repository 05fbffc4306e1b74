/*
 * Estimates the soft keyboard height on tablets. A height saved in shared preferences for the
 * current orientation wins; otherwise a fraction of the screen height is used. Orientation comes
 * from isPortrait, which treats magic-window mode as landscape. Screen heights and derived heights
 * are cached in instance fields after the first positive value, and no code here clears them, so
 * later calls reuse the first measurement.
 */
package conf.ui;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.annotation.NonNull;

import app.conference.util.AppUtils;
import app.util3.DeviceUtil;
import app.util3.PreferenceUtils;
import app.util3.ScreenLayoutUtils;

/**
 * 计算软键盘高度的方法
 */
public class KeyboardHeightCalculator implements KeyboardHeightSource{
    public static final String PREFERENCE_KEYBOARD_HEIGHT_PORTRAIT =
            "soft_board_height_portrait";

    public static final String PREFERENCE_KEYBOARD_HEIGHT_LANDSCAPE =
            "soft_board_height_landscape";

    private static final int EACH_QUATER = 4;

    public int cachedScreenHeight;

    public int cachedScreenHeightAlt;

    public int cachedPortraitKeyboardHeight;

    public int cachedLandscapeKeyboardHeight;

    /**
     * A missing activity, resources or configuration all default to portrait.
     */
    public static boolean isPortrait(Activity activity) {
        if (null == activity) {
            return true;
        }
        if (ScreenLayoutUtils.isMagicWindowMode(activity)) {
            // 魔法窗模式下返回false，方便键盘高度计算
            return false;
        }
        Resources resources = activity.getResources();
        if (null == resources) {
            return true;
        }
        Configuration configuration = resources.getConfiguration();
        if (null == configuration) {
            return true;
        }
        return Configuration.ORIENTATION_PORTRAIT == configuration.orientation;
    }

    @Override
    public int getKeyboardHeight(@NonNull Activity activity) {
        // Despite @NonNull, a null activity is handled: the fallback is a quarter of the longer
        // screen side, e.g. 1080 x 2400 gives 2400 >> 2 = 600, unless the portrait preference is
        // non-zero.
        if (null == activity) {
            int width = DeviceUtil.getScreenWidth();
            int height = DeviceUtil.getScreenHeight();
            int defalutHeight = Math.max(width, height) >> 2;
            int cachedSoftBoardHeight =
                    getPreferenceInt(PREFERENCE_KEYBOARD_HEIGHT_PORTRAIT);
            return 0 == cachedSoftBoardHeight ? defalutHeight : cachedSoftBoardHeight;
        }
        if (isPortrait(activity)) {
            int cachedSoftBoardHeight =
                    getPreferenceInt(PREFERENCE_KEYBOARD_HEIGHT_PORTRAIT);
            // The height is computed even when a preference is set, which fills the cache; a
            // stored 0 means no saved height.
            int calculateSoftBoardHeight =
                    getPortraitKeyboardHeight(activity);
            return 0 == cachedSoftBoardHeight ? calculateSoftBoardHeight : cachedSoftBoardHeight;
        }
        int cachedSoftBoardHeight =
                getPreferenceInt(PREFERENCE_KEYBOARD_HEIGHT_LANDSCAPE);
        int calculateSoftBoardHeight =
                getLandscapeKeyboardHeight(activity);
        return 0 == cachedSoftBoardHeight ? calculateSoftBoardHeight : cachedSoftBoardHeight;
    }

    public final int getLandscapeKeyboardHeight(@NonNull Activity activity) {
        if (cachedLandscapeKeyboardHeight > 0) {
            return cachedLandscapeKeyboardHeight;
        }

        // 横屏时键盘高度取屏幕高度的3/8
        int allHeight = getCachedScreenHeightAlt(activity);
        // Multiplication binds tighter than the shift, so this is (h * 3) >> 3; a 1600 px screen
        // gives 4800 >> 3 = 600.
        cachedLandscapeKeyboardHeight = allHeight * 3 >> 3;
        return cachedLandscapeKeyboardHeight;
    }

    public final int getPortraitKeyboardHeight(@NonNull Activity activity) {
        if (cachedPortraitKeyboardHeight > 0) {
            return cachedPortraitKeyboardHeight;
        }

        int allHeight = getCachedScreenHeight(activity);
        // A quarter of the screen height with integer truncation, e.g. 1600 / 4 = 400.
        cachedPortraitKeyboardHeight = allHeight / EACH_QUATER;
        return cachedPortraitKeyboardHeight;
    }


    public final int getCachedScreenHeightAlt(@NonNull Activity activity) {
        if (cachedScreenHeightAlt > 0) {
            return cachedScreenHeightAlt;
        }
        // Both caches read the same screen height; a non-positive reading is not kept and is read
        // again on the next call.
        cachedScreenHeightAlt = DeviceUtil.getScreenHeight();
        return cachedScreenHeightAlt;
    }

    public final int getCachedScreenHeight(@NonNull Activity activity) {
        if (cachedScreenHeight > 0) {
            return cachedScreenHeight;
        }
        cachedScreenHeight = DeviceUtil.getScreenHeight();
        return cachedScreenHeight;
    }

    public final int getPreferenceInt(String keyboardHeightPortrait) {
        // The argument is the preference key and is used for both orientations; 0 is returned when
        // the key is absent.
        return PreferenceUtils.getInt("mjet_preferences",
                keyboardHeightPortrait, 0, AppUtils.getApplication());
    }
}
