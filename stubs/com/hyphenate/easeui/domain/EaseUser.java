// Stand-in for the chat kit's EaseUser (easeui, not in the tree): a chat user's name and avatar.
package com.hyphenate.easeui.domain;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EaseUser implements Serializable {
    private String username;
    private String nickname;
    private String avatar;
    private int contact;
    private int gender;

    public EaseUser() {
    }

    public EaseUser(String username) {
        this.username = username;
    }

    public static List<EaseUser> parse(List<String> usernames) {
        List<EaseUser> users = new ArrayList<>();
        if (usernames != null) {
            for (String name : usernames) {
                users.add(new EaseUser(name));
            }
        }
        return users;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /** The nickname, or the user name when there is none. */
    public String getNickname() {
        return TextUtils.isEmpty(nickname) ? username : nickname;
    }

    public String getNicknameOrNull() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getContact() {
        return contact;
    }

    public void setContact(int contact) {
        this.contact = contact;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    /** The first letter of the shown name, upper case, or "#" when it is no letter. */
    public String getInitialLetter() {
        String name = getNickname();
        if (TextUtils.isEmpty(name)) {
            return "#";
        }
        char c = Character.toUpperCase(name.charAt(0));
        return c >= 'A' && c <= 'Z' ? String.valueOf(c) : "#";
    }

    @Override
    public String toString() {
        return getNickname();
    }
}
