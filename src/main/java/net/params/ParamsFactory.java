package net.params;

import http.HttpMethod;

/**
 * Makes the parameters of each kind of request BaseRequest offers.
 */
public final class ParamsFactory {
    private ParamsFactory() {
    }

    public static GetParams forGet(String url) {
        return new GetParams(url);
    }

    public static MultipartParams forForm(String url) {
        return new MultipartParams(url, HttpMethod.POST);
    }

    public static JsonParams forJson(String url) {
        return new JsonParams(url, HttpMethod.POST);
    }

    /**
     * A JSON body that replaces a resource, as the member and contact updates send it.
     */
    public static JsonParams forStringBody(String url) {
        return new JsonParams(url, HttpMethod.PUT);
    }

    public static StreamParams forStream(String url) {
        return new StreamParams(url, HttpMethod.POST);
    }

    /**
     * A file's bytes put at the address, as uploads to object storage go.
     */
    public static StreamParams forFileStream(String url) {
        return new StreamParams(url, HttpMethod.PUT);
    }
}
