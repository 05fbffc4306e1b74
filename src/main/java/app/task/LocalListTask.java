/*
 * When run, loads images on the executing thread and hands them to the callback, grouped by
 * MediaGrouper.groupImages.
 */
package app.task;

import android.content.Context;

import callback3.ResultCallback;

import java.util.ArrayList;

import media.query.ImageCursorLoader;
import media.query.MediaGrouper;

public class LocalListTask implements Runnable {

    public ImageCursorLoader source;
    public Context context;
    public ResultCallback listener;

    public LocalListTask(Context context, ResultCallback listener) {
        this.context = context;
        this.listener = listener;
        source = new ImageCursorLoader(context);
    }

    @Override
    public void run() {
        ArrayList images = new ArrayList<>();
        // A null source leaves an empty list, so grouping still runs.
        if (source != null) {
            images = source.load();
        }
        // Without a listener the loaded results are dropped.
        if (listener != null) {
            listener.onResults(MediaGrouper.groupImages(context, images));
        }
    }
}
