/*
 * Maps a signal level to a top-bar signal drawable, choosing the larger variants when isFree is
 * true.
 */
package app.avatar;

import androidx.annotation.DrawableRes;

import com.huawei.hwmsdk.R;

public class SignalIconUtil {
    /**
     * 根据信号强度获取图标
     */
    @DrawableRes
    public static int getSignalIcon(int level) {
        // Always returns the normal-size icons.
        return getSignalIconByMode(level, false);
    }

    /**
     * 根据信号强度获取图标
     */
    @DrawableRes
    public static int getSignalIconByMode(int level, boolean isFree) {
        // Starts from the five-bar icon, so any level outside 0 to 4, such as 7 or -1, falls to
        // the default branch and shows five bars.
        int resId = isFree ? R.drawable.velsaren_topbar_img_signal_five_big
                : R.drawable.velsaren_topbar_img_signal_five;
        switch (level) {
            // Levels 0 and 1 share the two-bar icon, since there is no one-bar icon. From level 2
            // upward, each level shows level plus one bars.
            case 0:
            case 1:
                resId = isFree ? R.drawable.velsaren_topbar_img_signal_two_big
                        : R.drawable.velsaren_topbar_img_signal_two;
                break;
            case 2:
                resId = isFree ? R.drawable.velsaren_topbar_img_signal_three_big
                        : R.drawable.velsaren_topbar_img_signal_three;
                break;
            case 3:
                resId = isFree ? R.drawable.velsaren_topbar_img_signal_four_big
                        : R.drawable.velsaren_topbar_img_signal_four;
                break;
            case 4:
                resId = isFree ? R.drawable.velsaren_topbar_img_signal_five_big
                        : R.drawable.velsaren_topbar_img_signal_five;
                break;
            default:
                break;
        }
        return resId;
    }
}
