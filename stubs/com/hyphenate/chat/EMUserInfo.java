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

    /** Empty, as the IM service answers, while the user has set none. */
    public String getExt() {
        return ext == null ? "" : ext;
    }

    /** The attributes that are set, as the IM service returns them ("nickname", "avatarurl", "ext"). */
    String toJson() {
        org.json.JSONObject json = new org.json.JSONObject();
        try {
            json.put("userId", userId);
            if (nickname != null) {
                json.put("nickname", nickname);
            }
            if (avatarUrl != null) {
                json.put("avatarurl", avatarUrl);
            }
            if (ext != null) {
                json.put("ext", ext);
            }
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
        return json.toString();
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
