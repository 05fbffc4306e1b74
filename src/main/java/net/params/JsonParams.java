package net.params;

import http.HttpMethod;
import net.calnovan.HttpRequestBuilder;
import okhttp3.RequestBody;

/**
 * A request whose body is JSON: the string given by setJsonParams, else the parameters as one
 * JSON object.
 */
public class JsonParams extends RequestParams {
    public String json;

    public JsonParams(String url, HttpMethod method) {
        super(url, method);
    }

    public JsonParams setJsonParams(String json) {
        this.json = json;
        return this;
    }

    @Override
    public RequestBody getRequestBody() {
        return HttpRequestBuilder.buildJsonBody(json != null ? json : HttpRequestBuilder.toJsonString(params));
    }
}
