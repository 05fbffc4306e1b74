/*
 * Document share states by int code. -1 means no active share. 0 is an active stop that must
 * release the share token. 1 is a start. Codes 2 to 5 are stops caused by the network, removal by
 * the chair, another sharer taking over, or a guest switching to audience.
 */
package conf.share;

/**
 * 文档共享类型
 *
 */
public enum DocShareType {

    /**
     * 默认态，即没有主动共享
     */
    TYPE_NULL(-1, "默认态，即没有主动共享"),

    /**
     * 停止主动共享，需要主动去释放令牌的使用
     */
    TYPE_STOP(0, "停止主动共享，需要主动去释放令牌的使用"),

    /**
     * 开始主动共享
     */
    TYPE_START(1, "开始主动共享"),

    /**
     * 网络连接问题导致停止共享
     */
    TYPE_NETWORK_ERROR(2, "网络连接问题导致停止共享"),

    /**
     * 被主席移出会议
     */
    TYPE_USER_EJECTED(3, "被主席移出会议"),

    /**
     * 被其他人抢共享
     */
    TYPE_PASSIVE_STOP(4, "被其他人抢共享"),

    /**
     * 嘉宾转观众停共享
     */
    TYPE_SWITCH_ROLE_STOP(5, "嘉宾转观众停共享");

    public int value;
    public String description;

    DocShareType(int value, String description) {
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
