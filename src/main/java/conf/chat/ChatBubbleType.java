package conf.chat;

/**
 * How new chat messages are shown in a meeting. The id is the option's position in the reminder
 * popup (bullet screen, bubble, not remind), which is what is stored under "chat_message_remind".
 */
public enum ChatBubbleType {
    BULLET_SCREEN(0),
    CHAT_BUBBLE(1),
    NOT_REMIND(2);

    private final int id;

    ChatBubbleType(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
