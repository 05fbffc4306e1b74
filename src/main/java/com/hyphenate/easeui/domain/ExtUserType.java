/*
 * Plain holder for a user's id, nickname and avatar, filled in by the constructor.
 */
package com.hyphenate.easeui.domain;

public class ExtUserType {
    public String userid;
    public String nick;
    public String avatar;

    public ExtUserType(String userId, String userNick, String userAvatar) {
        this.userid = userId;
        this.nick = userNick;
        this.avatar = userAvatar;
    }
}
