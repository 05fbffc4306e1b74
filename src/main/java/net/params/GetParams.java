package net.params;

import http.HttpMethod;
import okhttp3.RequestBody;

/**
 * A GET request: its parameters go into the query string and it has no body.
 */
public class GetParams extends RequestParams {
    public GetParams(String url) {
        super(url, HttpMethod.GET);
    }

    @Override
    public RequestBody getRequestBody() {
        return null;
    }
}
