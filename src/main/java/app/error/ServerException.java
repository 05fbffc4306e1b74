/*
 * Turns string codes returned by servers into ErrorCode-backed exceptions through a shared static
 * map, and offers static helpers that inspect any Throwable. getStatusCodeFromThrowable reads
 * either an HTTP status from ResponseErrorException or the ErrorCode number from an ApiException.
 * The two isHttpError429 overloads detect rate limiting, one from a Throwable and one from an SDK
 * error value.
 */
package app.error;

import com.huawei.hwmsdk.enums.SDKERR;

import app.http.error.ResponseErrorException;
import app.log3.CrashReporter;

import java.util.HashMap;
import java.util.Map;

public class ServerException extends ApiException {
    public static final String TAG = ServerException.class.getSimpleName();
    /**
     * 错误码，并对应异常和消息
     */
    public static Map<String, ErrorCode> errorHashMap = new HashMap<String, ErrorCode>() {
        {
            // Keys mix several namespaces: three-digit HTTP statuses, nine-digit service codes,
            // one-digit contact query codes and a USG-prefixed member code, and both "0" and
            // "000000000" map to Contact_COMMON_OK. Lookup is by exact string, so "0429" or " 429"
            // finds nothing.
            put("200", ErrorCode.Contact_HTTP_Error200);
            put("204", ErrorCode.Contact_HTTP_Error204);
            put("304", ErrorCode.Contact_HTTP_Error304);
            put("400", ErrorCode.Contact_HTTP_Error400);
            put("401", ErrorCode.Contact_HTTP_Error401);
            put("403", ErrorCode.Contact_HTTP_Error403);
            put("404", ErrorCode.Contact_HTTP_Error404);
            put("413", ErrorCode.Contact_HTTP_Error413);
            put("415", ErrorCode.Contact_HTTP_Error415);
            put("429", ErrorCode.Contact_HTTP_Error429);
            put("500", ErrorCode.Contact_HTTP_Error500);

            put("000000000", ErrorCode.Contact_COMMON_OK);
            put("000000001", ErrorCode.Contact_COMMON_Failed);
            put("000000002", ErrorCode.Contact_COMMON_InternalError);
            put("000000003", ErrorCode.Contact_COMMON_IllegalArgument);
            put("000000004", ErrorCode.Contact_COMMON_IllegalAccess);
            put("201090001", ErrorCode.Contact_COMMON_DuplicateName);
            put("201090003", ErrorCode.Contact_COMMON_NameInUsed);

            put("0", ErrorCode.Contact_COMMON_OK);
            put("1", ErrorCode.Contact_CONTACT_NoChange);
            put("2", ErrorCode.Contact_CONTACT_NotExisted);
            put("3", ErrorCode.Contact_CONTACT_NoPermission);

            put("202040001", ErrorCode.Contact_HEADPORTRAIT_NotExisted);
            put("202040002", ErrorCode.Contact_HEADPORTRAIT_InvalidType);
            put("202040003", ErrorCode.Contact_HEADPORTRAIT_InvalidSize);
            put("202040004", ErrorCode.Contact_HEADPORTRAIT_InvalidBody);

            put("USG.201040063", ErrorCode.Member_HTTP_Error_Sensitive_words);
        }
    };


    /**
     * A code missing from the map passes a null ErrorCode to ApiException.
     */
    public ServerException(String code) {
        super(errorHashMap.get(code));
    }

    public ServerException(String code, String message) {
        super(errorHashMap.get(code), message);
    }

    /**
     * 根据throwable获取状态码
     */
    public static int getStatusCodeFromThrowable(Throwable throwable) {
        if (throwable == null) {
            return 0;
        }
        // Stays 0 for a non-numeric ResponseErrorException status (after a warning report) and for
        // any Throwable that is neither type. For an ApiException, including ServerException, the
        // result is the ErrorCode's own number, so new ServerException("413") yields 60105 rather
        // than 413.
        int statusCode = 0;
        if (throwable instanceof ResponseErrorException) {
            ResponseErrorException exception = (ResponseErrorException) throwable;
            try {
                statusCode = Integer.parseInt(exception.getStatusCode());
            } catch (NumberFormatException e) {
                CrashReporter.reportWarning(TAG, "parseInt failed NumberFormatException " + e.toString());
            }
        } else if (throwable instanceof ApiException) {
            ApiException apiException = (ApiException) throwable;
            ErrorCode error = apiException.getError();
            statusCode = error.getCode();
        }
        return statusCode;
    }

    public static boolean isHttpError429(Throwable throwable) {
        if (throwable == null) {
            return false;
        }
        boolean isHttpError429 = false;
        if (throwable instanceof ResponseErrorException) {
            CrashReporter.reportInfo(TAG, " throwable is HttpStatusCodeException ");
            ResponseErrorException exception = (ResponseErrorException) throwable;
            // Compares getErrorCode with the literal "429", unlike the method above, which parses
            // getStatusCode.
            isHttpError429 = "429".equals(exception.getErrorCode());
        } else if (throwable instanceof ServerException) {
            CrashReporter.reportInfo(TAG, " throwable is ServerException ");
            ServerException serverException = (ServerException) throwable;
            ErrorCode error = serverException.getError();
            isHttpError429 = (ErrorCode.Contact_HTTP_Error429 == error);
        }
        return isHttpError429;
    }

    public static boolean isHttpError429(SDKERR sdkerr) {
        // Treats the login and conference-control HTTP busy errors and the conference server
        // flow-control error as the SDK-side equivalent of HTTP 429.
        return sdkerr == SDKERR.SDK_LOGIN_E_ERR_HTTP_BUSY
                || sdkerr == SDKERR.SDK_CONFCTRL_E_ERR_HTTP_BUSY
                || sdkerr == SDKERR.CMS_CONF_SERVER_FLOW_CONTROL;
    }
}
