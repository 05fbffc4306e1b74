/*
 * Holds one string key and string value; PrivateConfigModel finds items by exact key match and
 * changes only their value through setValue.
 */
package app.config;

/**
 * 配置项
 *
 */
public class ConfigItem {

    /**
     * String key
     */
    public String key;

    /**
     * String value
     */
    public String value;

    public ConfigItem(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
