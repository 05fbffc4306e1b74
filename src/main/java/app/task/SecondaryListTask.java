/*
 * When run, loads videos through VideoCursorLoader and hands them to the callback, grouped by
 * MediaGrouper.groupVideos.
 */
package app.task;

import android.content.Context;

import callback3.ResultCallback;

import java.util.ArrayList;

import media.query.MediaGrouper;
import media.query.VideoCursorLoader;

public class SecondaryListTask implements Runnable {

    public VideoCursorLoader secondarySource;
    public Context context;
    public ResultCallback listener;

    public SecondaryListTask(Context context, ResultCallback listener) {
        this.context = context;
        this.listener = listener;
        secondarySource = new VideoCursorLoader(context);
    }

    @Override
    public void run() {
        ArrayList images = new ArrayList<>();
        // With no loader the list stays empty, yet the callback still receives the grouped result.
        if (secondarySource != null) {
            images = secondarySource.load();
        }
        if (listener != null) {
            listener.onResults(MediaGrouper.groupVideos(context, images));
        }
    }
}
