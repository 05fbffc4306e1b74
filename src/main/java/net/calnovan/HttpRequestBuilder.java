/*
 * Turns request descriptions into OkHttp objects: form, multipart, JSON and single-file stream
 * bodies, query strings, and the final Request. buildRequest reads the URL, method, body, cache
 * control, headers and tag from a RequestParams. It then adds a fresh request id plus app,
 * platform and device headers taken from Injection and Build.MODEL, and logs them with the URL
 * path through CrashReporter.
 */
package net.calnovan;

import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import app.dao.holder.Injection;
import app.log3.CrashReporter;
import io.reactivex.rxjava3.annotations.NonNull;
import progress.StreamRequestBody;
import transfer.KeyedFile;

import java.io.FileInputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

import okhttp3.CacheControl;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

import http.HttpMethod;
import net.params.RequestParams;

public class HttpRequestBuilder {
    public static final String TAG = "BuildUtil";
    public static final MediaType JSON_MEDIA_TYPE = MediaType.parse("application/json;charset=utf-8");


    /**
     * Every key and value is sent through toString(); for example, {page=1, size=20} becomes the
     * form body page=1&size=20, which FormBody encodes.
     */
    public static <K, V> RequestBody buildFormBody(@NonNull Map<K, V> formBodyParams) {
        FormBody.Builder builder = new FormBody.Builder();
        for (Map.Entry<K, V> entry : formBodyParams.entrySet()) {
            builder.add(entry.getKey().toString(), entry.getValue().toString());
        }
        return builder.build();
    }


    /**
     * Null params or files are skipped. A file entry that does not exist or is not a regular file
     * is left out silently. Each remaining file becomes a part with getKey() as the field name and
     * getValue() as the sent file name, and its media type is guessed from the real file name.
     */
    public static <K, V> RequestBody buildMultipartBody(@NonNull Map<K, V> params, @NonNull List<KeyedFile> files) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        if (params != null) {
            for (Map.Entry<K, V> entry : params.entrySet()) {
                builder.addFormDataPart(entry.getKey().toString(), entry.getValue().toString());
            }
        }

