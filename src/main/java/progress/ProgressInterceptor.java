/*
 * Intercepts each response and rebuilds it with a body that reports read progress to the listener,
 * keeping all other response parts.
 */
package progress;

import java.io.IOException;

import app.callback3.MediaEventListener;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Progress interceptor
 */
public class ProgressInterceptor implements Interceptor {
    public MediaEventListener listener;

    public ProgressInterceptor(MediaEventListener listener) {
        this.listener = listener;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = null;
        if (chain != null) {
            response = chain.proceed(chain.request());
        } else {
            // With no chain there is no response to wrap, so null is returned.
            return response;
        }
        return response.newBuilder()
                .body(new ProgressResponseBody(response, listener))
                .build();
    }
}
