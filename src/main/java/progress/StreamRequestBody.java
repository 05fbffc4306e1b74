package progress;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.internal.Util;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;
import okio.Source;
import okio.Okio;

/**
 * Request body that sends the content of an InputStream. writeTo reads the stream to its end and
 * then closes it.
 */
public class StreamRequestBody extends RequestBody {
    public InputStream stream;
    public MediaType mediaType;

    public StreamRequestBody(InputStream stream, MediaType type) {
        this.stream = stream;
        this.mediaType = type;
    }

    @Override public void writeTo(BufferedSink sink) throws IOException {
        Source source = null;
        // A null sink writes nothing and leaves the stream open.
        if ((sink == null)) {
            return;
        }
        try {
            source = Okio.source(stream);
            sink.writeAll(source);
        } finally {
            // Runs even when writeAll throws, so the stream is closed on failure too. Errors from
            // closing are ignored.
            Util.closeQuietly(source);
        }
    }

    /**
     * Returns a new request body that transmits the content of {@code stream}.
     *
     * @param mediaType mediaType
     * @param stream    resource
     * @return stream request body
     */
    public static RequestBody create(final MediaType mediaType,
                               final InputStream stream) {
        return new StreamRequestBody(stream, mediaType);
    }



    @Override
    public long contentLength() throws IOException {
        try {
            // available() gives the bytes left in a file, but for other streams only the bytes
            // readable without blocking, not the full size, so their length is unknown. A
            // failure reports unknown too.
            return stream instanceof FileInputStream ? stream.available() : -1;
        } catch (IOException e) {
            return -1;
        }
    }

    @Override public MediaType contentType() {
        return mediaType;
    }
}
