package progress;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.internal.Util;

import http.HttpMediaType;
import http.HttpRequestBody;

import stream.BufferedByteSink;
import stream.ByteSource;
import stream.ByteStreams;

/**
 * Request body that sends the content of an InputStream. writeTo reads the stream to its end and
 * then closes it.
 */
public class StreamRequestBody extends HttpRequestBody {
    public InputStream stream;
    public HttpMediaType mediaType;

    public StreamRequestBody(InputStream stream, HttpMediaType type) {
        this.stream = stream;
        this.mediaType = type;
    }

    @Override public void writeTo(BufferedByteSink sink) throws IOException {
        ByteSource source = null;
        // A null sink writes nothing and leaves the stream open.
        if ((sink == null)) {
            return;
        }
        try {
            source = ByteStreams.source(stream);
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
    public static HttpRequestBody create(final HttpMediaType mediaType,
                               final InputStream stream) {
        return new StreamRequestBody(stream, mediaType);
    }



    @Override
    public long contentLength() throws IOException {
        try {
            // available() gives only the bytes readable without blocking, not the full size. A
            // failure reports 0.
            int contentLength = stream.available();
            return contentLength;
        } catch (IOException e) {
            return 0;
        }
    }

    @Override public HttpMediaType contentType() {
        return mediaType;
    }
}
