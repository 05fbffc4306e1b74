// Stand-in for the chat kit's FetchUserInfoList (easeui ext module, not in the tree): the users
// whose profile is still to be fetched.
package com.hyphenate.easeui.ext.common.utils;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class FetchUserInfoList {
    private static final FetchUserInfoList instance = new FetchUserInfoList();
    private final Set<String> userIds = new LinkedHashSet<>();

    public static FetchUserInfoList getInstance() {
        return instance;
    }

    public synchronized void addUserId(String userId) {
        if (userId != null && !userId.isEmpty()) {
            userIds.add(userId);
        }
    }

    /** The queued ids, emptying the queue. */
    public synchronized List<String> takeAll() {
        List<String> ids = new ArrayList<>(userIds);
        userIds.clear();
        return ids;
    }
}
