/*
 * Plays a looping frame animation in an ImageView from an XML resource whose item elements name
 * raw image resources and durations. load hands loadFrames to the UI provider; loadFrames reads
 * each image into bytes, creates the main-looper Handler and posts the frame list to the callback
 * on it. start shows frame 0, and each shown frame queues a message that the Handler turns into
 * the next frame after that frame's duration, wrapping from the last back to 0 until stopAnimation
 * removes the pending message. start does nothing until a load has created the Handler.
 */
package app.util3;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

import app.dao.holder.Injection;
import app.log3.CrashReporter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParserException;

/**
 * use raw xml to create the frame and animation, it not only save the code but also more convenient
 */
public class FrameAnimation {

    public static final String TAG = "FrameAnimation";

    public interface FrameCallback {
        void onFramesLoaded(List<Frame> frames);
    }

    public static class Frame {

        /**
         * The whole encoded image file read from the raw resource; showFrame decodes it again with
         * BitmapFactory each time the frame is shown.
         */
        public byte[] data;

        /**
         * Delay in milliseconds before the next frame; 1000 when the item has no duration
         * attribute.
         */
        public int duration;

    }

    private static final int MSG_FRAME_ANIMATION = 0x123;

    public Handler handler;

    /**
     * The list the Handler advances through; every showFrame call replaces it and the main thread
     * reads it when the next frame is due, so the most recently started list wins.
     */
    private volatile List<Frame> currentFrames;

    /**
     * use frame.xml to construct the animation frames, each frame is read into raw bytes
     */
    private void loadFrames(final Context context, int rawId, final FrameCallback frameCallback) {
        final List<Frame> list = new ArrayList<>();
        try (XmlResourceParser xmlResourceParser = context.getResources().getXml(rawId)) {
            int eventType = xmlResourceParser.getEventType();
            while (eventType != XmlResourceParser.END_DOCUMENT) {
                if (eventType == XmlResourceParser.START_TAG) {
                    String name = xmlResourceParser.getName();
                    // Only item start tags become frames; other tags are skipped.
                    if (name.equals("item")) {
                        Frame frame = parseFrame(context, xmlResourceParser);
                        list.add(frame);
                    }
                }
                eventType = xmlResourceParser.next();
            }

        } catch (IOException | XmlPullParserException e) {
            // Parse errors are only reported, so the callback still gets whatever frames were
            // parsed before the failure, possibly none.
            CrashReporter.reportWarning(TAG,"Exception");
        }
        //create the main thread Handler
        ensureHandler(context, list);
        //after load frames to set it to callback
        handler.post(() -> {
            // This runs on the main looper, so the callback receives the list on the main thread.
            if (frameCallback != null) {
                frameCallback.onFramesLoaded(list);
            }
        });
    }

    public final void showFrame(final List<Frame> list, final ImageView imageView, final int position) {
        if (handler == null) {
            return;
        }
        currentFrames = list;
        // An empty list throws here, since start always begins at position 0.
        Frame frame = list.get(position);
        try {
            Bitmap bitmap = BitmapFactory.decodeByteArray(frame.data, 0, frame.data.length);
            BitmapDrawable drawable = new BitmapDrawable(imageView.getResources(), bitmap);
            imageView.setImageDrawable(drawable);
        } catch (IllegalArgumentException e) {
            CrashReporter.reportWarning(TAG, "animateRawManually failed:" + e);
        }
        // The message carries the position just shown and the target view; handleMessage adds one
        // to that position.
        Message message = Message.obtain();
        message.what = MSG_FRAME_ANIMATION;
        message.arg1 = position;
        message.obj = imageView;
        handler.sendMessageDelayed(message, frame.duration);
    }

    public final Frame parseFrame(Context context, XmlResourceParser xmlResourceParser) throws IOException {
        int duration = 1000;
        byte[] bytes = null;
        for (int i = 0; i < xmlResourceParser.getAttributeCount(); i++) {

            if (xmlResourceParser.getAttributeName(i).equals("drawable")) {
                String rawDrawable = xmlResourceParser.getAttributeValue(i);
                // The attribute text after its first character is turned into a resource id by
                // StringUtil.toIntOrZero, and that raw resource is read whole.
                int rawId = StringUtil.toIntOrZero(rawDrawable.substring(1));
                try (InputStream inputStream = context.getResources().openRawResource(rawId)) {
                    bytes = readStream(inputStream);
                }
            } else if (xmlResourceParser.getAttributeName(i).equals("duration")) {
                duration = xmlResourceParser.getAttributeIntValue(i, 1000);
            }
        }
        Frame frame = new Frame();
        frame.data = bytes;
        frame.duration = duration;
        return frame;
    }

    /**
     * Synchronized so concurrent loads create one Handler; the list argument is not stored, since
     * handleMessage reads currentFrames.
     */
    public final synchronized void ensureHandler(final Context context, final List<Frame> list) {
        if (handler == null) {
            handler = new Handler(context.getMainLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    if (msg.what == MSG_FRAME_ANIMATION) {
                        int arg = msg.arg1;
                        ImageView imageView = (ImageView) msg.obj;
                        // Example: with 3 frames, a message for position 1 shows frame 2, and one
                        // for position 2 wraps to 0, so the loop never ends on its own.
                        int position = arg + 1;
                        List<Frame> frames = currentFrames;
                        if (position < frames.size()) {
                            showFrame(frames, imageView, position);
                        } else {
                            showFrame(frames, imageView, 0);
                        }
                    }
                }
            };
        }
    }


    public void stopAnimation() {
        if (handler != null) {
            // Drops the pending next frame; the current image stays, and start can restart the
            // loop.
            handler.removeMessages(MSG_FRAME_ANIMATION);
        }
    }

    /**
     * read the raw frames from the raw file, and get the raw bytes
     */
    public byte[] readStream(InputStream inputStream) throws IOException {

        try (ByteArrayOutputStream arrayOutputStream = new ByteArrayOutputStream()) {
            // Copies in 8 KiB chunks until read returns -1; parseFrame's try-with-resources closes
            // the input stream.
            byte[] buffer = new byte[8192];
            int count;
            while (-1 != (count = inputStream.read(buffer))) {
                arrayOutputStream.write(buffer, 0, count);
            }
            return arrayOutputStream.toByteArray();
        } catch (Throwable e) {
            CrashReporter.reportWarning(TAG, e.toString());
            // Failures are reported and rethrown unchanged, so parseFrame and loadFrames still see
            // the IOException.
            throw e;
        }
    }

    public void start(List<Frame> list, ImageView imageView) {
        showFrame(list, imageView, 0);
    }

    public final void loadFramesAsync(int rawId, Context context, FrameCallback frameCallback) {

        Injection.getUiProvider().start(() -> {
            loadFrames(context, rawId, frameCallback);
        });
    }

    public void load(int rawId, Context context, FrameCallback frameCallback) {
        loadFramesAsync(rawId, context, frameCallback);
    }

}
