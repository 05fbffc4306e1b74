/*
 * Enumerates sharing scenarios, each constant carrying a Chinese label describing whether sharing
 * happens before or during a meeting or webinar, and to whom.
 */
package app.share;

public enum ShareType {
    SHARE_PREPARE_CONF("会前分享"),
    SHARE_IN_PREPARE_WEBINAR_GUEST("网络研讨会，会前分享给嘉宾"),
    SHARE_IN_PREPARE_WEBINAR_AUDIENCE("网络研讨会，会前分享给观众"),
    SHARE_IN_CONF("会中分享"),
    SHARE_IN_WEBINAR_GUEST("网络研讨会，会中分享给嘉宾"),
    SHARE_IN_WEBINAR_AUDIENCE("网络研讨会，会中分享给观众"),
    SHARE_IN_ADDRESS_INVITE("会中分享，增加通讯录邀请");

    /**
     * Holds the label given in the constant's declaration.
     */
    public String type;

    ShareType(String type) {
        this.type = type;
    }
}
