/*
 * Conference type enum whose string value equals each constant's own name.
 */
package conference.model;

/**
 * 会议类型数据模型
 */
public enum ConfType {
    CLOUD_TYPE_CONF("CLOUD_TYPE_CONF"),

    CASCADING_TYPE_CONF("CASCADING_TYPE_CONF");

    ConfType(String value) {
        this.value = value;
    }

    public String value;

    public String getValue() {
        return value;
    }
}
