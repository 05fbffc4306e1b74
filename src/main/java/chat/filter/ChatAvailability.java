/*
 * Chat counts as enabled only when cloud is enabled and the cached switch config's
 * getDisableWaitingRoomChat value is 0; any other value disables it.
 */
package chat.filter;

import config.cache.USGConfigCache;

import app.conference.util.AppUtils;

import app.init2.TupConfig;

public class ChatAvailability {
    public static boolean isChatEnabled() {
        if (!TupConfig.isCloudEnabled()) {
            return false;
        }
        return USGConfigCache.getInstance(AppUtils.getApplication()).getSwitchConfig()
                .getDisableWaitingRoomChat() == 0;
    }
}
