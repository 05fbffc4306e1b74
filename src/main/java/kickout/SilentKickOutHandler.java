/*
 * Kick-out handler whose hook does nothing: only the inherited leave and logout steps run.
 */
package kickout;

import androidx.annotation.Nullable;

import feedback2.KickoutInfo;

/**
 * 被踢下线静默处理者实现
 */
public class SilentKickOutHandler extends AbstractKickOutHandler {

    @Override
    public void onKickedOut(@Nullable KickoutInfo info) {
        // do nothing
    }
}
