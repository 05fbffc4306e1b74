/*
 * Mutable holder for a user's names, avatar URL and email. Only name and nickname have getters, so
 * displayName, avatarUrl and email are read through the public fields.
 */
package conference.model2;

public class UserProfile {
    public String name;
    public String nickname;
    public String displayName;
    public String avatarUrl;
    public String email;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }
}
