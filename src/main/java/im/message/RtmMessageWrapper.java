/*
 * Wraps an RtmMessage and picks its JSON envelope by content type when toJson is called. toJson
 * also sets msgCode from that envelope, so msgCode stays at its default 0 until serialization
 * unless it is set elsewhere.
 */
package im.message;

import com.huawei.imsdk.msg.data.RtmMessage;
import com.huawei.imsdk.msg.rtm.ChannelControlRTM;
import com.huawei.imsdk.msg.rtm.ChannelRTM;

import com.google.gson.GsonBuilder;

public class RtmMessageWrapper extends BaseMessage {
    /**
     * Copied into ChannelRTM only; defaults to 0.
     */
    public byte deliverMode = 0;
    public RtmMessage rtmMessage;

    public RtmMessageWrapper(RtmMessage message, String msgId) {
        rtmMessage = message;
        setMsgId(msgId);
    }

    @Override
    public String toJson() {

        // Types 0, 21 and 22 go into a ChannelRTM with deliverMode; type 20 goes into a
        // ChannelControlRTM whose byte arrays are written as Base64. Any other type returns an
        // empty string and leaves msgCode unchanged.
        switch (rtmMessage.contentType) {
            case 0:
            case 21:
            case 22:
                ChannelRTM channelRTM = new ChannelRTM();
                channelRTM.clientMsgId = getClientMsgId();
                channelRTM.rtmMessage = rtmMessage;
                channelRTM.deliverMode = getDeliverMode();
                setMsgCode(channelRTM.getMsgCode());
                return new GsonBuilder().disableHtmlEscaping().create().toJson(channelRTM);
            case 20:
                ChannelControlRTM rtm = new ChannelControlRTM();
                rtm.clientMsgId = getClientMsgId();
                rtm.rtmControlMessage = rtmMessage;
                setMsgCode(rtm.getMsgCode());
                GsonBuilder gsonBuilder = new GsonBuilder().disableHtmlEscaping();
                Base64Serializer serializer = new Base64Serializer();
                return gsonBuilder.registerTypeHierarchyAdapter(byte[].class, serializer).create().toJson(rtm);
        }

        return "";
    }

    @Override
    public long getChannelId() {
        if (rtmMessage == null) {
            return 0;
        }
        return rtmMessage.channelId;
    }

    public byte getDeliverMode() {
        return deliverMode;
    }

    public void setDeliverMode(byte deliverMode) {
        this.deliverMode = deliverMode;
    }

    /**
     * Gives an empty RtmMessage to fill in; msgId stays "-1".
     */
    public RtmMessageWrapper() {
        rtmMessage = new RtmMessage();
    }

    public RtmMessage getRtmMessage() {
        return rtmMessage;
    }
}
