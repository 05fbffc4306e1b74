package net.params;

import java.util.LinkedHashMap;
import java.util.Map;

import http.HttpMethod;
import net.calnovan.HttpRequestBuilder;
import net.jalvovia.RxHooks;
import okhttp3.CacheControl;
import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * What one meeting-side HTTP request is made of: address, method, headers and parameters; each
 * kind of request builds its own body from them.
 */
public abstract class RequestParams {
    public final String url;
    public final HttpMethod method;
    public final Headers.Builder headers = new Headers.Builder();
    public final Map<String, Object> params = new LinkedHashMap<>();
    public CacheControl cacheControl;
    public Object tag;
    public boolean assemblyEnabled = true;

    protected RequestParams(String url, HttpMethod method) {
        this.url = url;
        this.method = method;
    }

    public RequestParams add(String name, Object value) {
        params.put(name, value == null ? "" : value);
        return this;
    }

    public RequestParams addHeader(String name, String value) {
        headers.add(name, value);
        return this;
    }

    /**
     * Asks for the body from byte offset {@code from} on, to resume a download.
     */
    public RequestParams setRangeHeader(long from) {
        headers.set("RANGE", "bytes=" + from + "-");
        return this;
    }

    /**
     * The address with the parameters appended for GET and HEAD; the plain address otherwise.
     */
    public String getUrl() {
        if (method == HttpMethod.GET || method == HttpMethod.HEAD) {
            return HttpRequestBuilder.appendQueryParams(url, params);
        }
        return url;
    }

    public String getSimpleUrl() {
        return url;
    }

    public HttpMethod getMethod() {
        return method;
    }

    public Headers getHeaders() {
        return headers.build();
    }

    public Object getTag() {
        return tag;
    }

    public CacheControl getCacheControl() {
        return cacheControl;
    }

    public boolean isAssemblyEnabled() {
        return assemblyEnabled;
    }

    public abstract RequestBody getRequestBody();

    public Request buildRequest() {
        return HttpRequestBuilder.buildRequest(RxHooks.applyAssemblyHook(this));
    }
}
