/*
 * Wraps a failed HTTP response as an IOException that keeps the request method and URL, the
 * response headers, the HTTP status code as a string, and an error code and message parsed from a
 * JSON body. Parsing happens once in the constructor; any failure there is reported as a warning
 * and leaves the parsed fields null instead of stopping construction.
 */
package app.http.error;

import io.reactivex.rxjava3.annotations.Nullable;

import java.io.IOException;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import app.log3.CrashReporter;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Headers;

/**
 * 获得相应码
 */
public final class ResponseErrorException extends IOException {

    public static final String TAG = ResponseErrorException.class.getSimpleName();
    public static final long serialVersionUID = 5408615950909152980L;
    public String errorMsg;
    public String errorCode;
    public String requestMethod;
    public String requestUrl;
    public String statusCode;
    public Headers responseHeaders;

    /**
     * 构造函数
     * 注意：此接口构造errorcode为状态码，建议调用getMessage()获取错误码
     *
     * @param response 原始响应
     */
    public ResponseErrorException(Response response) {
        // Passes the status line message to IOException, but getMessage and getLocalizedMessage
        // are overridden below to return statusCode instead.
        super(response.message());
        statusCode = String.valueOf(response.code());

        Request request = response.request();
        requestMethod = request.method();
        requestUrl = request.url().toString();
        responseHeaders = response.headers();
        try {
            // string() reads and consumes the body, so it cannot be read again afterwards; a null
            // body makes requireNonNull throw NullPointerException, which the RuntimeException
            // branch catches.
            JSONObject jsonObject = new JSONObject(Objects.requireNonNull(response.body()).string());
            errorCode = jsonObject.optString("error_code", "");
            // A "code" key overrides "error_code": for {"error_code":"E1","code":"42"} the result
            // is "42", and if neither key exists the result is "".
            if (jsonObject.has("code")) {
                errorCode = jsonObject.optString("code", "");
            }
            if (jsonObject.has("error_msg")) {
                errorMsg = jsonObject.optString("error_msg", "");
            }
        } catch (RuntimeException e) {
            CrashReporter.reportWarning(TAG, "get error code failed since RuntimeException:" + e.toString());
        } catch (JSONException e) {
            CrashReporter.reportWarning(TAG, "get error code failed since JSONException:" + e.toString());
        } catch (IOException e) {
            CrashReporter.reportWarning(TAG, "get error code failed since IOException:" + e.toString());
        }
    }


    public void setErrorMsg(String msg) {
        this.errorMsg = msg;
    }

    /**
     * 获取errorcode
     * 注意：此接口构造errorcode来源于jsonbody.errorcode
     */
    public String getErrorCode() {
        return errorCode;
    }

    /**
     * 获取错误信息
     */
    public String getErrorMsg() {
        return errorMsg;
    }

    /**
     * toString
     */
    @Override
    public String toString() {
        return ResponseErrorException.class.getName() + ": Method=" + requestMethod
                + " Code=" + statusCode + ";url = " + requestUrl +
                ";Headers = " + responseHeaders + ";Message = " + getMessage() + ";errorCode = " + errorCode + ",errorMsg = " + errorMsg;
    }


    /**
     * 获取错误消息（errorcode）
     */
    @Nullable
    @Override
    public String getLocalizedMessage() {
        return statusCode;
    }


    /**
     * 获取错误消息（errorcode）
     *
     * @return errorcode
     */
    public String getMessage() {
        // Returns the HTTP status code such as "404", not the message passed to super; toString's
        // Message part shows this same value.
        return statusCode;
    }


    /**
     * 获取请求方案
     */
    public String getRequestMethod() {
        return requestMethod;
    }


    /**
     * 获取请求地址
     */
    public String getRequestUrl() {
        return requestUrl;
    }


    /**
     * 获取响应头
     */
    public Headers getResponseHeaders() {
        return responseHeaders;
    }


    /**
     * 获取状态码
     */
    public String getStatusCode() {
        return statusCode;
    }

}
