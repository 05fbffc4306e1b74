// Stand-in for the chat kit's GroupHelper (easeui ext module, not in the tree): the signed-in
// user's role in a group.
package com.hyphenate.easeui.ext.section.group;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;

public class GroupHelper {
    public static boolean isOwner(EMGroup group) {
        String me = EMClient.getInstance().getCurrentUser();
        return group != null && me != null && me.equals(group.getOwner());
    }

    public static boolean isAdmin(EMGroup group) {
        String me = EMClient.getInstance().getCurrentUser();
        return group != null && me != null && group.getAdminList().contains(me);
    }
}