        if (files != null) {
            for (KeyedFile file : files) {
                if (file.exists() && file.isFile()) {
                    MediaType mediaType = guessMediaType(file.getName());
                    RequestBody fileBody = RequestBody.create(mediaType, file);
                    builder.addFormDataPart(file.getKey(), file.getValue(), fileBody);
                }
            }
        }
        return builder.build();
    }

    /**
     * @param requestInfo request info
     */
    public static Request buildRequest(@NonNull RequestParams requestInfo) {
        HttpMethod method = requestInfo.getMethod();
        String url;
        // GET and HEAD take the full URL from getUrl(); other methods take getSimpleUrl(). OkHttp
        // rejects a body for GET and requires one for POST, PUT and PATCH, so getRequestBody must
        // match the method.
        if (method == HttpMethod.GET || method == HttpMethod.HEAD) {
            url = requestInfo.getUrl();
        } else {
            url = requestInfo.getSimpleUrl();
        }
        Request.Builder builder = new Request.Builder()
                .url(url).tag(requestInfo.getTag())
                .method(method.name(), requestInfo.getRequestBody());

        CacheControl cacheControl = requestInfo.getCacheControl();
        if (cacheControl != null) {
            builder.cacheControl(cacheControl);
        }

        Headers headers = requestInfo.getHeaders();
        if (headers != null) {
            // headers() replaces every header set so far, so it must run before the addHeader
            // calls below or it would drop them.
            builder.headers(headers);
        }
        String path = url;
        // The path is used only in the log line; on a malformed URL the error is reported and the
        // full URL is logged instead.
        try {
            path = new URL(url).getPath();
        } catch (MalformedURLException e) {
            CrashReporter.reportWarning(TAG, "[buildRequest]: " + e.toString());
        }

        // A random UUID without dashes, i.e. 32 hex characters, so each built Request carries its
        // own id.
        String xRequestId = UUID.randomUUID().toString().trim().replaceAll("-", "");
        String appVersion = Injection.getAppVersion();
        String appId = Injection.getAppId();
        String platform = Injection.getPlatformName();
        String deviceModel = Build.MODEL;
        CrashReporter.reportInfo("HTTPModule", "[request] path: " + path +
                "; x-request-id: " + xRequestId +
                "; x-request-version: " + appVersion +
                "; x-request-appid: " + appId +
                "; x-request-platform: " + platform +
                "; x-request-devicemodel: " + deviceModel);
        builder.addHeader("x-request-id", xRequestId);
        builder.addHeader("x-request-terminal-version", Injection.getAppVersion());
        builder.addHeader("x-request-terminal-appid", Injection.getAppId());
        builder.addHeader("x-request-terminal-platform", Injection.getPlatformName());
        builder.addHeader("x-request-terminal-devicemodel", deviceModel);


        return builder.build();
    }

    /**
     * @param streamBodyParams stream request body params
     * @param files            upload file list
     */
    public static <K, V> RequestBody buildStreamRequestBody(@NonNull Map<K, V> streamBodyParams, @NonNull List<KeyedFile> files) {
        // Only the first entry that exists and is a regular file is used. Null is returned when
        // files is null, when no entry qualifies, or when resolving or opening the file throws an
        // IOException, which is reported.
        RequestBody requestBody = null;
        try {
            if (files != null) {
                for (KeyedFile file : files) {
                    if (file.exists() && file.isFile()) {
                        KeyedFile child = file;
                        requestBody = StreamRequestBody.create(MediaType.parse(child.getCanonicalPath()), new FileInputStream(child));
                        break;
                    }
                }
            }
        } catch (IOException e) {
            CrashReporter.reportWarning(TAG, "[buildStreamRequestBody]: " + e.toString());
        }
        return requestBody;

    }

    /**
     * Guesses from the file name's extension via URLConnection; for example, "a.png" gives
     * image/png, and names it does not recognize fall back to application/octet-stream.
     */
    public static MediaType guessMediaType(String file) {
        String contentType = URLConnection.guessContentTypeFromName(file);
        if (TextUtils.isEmpty(contentType)) {
            contentType = "application/octet-stream";
        }
        return MediaType.parse(contentType);
    }

    /**
     * @param url    origin url
     * @param params query parameters
     */
    public static <K, V> String appendQueryParams(@NonNull String url, Map<K, V> params) {
        if (null != params && params.size() != 0) {
            Uri.Builder uriBuilder = Uri.parse(url).buildUpon();
            for (Map.Entry<K, V> entry : params.entrySet()) {
                uriBuilder.appendQueryParameter(entry.getKey().toString(), entry.getValue().toString());
            }
            url = uriBuilder.toString();
        }
        return url;
    }

    /**
     * Joins pairs in the map's iteration order without encoding; for example, {a=1, b=2} in an
     * insertion-ordered map gives "a=1&b=2", and null or empty gives "". Keys and values go in as
     * String.valueOf, so a null value is written as "null".
     */
    public static <K, V> String buildQueryString(Map<K, V> formParams) {
        if (formParams == null || formParams.isEmpty()) {
            return "";
        }
        Iterator<Map.Entry<K, V>> iterator = formParams.entrySet().iterator();
        if (!iterator.hasNext()) {
            return "";
        }
        StringBuilder queryString = new StringBuilder();
        while (true) {
            Map.Entry<K, V> entry = iterator.next();
            queryString.append(entry.getKey()).append("=").append(entry.getValue());
            if (!iterator.hasNext()) {
                break;
            }
            queryString.append("&");
        }
        return queryString.toString();
    }


    public static RequestBody buildJsonBody(@NonNull String json) {
        return RequestBody.create(JSON_MEDIA_TYPE, json);
    }

    /**
     * org.json turns nested maps and collections into nested JSON; for example, {id=5} gives
     * {"id":5}.
     */
    public static <K, V> String toJsonString(@NonNull Map<K, V> params) {
        return new JSONObject(params).toString();
    }
}
