package errormsg;

import android.text.TextUtils;

import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.enums.SDKERR;

import app.conference.util.AppUtils;
import app.dao.holder.Injection;
import app.error.SdkErrorChecks;

/**
 * The text shown for a meeting SDK error code. Codes without a text of their own map to "", and the
 * callers then show their generic prompt and report the code with reportUtEvent.
 */
public final class ErrorMessageMapper {
    /** The code handed to open-API callbacks for a failure the SDK gave no code for. */
    public static final int DEFAULT_CODE = SDKERR.UISDK_COMMON_ERROR.getValue();

    private ErrorMessageMapper() {
    }

    public static String getErrorMessage(SDKERR sdkerr) {
        if (sdkerr == null || sdkerr == SDKERR.SDKERR_SUCCESS) {
            return "";
        }
        if (sdkerr == SDKERR.CMS_CONF_ANONYMOUS_LOGIN_LOCKED || sdkerr == SDKERR.CMS_CONF_LINK_LOGIN_LOCKED) {
            return getAnonymousLockedMessage();
        }
        if (SdkErrorChecks.isNetworkError(sdkerr)) {
            return AppUtils.getContext().getString(R.string.velsaren_network_error);
        }
        String description = sdkerr.getDescription();
        return TextUtils.isEmpty(description) ? "" : description;
    }

    public static String getErrorMessage(int errorCode) {
        return getErrorMessage(SDKERR.enumOf(errorCode));
    }

    /** Too many wrong passwords: joining by link or anonymously is locked for a while. */
    public static String getAnonymousLockedMessage() {
        return AppUtils.getContext().getString(R.string.velsaren_input_tomuch_error_pwd);
    }

    /** Reports a code that had no text of its own (the generic prompt was shown instead). */
    public static void reportUtEvent(String event, int errorCode) {
        Injection.getNotificationProvider().addActionCounter(event, null, String.valueOf(errorCode));
    }

    public static void reportJoinFailEvent(String event, int errorCode) {
        reportUtEvent(event, errorCode);
    }

    public static void reportEvent(String event, int errorCode) {
        reportUtEvent(event, errorCode);
    }
}
