/*
 * Chat list entry types: date prompts, plus text messages split into sent and received.
 */
package conf.chat;

public enum ChatItemType {

    /**
     * 日期提示
     */
    PromptDate,

    /**
     * 发送文本
     */
    MsgSendText,

    /**
     * 接收文本
     */
    MsgRecvText;
}
