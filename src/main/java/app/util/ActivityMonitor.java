package app.util;

import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import java.util.Locale;

/**
 * Watches for screenshots while the app runs: an image added to the media store whose path names
 * a screenshot is handed to the listener as the event (its path).
 */
public final class ActivityMonitor {

    public interface Listener {
        void onEvent(String event);
    }

    private static final ActivityMonitor instance = new ActivityMonitor();

    private Listener listener;
    private ContentObserver observer;

    private ActivityMonitor() {
    }

    public static ActivityMonitor getInstance() {
        return instance;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /** Starts watching the external images; a second call changes nothing. */
    public synchronized void start() {
        if (observer != null) {
            return;
        }
        observer = new ContentObserver(new Handler(Looper.getMainLooper())) {
            @Override
            public void onChange(boolean selfChange, Uri uri) {
                String path = uri == null ? null : imagePath(uri);
                if (path != null && path.toLowerCase(Locale.ROOT).contains("screenshot") && listener != null) {
                    listener.onEvent(path);
                }
            }
        };
        AppManager.getContext().getContentResolver()
                .registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, observer);
    }

    private static String imagePath(Uri uri) {
        try (Cursor cursor = AppManager.getContext().getContentResolver()
                .query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            return cursor != null && cursor.moveToFirst() ? cursor.getString(0) : null;
        } catch (RuntimeException unreadable) {
            return null;
        }
    }
}
