/*
 * Reads a successful response's body as text, runs it through RxHooks.applyStringHook unless the
 * request opts out, then logs it and returns it. The readString methods of the converters delegate
 * here.
 */
package net.sydalor;

import io.reactivex.rxjava3.annotations.NonNull;

import java.io.IOException;

import app.http.error.HttpResponseUtils;
import net.jalvovia.RxHooks;
import net.calnovan.ResponseLogger;
import okhttp3.Response;

public final class BodyReader<T> {

    @NonNull
    public static String decodeBody(ResponseConverter converter, @NonNull Response raw) throws IOException {
        // string() reads the body fully and closes it, so the body can't be read again after this
        // call.
        String body = HttpResponseUtils.requireSuccessfulResponse(raw).string();
        // Decrypts unless the request's data-decrypt header is "false".
        if (!"false".equals(raw.request().header("data-decrypt"))) {
            body = RxHooks.applyStringHook(body);
        }
        // Logging happens after the hook, so the logged text is the hooked form.
        ResponseLogger.logResponse(raw, body);
        return body;
    }
}
