// Stand-in for the Hyphenate IM SDK's EMPushManager: the users and groups whose pushes are off.
package com.hyphenate.chat;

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

    public synchronized List<String> getNoPushGroups() {
        return new ArrayList<>(noPushGroups);
    }
}
