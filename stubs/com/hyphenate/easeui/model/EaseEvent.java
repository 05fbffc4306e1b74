// Stand-in for the chat kit's EaseEvent (easeui, not in the tree): what changed, posted on the
// LiveDataBus.
package com.hyphenate.easeui.model;

import java.io.Serializable;

public class EaseEvent implements Serializable {
    public enum TYPE {
        GROUP, CONTACT, MESSAGE, CHAT_ROOM, NOTIFY
    }

    public String event;
    public TYPE type;
    public String message;
    public String ext;

    public EaseEvent(String event, TYPE type) {
        this.event = event;
        this.type = type;
    }

    public static EaseEvent create(String event, TYPE type) {
        return new EaseEvent(event, type);
    }

    public static EaseEvent create(String event, TYPE type, String message) {
        EaseEvent e = new EaseEvent(event, type);
        e.message = message;
        return e;
    }

    public boolean isMessageChange() {
        return type == TYPE.MESSAGE;
    }

    public boolean isGroupChange() {
        return type == TYPE.GROUP;
    }

    public boolean isContactChange() {
        return type == TYPE.CONTACT;
    }

    public boolean isNotifyChange() {
        return type == TYPE.NOTIFY;
    }

    public boolean isGroupLeave() {
        return type == TYPE.GROUP && "group_leave".equals(event);
    }

    public boolean isChatRoomLeave() {
        return type == TYPE.CHAT_ROOM && "chat_room_leave".equals(event);
    }

    /** Posted as "user_db_update" when a cached user's name or avatar changes. */
    public boolean isUserInfoChange() {
        return type == TYPE.CONTACT && "user_db_update".equals(event);
    }
}
