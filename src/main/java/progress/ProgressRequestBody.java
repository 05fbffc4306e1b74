package progress;

import java.io.IOException;

import app.callback3.MediaEventListener;
import app.log3.CrashReporter;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;
import okio.Sink;
import okio.Okio;
import okio.Buffer;
import okio.ForwardingSink;

/**
 * Wraps another request body and reports upload progress as bytes pass through the sink.
 */
public class ProgressRequestBody extends RequestBody {

    /**
     * Tag for log
     */
    public static final String TAG = "c";

    /**
     * Actual request body for upload
     */
    public final RequestBody delegate;

    /**
     * Progress event listener
     */
    public final MediaEventListener listener;

    /**
     * Buffered progress sink and total length
     */
    public BufferedSink bufferedSink;
    /**
     * Despite the name, this holds the expected total length, not a running count. 0 means unknown
     * and is asked for again on the first write.
     */
    public long bytesWritten = 0;

    /**
     * Constructor
     *
     * @param delegate    Actual request body
     * @param listener    Progress event listener
     */
    public ProgressRequestBody(RequestBody delegate, MediaEventListener listener) {
        this.delegate = delegate;
        this.listener = listener;
        // With a null delegate the total stays 0.
        if ((delegate == null)) return;
        try {
            bytesWritten = delegate.contentLength();
        } catch (IOException e) {
            CrashReporter.reportWarning(TAG, "contentLength exception " + e.getMessage());
        }
    }

    /**
     * Return 'Content-Type' of the actual request body
     *
     * @return Actual request body type
     */
    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }

    /**
     * Return 'Content-Length' of the actual request body
     *
     * @return Actual request body length
     */
    @Override
    public long contentLength() throws IOException {
        return delegate.contentLength();
    }

    /**
     * Notify upload progress
     *
     * @param percent   Upload percent
     * @param written   Written bytes
     * @param length    Total bytes
     */
    public final void notifyProgress(int percent, long written, long length) {
        if ((listener == null)) return;

        listener.onMediaEvent(percent, written, length);
    }

    /**
     * Custom progress sink
     *
     * @param rawSink   Actual sink
     * @return progress-capable sink
     */
    public final Sink countingSink(Sink rawSink) {
        return new ForwardingSink(rawSink) {
            public long bytesSent = 0;
            public long lastUpdateTime;
            public int lastPercent;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                // If the length was unknown when this body was built, it is read again once data
                // starts to flow.
                if ((bytesWritten == 0)) {
                    bytesWritten = contentLength();
                }

                bytesSent += byteCount;
                // Example: 2500 of 10000 bytes sent gives 25. While the total is 0 or unknown
                // (negative), percent stays 0.
                int percent = (bytesWritten <= 0) ? 0 : (int) (bytesSent * 100 / bytesWritten);
                // Throttle updates below 100% to one per 50 ms
                if (percent < 100) {
                    long mLastUpdateTime = System.currentTimeMillis();
                    long diff = mLastUpdateTime - lastUpdateTime;
                    // Updates at 100% or above skip the throttle, so the final report is never
                    // dropped.
                    if (diff < 50) {
                        return;
                    } else {
                        lastUpdateTime = mLastUpdateTime;
                    }
                }
                lastPercent = percent;

                notifyProgress(percent, bytesSent, bytesWritten);
            }
        };
    }

    /**
     * Upload data to the server
     *
     * @param sink upload sink
     * @throws IOException I/O exception
     */
    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // A Buffer sink gets nothing written and no progress reported.
        if ((sink instanceof Buffer)) return;
        // A fresh counting sink is built around the given sink on every call.
        bufferedSink = Okio.buffer(countingSink(sink));
        delegate.writeTo(bufferedSink);
        // Flushing pushes the buffered tail through the counting sink, so the last bytes are
        // counted and reported.
        bufferedSink.flush();
    }
}
