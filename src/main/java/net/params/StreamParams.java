package net.params;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.callback3.MediaEventListener;
import http.HttpMethod;
import net.calnovan.HttpRequestBuilder;
import okhttp3.RequestBody;
import progress.ProgressRequestBody;
import transfer.KeyedFile;

/**
 * A request whose body is the bytes of the first file added, reporting upload progress to the
 * callback.
 */
public class StreamParams extends RequestParams implements ProgressRequestParams {
    public final List<KeyedFile> files = new ArrayList<>();
    public MediaEventListener progressCallback;

    public StreamParams(String url, HttpMethod method) {
        super(url, method);
    }

    public StreamParams add(String key, File file) throws IOException {
        if (!file.exists() || !file.isFile()) {
            throw new IOException("not a file: " + file.getPath());
        }
        files.add(new KeyedFile(key, file));
        return this;
    }

    @Override
    public void setProgressCallback(MediaEventListener listener) {
        this.progressCallback = listener;
    }

    @Override
    public RequestBody getRequestBody() {
        RequestBody body = HttpRequestBuilder.buildStreamRequestBody(params, files);
        if (body == null) {
            body = RequestBody.create(new byte[0], null);
        }
        return progressCallback == null ? body : new ProgressRequestBody(body, progressCallback);
    }
}
