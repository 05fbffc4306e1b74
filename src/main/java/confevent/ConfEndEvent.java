package confevent;

import com.huawei.hwmsdk.enums.SDKERR;

/**
 * Event: the conference ended, with the SDK's reason code and its description; the sticky one
 * posted at the end is removed before a new conference starts.
 */
public class ConfEndEvent {
    public final SDKERR sdkErr;

    public final String reason;

    public ConfEndEvent(SDKERR sdkErr, String reason) {
        this.sdkErr = sdkErr;
        this.reason = reason;
    }

    public SDKERR getSdkErr() {
        return sdkErr;
    }

    public String getReason() {
        return reason;
    }
}
