package net.sydalor;

import io.reactivex.rxjava3.annotations.NonNull;

import java.io.IOException;

import app.http.error.ResponseErrorException;
import net.calnovan.FileUtil2;
import net.calnovan.ResponseLogger;
import sv.e0_2;
import sv.f0_2;

public class FileDownloadConverter implements ResponseConverter<e0_2> {
    public String filePath;

    public FileDownloadConverter(@NonNull String filePathName) {
        this.filePath = filePathName;
    }

    @Override
    public e0_2 convert(e0_2 raw) throws IOException {
        // A null response yields null instead of throwing.
        if (raw == null) {
            return null;
        }
        f0_2 body = raw.e();
        // Statuses 200 to 399 are accepted. Any other status throws ResponseErrorException
        // carrying the response.
        if (raw.j() >= 200 && raw.j() < 400) {
            ResponseLogger.logResponse(raw, this.filePath);
            boolean writeError = true;
            // The third argument to writeStreamToPath is true only when a Content-Range header is
            // present.
            if (raw.s("Content-Range") == null) {
                writeError = false;
            }
            // The body is written only for exactly 200 with a Content-Length header. A 206 or a
            // 3xx returns the response without writing anything.
            if (raw.j() == 200 && raw.s("Content-Length") != null) {
                FileUtil2.writeStreamToPath(body.byteStream(), this.filePath, writeError);
            }
            return raw;
        }
        throw new ResponseErrorException(raw);
    }

    @Override
    public String readString(e0_2 raw) {
        try {
            return BodyReader.decodeBody(this, raw);
        } catch (Throwable thrown) {
            // Any IOException from decodeBody is rethrown unchanged, though readString declares no
            // checked exception.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
