package conf.chat;

/**
 * 私聊对象范围分类
 */
public enum PrivateChatScope {
    /**
     * 普通会议中参会人列表
     */
    MEETING_PRIVATE_CHAT,

    /**
     * 会议中等候室参会人列表
     */
    WAITING_PRIVATE_CHAT;
}
