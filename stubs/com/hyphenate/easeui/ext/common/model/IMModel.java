// Stand-in for the chat kit's user model (easeui ext module, not in the tree): the signed-in
// user's name and avatar, the users the kit knows, drafts and chat settings, kept in memory.
package com.hyphenate.easeui.ext.common.model;

import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.ext.common.db.entity.EmUserEntity;
import com.hyphenate.easeui.ext.common.livedatas.LiveDataBus;
import com.hyphenate.easeui.model.EaseEvent;

import java.util.HashMap;
import java.util.Map;

public class IMModel {
    private String currentUserNick;
    private String currentUserAvatar;
    private String phoneNumber;
    private final Map<String, EaseUser> users = new HashMap<>();
    private final Map<String, String> unSendMsgs = new HashMap<>();

    public String getCurrentUserNick() {
        return currentUserNick;
    }

    public void setCurrentUserNick(String currentUserNick) {
        this.currentUserNick = currentUserNick;
    }

    public String getCurrentUserAvatar() {
        return currentUserAvatar;
    }

    public void setCurrentUserAvatar(String currentUserAvatar) {
        this.currentUserAvatar = currentUserAvatar;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    /** Stores the user and tells the screens that show users. */
    public void insert(EmUserEntity user) {
        synchronized (users) {
            users.put(user.getUsername(), user);
        }
        LiveDataBus.get().with("user_db_update").postValue(EaseEvent.create("user_db_update", EaseEvent.TYPE.CONTACT));
    }

    public EaseUser getUser(String username) {
        synchronized (users) {
            return users.get(username);
        }
    }

    public boolean isContact(String username) {
        synchronized (users) {
            return users.containsKey(username);
        }
    }

    public void saveUnSendMsg(String conversationId, String msg) {
        synchronized (unSendMsgs) {
            unSendMsgs.put(conversationId, msg);
        }
    }

    public String getUnSendMsg(String conversationId) {
        synchronized (unSendMsgs) {
            return unSendMsgs.get(conversationId);
        }
    }

    /** Messages are not translated: there is no target language. */
    public String getTargetLanguage() {
        return "";
    }

    public boolean isShowMsgTyping() {
        return false;
    }
}
