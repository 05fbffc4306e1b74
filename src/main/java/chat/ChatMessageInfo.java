/*
 * Extends ConfMessageInfo with the channel kind, fixed at construction, and with two device types
 * that start as CLIENT_DEVICE_UNKNOWN.
 */
package chat;

import com.huawei.hwmsdk.enums.ClientDeviceType;
import com.huawei.hwmsdk.model.result.ConfMessageInfo;

public final class ChatMessageInfo extends ConfMessageInfo {
    public final ChatChannelType channelType;
    public ClientDeviceType senderDevice;
    public ClientDeviceType deviceType;

    public ChatMessageInfo(ChatChannelType chatChannelType) {
        super();
        this.channelType = chatChannelType;
        this.senderDevice = ClientDeviceType.CLIENT_DEVICE_UNKNOWN;
        this.deviceType =ClientDeviceType.CLIENT_DEVICE_UNKNOWN;
    }

    public final ClientDeviceType getSenderDevice() {
        return this.senderDevice;
    }

    public final void setSenderDevice(ClientDeviceType clientDeviceType) {
        this.senderDevice = clientDeviceType;
    }

    public final ClientDeviceType getDeviceType() {
        return this.deviceType;
    }

    public final void setDeviceType(ClientDeviceType clientDeviceType) {
        this.deviceType = clientDeviceType;
    }

    /**
     * Equality looks only at channelType, so two messages on the same channel are equal whatever
     * their devices or inherited fields; hashCode uses the same field, keeping the two consistent,
     * and a null channelType would make hashCode throw.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChatMessageInfo)) {
            return false;
        }
        ChatMessageInfo that = (ChatMessageInfo) other;
        return this.channelType == that.channelType;
    }

    @Override
    public int hashCode() {
        return this.channelType.hashCode();
    }

    @Override
    public String toString() {
        return "HWMChatMessageInfo(chatChannelType=" + this.channelType + ")";
    }
}
