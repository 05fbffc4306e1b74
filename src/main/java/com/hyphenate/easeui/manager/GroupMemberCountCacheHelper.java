/*
 * Keeps group member counts in a process-wide singleton map keyed by conversation ID; nothing is
 * persisted, and a missing count reads as -1.
 */
package com.hyphenate.easeui.manager;

import android.text.TextUtils;

import java.util.HashMap;

/**
 * 群聊会话成员数cache，每个群聊会话对应其成员数
 */
public class GroupMemberCountCacheHelper {
    private static GroupMemberCountCacheHelper instance;
    public static int showUnReadMemberNum = 500;
    private HashMap<String, Integer> cacheList = null;

    private GroupMemberCountCacheHelper() {
        cacheList = new HashMap<>();
    }

    /**
     * The synchronized method keeps two threads from creating two instances.
     */
    public synchronized static GroupMemberCountCacheHelper getInstance() {
        if (instance == null) {
            instance = new GroupMemberCountCacheHelper();
        }
        return instance;
    }

    /**
     * Returns -1 for an empty ID, an empty map or an ID with no entry, which lets callers tell an
     * unknown count from a real 0.
     */
    public int getGroupMemberCount(String conversationId) {
        if (cacheList.isEmpty() || TextUtils.isEmpty(conversationId)) {
            return -1;
        }
        if (cacheList.get(conversationId) == null) {
            return -1;
        }
        return cacheList.get(conversationId);
    }

    public void putGroupMemberCount(String conversationId, int memberCount) {
        // Empty or null IDs are ignored rather than stored under an empty key.
        if (TextUtils.isEmpty(conversationId)) {
            return;
        }
        cacheList.put(conversationId, memberCount);
    }
}
