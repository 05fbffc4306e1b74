/*
 * Puts an account's letter avatar into an image view and falls back to the given drawable resource
 * when the account lacks a full or display name; a null view is ignored.
 */
package app.ui;

import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import app.avatar2.AvatarDrawable;

public class AvatarBinder {
    public static void bindAvatar(int hwAccountId, ImageView avatarImageView, @DrawableRes int defaultResId) {
        if (avatarImageView == null) {
            return;
        }

        AvatarDrawable drawable = AvatarFactory.createAvatar(hwAccountId, true);
        if (drawable != null) {
            avatarImageView.setImageDrawable(drawable);
        } else {
            avatarImageView.setImageResource(defaultResId);
        }
    }
}
