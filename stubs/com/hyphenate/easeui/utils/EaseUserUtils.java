// Stand-in for the chat kit's EaseUserUtils (easeui, not in the tree): a user's name and avatar
// from the kit's user provider, put on views.
package com.hyphenate.easeui.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.hyphenate.easeui.EaseIM;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.provider.EaseUserProfileProvider;

public class EaseUserUtils {
    public static EaseUser getUserInfo(String username) {
        EaseUserProfileProvider provider = EaseIM.getInstance().getUserProvider();
        return provider == null ? null : provider.getUser(username);
    }

    public static void setUserAvatarStyle(ImageView imageView) {
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
    }

    public static void setUserAvatarAndName(Context context, String username, ImageView avatar, TextView name) {
        EaseUser user = getUserInfo(username);
        name.setText(user != null ? user.getNickname() : username);
        String url = user == null ? null : user.getAvatar();
        if (TextUtils.isEmpty(url)) {
            avatar.setImageResource(R.drawable.im_default_avatar);
        } else {
            Glide.with(context).load(url).placeholder(R.drawable.im_default_avatar).error(R.drawable.im_default_avatar).into(avatar);
        }
    }

    public static void setUserAvatarAndNameNew(Context context, String username, ImageView avatar, TextView name) {
        setUserAvatarAndName(context, username, avatar, name);
    }
}
