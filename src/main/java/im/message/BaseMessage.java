/*
 * Abstract outgoing message carrying a numeric message code, a message id and a client message id;
 * subclasses decide the JSON body and the channel id. Defaults are code 0, id "-1" and an empty
 * client id.
 */
package im.message;

/**
 * 消息基类
 */
public abstract class BaseMessage {
    public int msgCode = 0;
    public String msgId = "-1";
    public String clientMsgId = "";

    public String getClientMsgId() {
        return clientMsgId;
    }

    public void setClientMsgId(String clientMsgId) {
        this.clientMsgId = clientMsgId;
    }

    public abstract String toJson();

    public abstract long getChannelId();

    public int getMsgCode() {
        return msgCode;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setMsgCode(int msgCode) {
        this.msgCode = msgCode;
    }
}
