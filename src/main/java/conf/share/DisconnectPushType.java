/*
 * Codes 0 to 2 say whether a port disconnect pushes a message: none, during desktop share, or
 * during whiteboard share.
 */
package conf.share;

/**
 * 端口断开时上抛的消息类型
 */
public enum DisconnectPushType {

    /**
     * 端口断开时没有上抛消息
     */
    TYPE_NULL(0, "端口断开时没有上抛消息"),

    /**
     * 桌面共享时，端口断开，并且需要上抛消息
     */
    TYPE_AS(1, "桌面共享时，端口断开，并且需要上抛消息"),

    /**
     * 白板共享时，端口断开，并且需要上抛消息
     */
    TYPE_WB(2, "白板共享时，端口断开，并且需要上抛消息");

    public int value;
    public String description;

    DisconnectPushType(int value, String description) {
        this.value = value;
        this.description = description;
    }

    /**
     * Returns the code; the text is read from the description field.
     */
    public int getValue() {
        return value;
    }
}
