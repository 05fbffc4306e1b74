/*
 * Turns an OkHttp response into its body, throwing ResponseErrorException when the status is not
 * successful or there is no body, so callers only receive a usable body.
 */
package app.http.error;

import io.reactivex.rxjava3.annotations.NonNull;

import java.io.IOException;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Http响应处理工具类
 */
public class HttpResponseUtils {

    /**
     * 验证响应结果，如果失败则抛出ResponseErrorException
     *
     * @param rawResponse 原始响应
     * @return 实体响应
     * @throws IOException 响应失败的异常
     */
    public static ResponseBody requireSuccessfulResponse(@NonNull Response rawResponse) throws IOException {
        ResponseBody body = rawResponse.body();
        if (body == null || !rawResponse.isSuccessful()) {
            throw new ResponseErrorException(rawResponse);
        }
        return body;
    }
}
