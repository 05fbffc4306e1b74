/*
 * Three avatar download policies, each carrying a numeric type 0 to 2 and a description; there is
 * no lookup from the number back to a constant.
 */
package conference.model;

/**
 * 头像下载策略
 *
 */

public enum AvatarDownloadPolicy {

    NOT_DOWNLOAD(0, "不下载头像"),

    DOWNLOAD_WHEN_NO_CACHE(1, "无本地缓存时下载头像"),

    FORCE_DOWNLOAD(2, "强制下载头像");

    AvatarDownloadPolicy(int type, String description) {
        this.type = type;
        this.description = description;
    }

    public String description;

    public int type;

    public String getDescription() {
        return description;
    }

    public int getType() {
        return type;
    }

}
