/*
 * Outgoing chat message extending SendChatMessageInfo with send time, sender device, text and
 * message ID. Text and message ID start as empty strings and the device as CLIENT_DEVICE_UNKNOWN,
 * so their getters return non-null values until a setter stores null; sendTime starts at 0.
 */
package chat;

import com.huawei.hwmsdk.enums.ClientDeviceType;
import com.huawei.hwmsdk.model.result.SendChatMessageInfo;

/**
 * @brief send消息内容。
 */
public final class SendChatMessage extends SendChatMessageInfo {

    public long sendTime;
    public ClientDeviceType clientDevice;
    public String text;
    public String messageId;

    public SendChatMessage() {
        this.text = "";
        this.messageId = "";
        this.clientDevice = ClientDeviceType.CLIENT_DEVICE_UNKNOWN;
    }

    public final long getSendTime() {
        return this.sendTime;
    }

    public final void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }

    public final ClientDeviceType getClientDevice() {
        return this.clientDevice;
    }

    public final void setClientDevice(ClientDeviceType clientDevice) {
        this.clientDevice = clientDevice;
    }

    public final String getText() {
        return this.text;
    }

    public final void setText(String text) {
        this.text = text;
    }

    public final String getMessageId() {
        return this.messageId;
    }

    public final void setMessageId(String messageId) {
        this.messageId = messageId;
    }
}
