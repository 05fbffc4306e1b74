// Stand-in for the Hyphenate IM SDK's EMUserInfo: a user's profile attributes.
package com.hyphenate.chat;

public class EMUserInfo {
    public enum EMUserInfoType {
        NICKNAME, AVATAR_URL, EMAIL, PHONE, GENDER, SIGN, BIRTH, EXT
    }

    private final String userId;
    private String nickname;
    private String avatarUrl;
    private String ext;

    EMUserInfo(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getExt() {
        return ext;
    }

    void set(EMUserInfoType type, String value) {
        switch (type) {
            case NICKNAME:
                nickname = value;
                break;
            case AVATAR_URL:
                avatarUrl = value;
                break;
            case EXT:
                ext = value;
                break;
            default:
                break;
        }
    }
}
