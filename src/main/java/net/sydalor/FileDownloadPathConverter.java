/*
 * Saves a response body to a fixed path and returns that path string instead of the response.
 * Status is judged by HttpResponseUtils.requireSuccessfulResponse rather than by code ranges, and
 * the body is written whenever that check passes. There is no separate 200/206 case.
 */
package net.sydalor;

import io.reactivex.rxjava3.annotations.NonNull;

import java.io.IOException;

import app.http.error.HttpResponseUtils;
import net.calnovan.FileUtil;
import net.calnovan.ResponseLogger;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class FileDownloadPathConverter implements ResponseConverter<String> {
    public String filePath;

    public FileDownloadPathConverter(@NonNull String filePathName) {
        this.filePath = filePathName;
    }

    @Override
    public String convert(Response raw) throws IOException {
        if (raw == null) {
            return null;
        }
        ResponseBody body = HttpResponseUtils.requireSuccessfulResponse(raw);
        ResponseLogger.logResponse(raw, this.filePath);
        // True only when Content-Range is present. It is passed to FileUtil the same way
        // FileDownloadConverter passes it.
        boolean isPartialContent = true;
        if (raw.header("Content-Range") == null) {
            isPartialContent = false;
        }
        FileUtil.writeStreamToPath(body.byteStream(), this.filePath, isPartialContent);
        return this.filePath;
    }

    @Override
    public String readString(Response raw) {
        try {
            return BodyReader.decodeBody(this, raw);
        } catch (Throwable thrown) {
            // Rethrows whatever decodeBody raised, including IOException, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
