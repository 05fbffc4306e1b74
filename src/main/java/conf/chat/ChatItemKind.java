/*
 * Two kinds of chat list entries: a date prompt or a text message.
 */
package conf.chat;

public enum ChatItemKind {

    /**
     * 日期提示
     */
    DatePrompt,

    /**
     * 文本消息
     */
    TextMsg;
}
