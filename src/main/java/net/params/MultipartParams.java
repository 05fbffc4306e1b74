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
 * A form request: a url-encoded form, or a multipart form once a file is added or setMultiForm
 * is called. Uploads report their progress to the callback.
 */
public class MultipartParams extends RequestParams implements ProgressRequestParams {
    public final List<KeyedFile> files = new ArrayList<>();
    public boolean multiForm;
    public MediaEventListener progressCallback;

    public MultipartParams(String url, HttpMethod method) {
        super(url, method);
    }

    public MultipartParams add(String key, File file) throws IOException {
        if (!file.exists() || !file.isFile()) {
            throw new IOException("not a file: " + file.getPath());
        }
        files.add(new KeyedFile(key, file));
        return this;
    }

    public MultipartParams setMultiForm() {
        multiForm = true;
        return this;
    }

    @Override
    public void setProgressCallback(MediaEventListener listener) {
        this.progressCallback = listener;
    }

    @Override
    public RequestBody getRequestBody() {
        RequestBody body = (multiForm || !files.isEmpty())
                ? HttpRequestBuilder.buildMultipartBody(params, files)
                : HttpRequestBuilder.buildFormBody(params);
        return progressCallback == null ? body : new ProgressRequestBody(body, progressCallback);
    }
}
