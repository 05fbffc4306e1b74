// Stand-in for the chat kit's UserProfileManager (easeui ext module, not in the tree): updates the
// signed-in user's profile in the IM user store and the kit's model.
package com.hyphenate.easeui.ext.common.model;

import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMUserInfo;

public class UserProfileManager {
    private final IMModel model;

    public UserProfileManager(IMModel model) {
        this.model = model;
    }

    public void updateUserAvatar(String avatarUrl) {
        model.setCurrentUserAvatar(avatarUrl);
        EMClient.getInstance().userInfoManager().updateOwnInfoByAttribute(EMUserInfo.EMUserInfoType.AVATAR_URL, avatarUrl,
                new EMValueCallBack<String>() {
                    @Override
                    public void onSuccess(String value) {
                    }

                    @Override
                    public void onError(int error, String errorMsg) {
                    }
                });
    }
}
