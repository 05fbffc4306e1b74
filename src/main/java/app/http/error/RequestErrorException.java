package app.http.error;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.annotations.Nullable;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Headers;

/**
 * 请求错误异常
 */
public class RequestErrorException extends IOException {


    public static final long serialVersionUID = 4412437038205314618L;

    public Headers mResponseHeaders;
    public String mErrorCode;
    public String mRequestUrl;
    public String mRequestMethod;

    /**
     * 构造函数
     *
     * @param message          错误信息
     * @param RawResponse 原始响应
     */
    public RequestErrorException(String message, Response RawResponse) {
        // Without an explicit code the error code is "-1", not an HTTP status.
        this("-1", message, RawResponse);
    }

    /**
     * 构造函数（注意，方法已被废弃，请使用构造带有＠NonNull注解的http状态码）
     *
     * @param message 错误信息
     * @see RequestErrorException#RequestErrorException(String, String)
     */
    @Deprecated
    public RequestErrorException(String message) {
        this(String.valueOf(-1), message);
    }

    /**
     * 构造函数
     *
     * @param errorCode http状态码
     * @param message   错误信息
     * @see RequestErrorException#RequestErrorException(String, String, e0_2)
     */
    @Deprecated
    public RequestErrorException(@NonNull String errorCode, String message) {
        // Request method, URL and headers stay null on this path, and toString prints them as
        // "null".
        super(message);
        mErrorCode = errorCode;
    }


    /**
     * 构造函数
     *
     * @param errorCode   http状态码
     * @param message     错误信息
     * @param RawResponse 原始响应
     */
    public RequestErrorException(@NonNull String errorCode, String message, Response RawResponse) {
        super(message);
        mErrorCode = errorCode;

        // RawResponse must not be null, because it is dereferenced immediately.
        Request request = RawResponse.request();
        mRequestMethod = request.method();
        mRequestUrl = request.url().toString();
        mResponseHeaders = RawResponse.headers();
    }


    /**
     * 获取响应码 200 or 204 ...
     *
     * @return 响应码
     */
    public String getErrorCode() {
        // This can be "-1" when the exception was built without a code.
        return mErrorCode;
    }


    /**
     * 获取错误消息（响应码）
     *
     * @return errorcode
     */
    @Nullable
    @Override
    public String getLocalizedMessage() {
        // This returns the error code, while the inherited getMessage still returns the message
        // text, so the two differ.
        return mErrorCode;
    }


    /**
     * 获取请求方案
     *
     * @return 请求方案
     */
    public String getRequestMethod() {
        return mRequestMethod;
    }


    /**
     * 获取请求地址
     *
     * @return 请求地址
     */
    public String getRequestUrl() {
        return mRequestUrl;
    }


    /**
     * 获取响应头
     *
     * @return 响应头
     */
    public Headers getResponseHeaders() {
        return mResponseHeaders;
    }


    public String toString() {
        return getClass().getName() + ": Method=" + mRequestMethod + " Code=" + mErrorCode
                + "\nHeaders = " + mResponseHeaders + "\nMessage = " + getMessage();
    }

}
