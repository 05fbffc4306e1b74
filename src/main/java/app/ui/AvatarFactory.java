/*
 * Creates letter avatars either from an account id, whose names are looked up, or from an attendee
 * record; the application context supplies the resources.
 */
package app.ui;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.hwmsdk.model.result.AttendeeBaseInfo;

import app.avatar2.AvatarDrawable;
import app.conference.util.AppUtils;
import app.conference.util.DisplayNameUtil;

public class AvatarFactory {
    public static AvatarDrawable createAvatar(int hwAccountId, boolean requireDisplayName) {
        String fullName = DisplayNameUtil.getUserFullNameById(hwAccountId);
        String displayName = DisplayNameUtil.getUserDisplayNameById(hwAccountId);

        // With the flag set, a missing full or display name yields null so callers can show their
        // own default. Without it, an avatar is built anyway and falls back to the '#' glyph.
        if (requireDisplayName) {
            if (TextUtils.isEmpty(fullName) || TextUtils.isEmpty(displayName)) {
                return null;
            }
        }

        return new AvatarDrawable(AppUtils.getApplication(), fullName, displayName);
    }

    /**
     * This path makes no name check and always builds an avatar.
     */
    public static AvatarDrawable createAvatarFromInfo(@NonNull AttendeeBaseInfo user) {
        String fullName = DisplayNameUtil.getFullDisplayName(user);
        String displayName = DisplayNameUtil.getDisplayName(user);

        return new AvatarDrawable(AppUtils.getApplication(), fullName, displayName);
    }
}
