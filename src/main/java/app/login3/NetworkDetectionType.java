/*
 * Enumerates three network detection kinds, each pairing the numeric code returned by getCode with
 * a description.
 */
package app.login3;

/**
 * 网络探测类型
 *
 */
public enum NetworkDetectionType {
    INTERNET_DETECTION(1, "internet探测"),
    SERVER_DETECTION(2, "服务器探测"),
    FIREWALL_DETECTION(3, "防火墙探测");

    public int code;
    public String desc;

    NetworkDetectionType(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public int getCode() {
        return code;
    }
}
