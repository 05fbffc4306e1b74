package reason;

import com.huawei.hwmsdk.enums.SDKERR;

/** Why a conference ended, as the SDK's error code and its description. */
public class ErrorReasonBuilder {
    public final int code;
    public final String description;

    public ErrorReasonBuilder(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public static ErrorReasonBuilder buildReason(SDKERR reason) {
        return reason == null ? new ErrorReasonBuilder(0, "") : new ErrorReasonBuilder(reason.getValue(), reason.getDescription());
    }
}
