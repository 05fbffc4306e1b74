/*
 * State of the conference component port: 0 means connected and 1 means disconnected.
 */
package conf.share;

/**
 * 端口断连类型
 */
public enum PortStatus {

    /**
     * 会议组件端口目前处于连接状态
     */
    PORT_CONNECT(0, "会议组件端口目前处于连接状态"),

    /**
     * 会议组件端口目前处于断开状态
     */
    PORT_DISCONNECT(1, "会议组件端口目前处于断开状态");

    public int value;
    public String description;

    PortStatus(int value, String description) {
        this.value = value;
        this.description = description;
    }

    /**
     * Returns the code; the text is read from description.
     */
    public int getValue() {
        return value;
    }
}
