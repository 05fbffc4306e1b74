/*
 * Saves a download response's body to a fixed file path and returns the raw Response itself.
 * convert accepts status codes 200 to 399 and logs the response with the target path. It writes
 * the body through FileUtil.writeStreamToPath only for 200 and 206, and throws
 * ResponseErrorException for any other status. readString reuses BodyReader.decodeBody.
 */
package net.sydalor;

import io.reactivex.rxjava3.annotations.NonNull;

import java.io.IOException;
import java.net.HttpURLConnection;

import app.http.error.ResponseErrorException;
import net.calnovan.FileUtil;
import net.calnovan.ResponseLogger;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class FileDownloadConverter implements ResponseConverter<Response> {
    public String filePath;

    public FileDownloadConverter(@NonNull String filePathName) {
        this.filePath = filePathName;
    }

    @Override
    public Response convert(Response raw) throws IOException {
        // A null response yields null rather than an exception.
        if (raw == null) {
            return null;
        }
        ResponseBody body = raw.body();
        if (raw.code() >= 200 && raw.code() < 400) {
            ResponseLogger.logResponse(raw, this.filePath);
            // This flag is true only when a Content-Range header is present. FileUtil receives it
            // as its third argument.
            boolean writeError = true;
            if (raw.header("Content-Range") == null) {
                writeError = false;
            }
            // The body is written for 200 and 206, with or without a Content-Length header. A
            // 3xx returns the response without writing anything.
            if (raw.code() == HttpURLConnection.HTTP_OK || raw.code() == HttpURLConnection.HTTP_PARTIAL) {
                FileUtil.writeStreamToPath(body.byteStream(), this.filePath, writeError);
            }
            return raw;
        }
        throw new ResponseErrorException(raw);
    }

    @Override
    public String readString(Response raw) {
        try {
            return BodyReader.decodeBody(this, raw);
        } catch (Throwable thrown) {
            // sneakyThrow lets the IOException from decodeBody escape unchanged, even though this
            // override declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
