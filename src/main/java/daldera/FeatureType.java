/*
 * Enumerates feature types, each pairing a fixed integer code with a description text that gives
 * the feature in English and then in Chinese, split by a colon.
 */
package daldera;

/**
 * Description of the type of support information corresponding to the value field
 */
public enum FeatureType {

    HWM_FEATURE_TYPE_BREAKOUT_CONF  (0, "BreakoutConf feature:分组会议特性"),
    HWM_FEATURE_TYPE_CONFIRM_RECORD (1, "Confirm Record:录制安全提示"),
    HWM_FEATURE_TYPE_SAVE_NICK_NAME_WHEN_ANONYMOUS_JOIN(2, "Save nick name when anonymous join conf:匿名入会时保存会中名字"),
    HWM_FEATURE_TYPE_CUSTOM_VIRTUALBG_IMAGE(3, "Allows users to add custom images:允许用户添加自定义图片"),
    HWM_ENABLE_FEATURE_SUPPORT_DISCONNECT_AUDIO(4, "Support Disconnect audio:支持断开音频功能"),
    HWM_ENABLE_FEATURE_TYPE_VIRTUAL_BACKGROUND(5,"Virtual Background:虚拟背景功能");

    /**
     * Numeric code of the feature; the shown constants are numbered 0 to 5 in declaration order,
     * so each code equals the constant's ordinal().
     */
    public int value;

    //corresponding description information
    public String description;

    FeatureType(int value, String description){
        this.value = value;
        this.description = description;
    }

    public String getDescription(){
        return description;
    }

    public int getValue() {
        return value;
    }
}
