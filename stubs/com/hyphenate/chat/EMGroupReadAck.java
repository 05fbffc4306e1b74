// Stand-in for the Hyphenate IM SDK's EMGroupReadAck: who read a group message.
package com.hyphenate.chat;

public class EMGroupReadAck {
    private final String ackId;
    private final String msgId;
    private final String from;

    EMGroupReadAck(String ackId, String msgId, String from) {
        this.ackId = ackId;
        this.msgId = msgId;
        this.from = from;
    }

    public String getAckId() {
        return ackId;
    }

    public String getMsgId() {
        return msgId;
    }

    public String getFrom() {
        return from;
    }
}
