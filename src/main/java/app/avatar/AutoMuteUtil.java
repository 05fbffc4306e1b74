/*
 * Reports auto-mute as enabled only when the cached switch config's disable value equals zero.
 */
package app.avatar;

import app.conference.util.AppUtils;
import config.cache.USGConfigCache;

public class AutoMuteUtil {
    /**
     * 是否开启自动静音
     */
    public static boolean isAutoMuteEnabled() {
        return USGConfigCache.getInstance(AppUtils.getApplication()).getSwitchConfig().getDisableAutoMute() == 0;
    }
}
