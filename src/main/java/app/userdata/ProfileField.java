/*
 * Lists profile and device data items as constants. Each has an id, an action type, an optional
 * router target, a platform scope and a display label, mostly in Chinese. Every "jump" entry
 * carries a router URL; every "view" entry has null there except one, which has an empty string.
 * Platform is "mobile" or "all", except one entry scoped to "smartRooms". The values are exposed
 * through final fields and plain getters.
 */
package app.userdata;

public enum ProfileField {
    AVATAR("avatar", "jump", "cloudlink://hwmeeting/mine?action=details", "mobile", "头像"),
    NAME("name", "jump", "cloudlink://hwmeeting/mine?action=details", "mobile", "姓名"),
    DEPARTMENT("department", "jump", "cloudlink://hwmeeting/mine?action=details", "mobile", "部门"),
    PHONE("phone", "jump", "cloudlink://hwmeeting/mine?action=details", "mobile", "手机号码"),
    EMAIL("email", "jump", "cloudlink://hwmeeting/mine?action=details", "mobile", "邮箱"),
    WECHAT_ACCOUNT("wechat_account", "jump", "cloudlink://hwmeeting/mine?action=details", "mobile", "微信昵称"),

    MODEL("model", "view", null, "all", "设备型号"),
    OS("os", "view", null, "all", "操作系统"),
    DEVICE_NAME("device_name", "view", null, "mobile", "设备名称"),
    IP("ip", "view", null, "all", "IP地址"),
    SN("sn", "view", null, "smartRooms", "SN"),
    MAC("mac", "view", null, "mobile", "Mac地址"),
    ANDROID_ID("android_id", "view", null, "all", "android_id"),
    WIFI_INFO("wifi_info", "view", null, "all", "WIFI信息"),
    CARRIER("carrier", "view", null, "mobile", "运营商信息"),
    LANGUAGE("language", "view", null, "all", "系统语言"),
    SENSOR("sensor", "view", null, "mobile", "传感器信息"),

    FEEDBACK("feedback", "jump", "cloudlink://hwmeeting/login?action=feedback", "all", "问题反馈"),
    /**
     * This is the one "view" entry whose routerUrl is an empty string rather than null, so a null
     * check alone will not treat it like the other view entries.
     */
    REPORT_COMPLAINTS("report_complaints",  "view", "", "mobile", "举报投诉"),
    SATISFACTION_SURVEY("satisfaction_survey", "view", null, "mobile", "满意度调查"),
    WHITEBOARD_FOLDER("whiteboard_folder", "jump", "cloudlink://hwmeeting/meetingspace?action=whiteboard", "mobile", "白板"),

    CONTACTS("contacts", "jump", "cloudlink://hwmeeting/homePage?action=goContactTab", "all", "通讯录"),
    CONF_INFO("conf_info", "view", null, "all", "会议信息");

    public final String id;
    public final String type;
    public final String routerUrl;
    public final String platform;
    public final String description;

    /**
     * Arguments run id, type, routerUrl, platform, description, matching the order used in the
     * constants above.
     */
    ProfileField(String id, String type, String routerUrl, String platform, String description) {
        this.id = id;
        this.type = type;
        this.routerUrl = routerUrl;
        this.platform = platform;
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public String getPlatform() {
        return platform;
    }

    public String getRouterUrl() {
        return routerUrl;
    }

    public String getType() {
        return type;
    }
}
