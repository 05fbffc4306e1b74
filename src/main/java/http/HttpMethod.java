package http;

/**
 * HTTP methods a meeting-side request can use. GET and HEAD carry their parameters in the URL,
 * the others in the body.
 */
public enum HttpMethod {
    GET,
    HEAD,
    POST,
    PUT,
    PATCH,
    DELETE
}
