/*
 * Wraps a response body so that reading it reports progress to a listener. The constructor takes
 * the length from the body, or from the Content-Range header when the body reports -1. source()
 * wraps the delegate source once, counting bytes on each read and sending the percent, bytes read
 * and length to notifyProgress, no more than once per 50 ms while below 100%.
 */
package progress;

import java.io.IOException;

import app.callback3.MediaEventListener;
import app.log3.CrashReporter;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okhttp3.Response;

import okio.BufferedSource;
import okio.Source;
import okio.Okio;
import okio.Buffer;
import okio.ForwardingSource;

/**
 * Progress response body
 */
public class ProgressResponseBody extends ResponseBody {

    /**
     * Tag for log
     */
    public static final String TAG = ProgressResponseBody.class.getSimpleName();

    /**
     * Actual response body
     */
    public final ResponseBody delegate;

    /**
     * Progress event listener
     */
    public volatile MediaEventListener listener;

    /**
     * Buffered progress source and total length
     */
    public BufferedSource bufferedSource;
    /**
     * May be -1 for unknown; the read path replaces -1 with the bytes actually read once the
     * stream ends.
     */
    public long contentLength;

    /**
     * Constructor
     *
     * @param response    Actual response
     * @param listener    Progress event listener
     */
    public ProgressResponseBody(Response response, MediaEventListener listener) {
        this.delegate = response.body();
        this.listener = listener;
        // With a null body, the length stays 0, not -1, so the Content-Range header is not
        // consulted.
        if ((delegate != null)) {
            this.contentLength = delegate.contentLength();
        }
        if (contentLength == -1) {
            this.contentLength = parseContentRangeLength(response);
        }

        CrashReporter.reportInfo(TAG, " ProgressResponseBody contentLength: " + contentLength);
    }

    /**
     * Takes the text between the first space and the first "/" and computes upper minus lower plus
     * 1. For "bytes 200-999/5000" that gives 999 - 200 + 1 = 800. A missing "/" or a bad number is
     * caught and gives -1, as does a range with no "-", such as "*".
     */
    public final long parseContentRangeLength(Response response) {
        long contentRangeLength = -1;

        String headerValue = response.header("Content-Range");

        if ((headerValue == null)) {
            return contentRangeLength;
        }

        CrashReporter.reportInfo(TAG, " headerValue is not null ");

        try {
            int divideIndex = headerValue.indexOf("/");
            int spaceIndex = headerValue.indexOf(" ");
            String rangeValue = headerValue.substring(spaceIndex + 1, divideIndex);

            String[] rangeValues = rangeValue.split("-");

            if ((rangeValues.length > 1)) {
                String lowerRange = rangeValues[0];
                String upperRange = rangeValues[1];

                long lowerRangeValue = Long.parseLong(lowerRange);
                long upperRangeValue = Long.parseLong(upperRange);

                contentRangeLength = upperRangeValue - lowerRangeValue + 1;
            }
        } catch (Exception e) {
            CrashReporter.reportWarning(TAG, " getContentLengthByHeader error ");
        }

        return contentRangeLength;
    }

    /**
     * The listener is volatile, so a change made on another thread is seen here.
     */
    public final void notifyProgress(int percent, long read, long length) {
        if ((listener == null)) return;

        listener.onMediaEvent(percent, read, length);
    }

    /**
     * Return 'Content-Type' of the actual response body
     */
    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }

    /**
     * Return 'Content-Length' of the actual response body
     */
    @Override
    public long contentLength() {
        return contentLength;
    }

    /**
     * Return custom source of progress-capable
     *
     * @return Custom source
     */
    @Override
    public BufferedSource source() {
        // Built lazily once; repeated calls share one counting source, so bytes are not counted
        // twice.
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(wrapSource(delegate.source()));
        }
        return bufferedSource;
    }

    /**
     * Generate custom progress source
     *
     * @param source Original source
     * @return custom source
     */
    public final Source wrapSource(Source source) {
        return new ForwardingSource(source) {
            public long bytesRead = 0;
            public long lastUpdateTime;
            public int lastPercent;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                // At end of stream (-1), an unknown length becomes the total bytes read. This
                // makes the final percent 100, so the last notice skips the throttle.
                long read = super.read(sink, byteCount);
                if ((read == -1)) {
                    // content-length is probably a negative value
                    // so use the real 'length'
                    if (contentLength == -1) {
                        contentLength = bytesRead;
                    }
                } else {
                    bytesRead += read;
                }

                // For example, 250 bytes read of 1000 gives 25. An unknown or zero length gives 0.
                int percent = (contentLength == -1 || contentLength == 0) ? 0 : (int) (bytesRead * 100 / contentLength);

                // Notifies only when the percent has risen, or while the length is unknown. With a
                // zero length the percent stays 0, so no notice is sent.
                if (percent > lastPercent || contentLength == -1) {
                        if (percent < 100) {
                            long currentTime = System.currentTimeMillis();
                            long diff = currentTime - lastUpdateTime;
                            if (diff < 50) {
                                // too fast
                                return read;
                            } else {
                                lastUpdateTime = currentTime;
                            }
                        }
                        lastPercent = percent;

                    notifyProgress(percent, bytesRead, contentLength);
                }
                return read;
            }
        };
    }
}
