/*
 * When run, loads images and videos and passes both lists to MediaGrouper.groupMedia, whose
 * grouped result goes to the callback.
 */
package app.task;

import android.content.Context;

import callback3.ResultCallback;

import java.util.ArrayList;

import media.query.ImageCursorLoader;
import media.query.MediaGrouper;
import media.query.VideoCursorLoader;

public class MergedListTask implements Runnable {

    public ImageCursorLoader localSource;
    public VideoCursorLoader secondarySource;
    public Context context;
    public ResultCallback listener;

    public MergedListTask(Context context, ResultCallback listener) {
        this.context = context;
        this.listener = listener;
        localSource = new ImageCursorLoader(context);
        secondarySource = new VideoCursorLoader(context);
    }

    @Override
    public void run() {
        ArrayList localItems = new ArrayList<>();
        ArrayList secondaryItems = new ArrayList<>();
        // Each loader is checked on its own, so a null one contributes an empty list while the
        // other still loads.
        if (localSource != null) {
            localItems = localSource.load();
        }
        if (secondarySource != null) {
            secondaryItems = secondarySource.load();
        }
        if (listener != null) {
            // Images are passed before videos, in groupMedia's argument order; nothing is
            // delivered when listener is null.
            listener.onResults(MediaGrouper.groupMedia(context, localItems, secondaryItems));
        }
    }
}
