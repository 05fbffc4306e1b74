package app.chatcodec;

import com.huawei.hwmsdk.enums.ClientDeviceType;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads a chat message's extension (msgExt, the JSON ImManager builds: senderDeviceType always,
 * recipientDeviceType for a private message).
 */
public final class ExtInfoCodec {
    public static final ExtInfoCodec INSTANCE = new ExtInfoCodec();

    private ExtInfoCodec() {
    }

    /**
     * The recipient's device type of a sent message, the one it was sent with; unknown when the
     * extension names none or is no JSON.
     */
    public ClientDeviceType decode(String msgExt) {
        int value;
        try {
            value = new JSONObject(msgExt.isEmpty() ? "{}" : msgExt).optInt("recipientDeviceType", -1);
        } catch (JSONException e) {
            return ClientDeviceType.CLIENT_DEVICE_UNKNOWN;
        }
        for (ClientDeviceType type : ClientDeviceType.values()) {
            if (type.getValue() == value) {
                return type;
            }
        }
        return ClientDeviceType.CLIENT_DEVICE_UNKNOWN;
    }
}
