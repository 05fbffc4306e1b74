// Stand-in for the chat kit's EaseUserProfileProvider (easeui, not in the tree): where the kit
// gets a user's name and avatar.
package com.hyphenate.easeui.provider;

import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMUserInfo;
import com.hyphenate.easeui.domain.EaseUser;

import java.util.Map;

public interface EaseUserProfileProvider {
    EaseUser getUser(String username);

    void fetchUserInfoById(String username, EMValueCallBack<Map<String, EMUserInfo>> callBack);
}
