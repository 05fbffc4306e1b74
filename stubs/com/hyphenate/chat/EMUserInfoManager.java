// Stand-in for the Hyphenate IM SDK's EMUserInfoManager: users' profile attributes kept in memory
// (no IM cloud behind it).
package com.hyphenate.chat;

import com.hyphenate.EMError;
import com.hyphenate.EMValueCallBack;

import java.util.HashMap;
import java.util.Map;

public class EMUserInfoManager {
    private final Map<String, EMUserInfo> users = new HashMap<>();

    EMUserInfoManager() {
    }

    synchronized void clear() {
        users.clear();
    }

    synchronized EMUserInfo userOf(String userId) {
        EMUserInfo info = users.get(userId);
        if (info == null) {
            info = new EMUserInfo(userId);
            users.put(userId, info);
        }
        return info;
    }

    /** The known users among userIds (the signed-in user is always known). */
    public void fetchUserInfoByAttribute(String[] userIds, EMUserInfo.EMUserInfoType[] types,
                                         EMValueCallBack<Map<String, EMUserInfo>> callback) {
        Map<String, EMUserInfo> result = new HashMap<>();
        String me = EMClient.getInstance().getCurrentUser();
        synchronized (this) {
            for (String id : userIds) {
                EMUserInfo info = id != null && id.equals(me) ? userOf(id) : users.get(id);
                if (info != null) {
                    result.put(id, info);
                }
            }
        }
        callback.onSuccess(result);
    }

    /** Sets one of the signed-in user's attributes; the result is the user's attributes as JSON. */
    public void updateOwnInfoByAttribute(EMUserInfo.EMUserInfoType type, String value, EMValueCallBack<String> callback) {
        String me = EMClient.getInstance().getCurrentUser();
        if (me == null) {
            callback.onError(EMError.USER_NOT_LOGIN, "not logged in");
            return;
        }
        String updated;
        synchronized (this) {
            EMUserInfo info = userOf(me);
            info.set(type, value);
            updated = info.toJson();
        }
        callback.onSuccess(updated);
    }
}
