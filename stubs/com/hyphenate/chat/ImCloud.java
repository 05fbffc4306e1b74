// Stand-in for the IM cloud behind the Hyphenate SDK (no IM service here): the accounts' profiles
// (users and the office's channel accounts, such as app_work_conference), the groups with their
// members, and messages other accounts send (and may take back), delivered to the signed-in user at
// once or kept until the recipient signs in. It holds the history of messages: an archive it is
// seeded with and every message sent through it. The office stand-in seeds it from its own seed (ImHandlers).
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ImCloud {
    private static final List<EMMessage> waiting = new ArrayList<>();
    /** The messages the cloud holds, by id, in the order they came. */
    private static final Map<String, EMMessage> kept = new LinkedHashMap<>();

    private ImCloud() {
    }

    /** Forgets the accounts, groups and waiting messages (a new seed follows). */
    public static synchronized void reset() {
        EMClient client = EMClient.getInstance();
        client.userInfoManager().clear();
        client.groupManager().clear();
        waiting.clear();
        kept.clear();
    }

    /** Keeps a message in the history: one of the archive, or one sent through the cloud. */
    public static synchronized void keep(EMMessage message) {
        kept.put(message.getMsgId(), message);
    }

    /** Drops a message from the history: one its sender recalled. */
    static synchronized void forget(String msgId) {
        kept.remove(msgId);
    }

    /** Every message the history holds, oldest kept first. */
    public static synchronized List<EMMessage> history() {
        return new ArrayList<>(kept.values());
    }

    /** The history of the user's conversation with an account (a single chat) or of a group the user is in. */
    static synchronized List<EMMessage> history(String user, String conversationId) {
        List<EMMessage> found = new ArrayList<>();
        for (EMMessage message : user == null ? new ArrayList<EMMessage>() : kept.values()) {
            boolean single = message.getChatType() == EMMessage.ChatType.Chat;
            if (single ? user.equals(message.getFrom()) && conversationId.equals(message.getTo()) || conversationId.equals(message.getFrom()) && user.equals(message.getTo())
                    : conversationId.equals(message.getTo()) && isFor(message, user)) {
                found.add(message);
            }
        }
        return found;
    }

    /** An account's profile: a user's, or a channel account's name. */
    public static void putAccount(String id, String nickname, String avatarUrl) {
        EMUserInfo info = EMClient.getInstance().userInfoManager().userOf(id);
        info.set(EMUserInfo.EMUserInfoType.NICKNAME, nickname);
        info.set(EMUserInfo.EMUserInfoType.AVATAR_URL, avatarUrl);
    }

    /** A group with its owner and members (the owner may be among them). */
    public static void putGroup(String groupId, String name, String owner, List<String> members) {
        EMGroup group = new EMGroup(groupId);
        group.groupName = name;
        group.owner = owner;
        for (String member : members) {
            if (!member.equals(owner)) {
                group.members.add(member);
            }
        }
        EMClient.getInstance().groupManager().put(group);
    }

    /**
     * Sends a message from another account (a user or a channel account; from and to set, a group
     * chat addressed to its group): the signed-in recipient, or a member of the group it goes to,
     * receives it now; one signed out receives it at their next sign-in. Its file (a picture, file or
     * voice message) gets its address as a sent one's does, and the history keeps it.
     */
    public static synchronized void send(EMMessage message) {
        message.setDirection(EMMessage.Direct.RECEIVE);
        message.setUnread(true);
        EMChatManager.upload(message);
        keep(message);
        if (isFor(message, EMClient.getInstance().getCurrentUser())) {
            EMClient.getInstance().chatManager().deliver(message);
        } else {
            waiting.add(message);
        }
    }

    /**
     * Its sender takes back a message sent through the cloud: it leaves the history and is no longer
     * handed over; one the signed-in user received leaves their conversation, and the SDK's listeners
     * are told, as the service does.
     */
    public static synchronized void recall(String msgId) {
        waiting.remove(kept.remove(msgId));
        EMMessage received = EMClient.getInstance().chatManager().getMessage(msgId);
        if (received != null) {
            EMClient.getInstance().chatManager().recalled(received);
        }
    }

    /** Hands the user who signed in what was sent to them meanwhile. */
    static synchronized void signedIn(String user) {
        List<EMMessage> due = new ArrayList<>();
        for (EMMessage message : waiting) {
            if (isFor(message, user)) {
                due.add(message);
            }
        }
        waiting.removeAll(due);
        for (EMMessage message : due) {
            EMClient.getInstance().chatManager().deliver(message);
        }
    }

    private static boolean isFor(EMMessage message, String user) {
        if (user == null) {
            return false;
        }
        if (message.getChatType() == EMMessage.ChatType.Chat) {
            return user.equals(message.getTo());
        }
        EMGroup group = EMClient.getInstance().groupManager().getGroup(message.getTo());
        return group != null && group.contains(user);
    }
}
