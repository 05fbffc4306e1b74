/*
 * Supplies the soft keyboard height, using 3/8 of the screen height as a floor. It keeps the value
 * in a static cache and in the "mjet_preferences" store.
 */
package conf.ui;

import app.conference.util.AppUtils;
import app.util3.DeviceUtil;
import app.util3.PreferenceUtils;

public class SoftBoardHeight {
    /**
     * Example: screen height 2000 gives 6000 >> 3 = 750, and halfDefaultHeight is 375.
     */
    public static int defaultHeight = (3 * DeviceUtil.getScreenHeight()) >> 3;
    public static int halfDefaultHeight = defaultHeight >> 1;
    public static int cachedHeight;

    public static int getSoftBoardHeight() {
        // Once non-zero, the cache is returned and the preference is not read again.
        if (cachedHeight != 0) {
            return cachedHeight;
        }

        cachedHeight = PreferenceUtils.getInt("mjet_preferences", "softBoardHeight", 0,
            AppUtils.getApplication());

        // A missing preference (0) or any stored value below the default is replaced by the
        // default and written back.
        if (defaultHeight > cachedHeight) {
            cachedHeight = defaultHeight;
            PreferenceUtils.saveIntValue("mjet_preferences", "softBoardHeight", defaultHeight,
                AppUtils.getApplication());
        }

        return cachedHeight;
    }
}
