// Stand-in for the Hyphenate IM SDK's EMPushManager: the users and groups whose pushes are off.
package com.hyphenate.chat;

import com.hyphenate.EMError;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.List;

public class EMPushManager {
    private final List<String> noPushUsers = new ArrayList<>();
    private final List<String> noPushGroups = new ArrayList<>();

    EMPushManager() {
    }

    public synchronized List<String> getNoPushUsers() {
        return new ArrayList<>(noPushUsers);
    }

    /** Turns pushes off (noPush) or on for the users' messages. */
    public synchronized void updatePushServiceForUsers(List<String> userIds, boolean noPush) throws HyphenateException {
        if (EMClient.getInstance().getCurrentUser() == null) {
            throw new HyphenateException(EMError.USER_NOT_LOGIN, "not logged in");
        }
        for (String id : userIds) {
            noPushUsers.remove(id);
            if (noPush) {
                noPushUsers.add(id);
            }
        }
    }

    public synchronized List<String> getNoPushGroups() {
        return new ArrayList<>(noPushGroups);
    }
}
