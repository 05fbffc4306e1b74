package searchhandler;

import android.os.Handler;
import android.os.Looper;

/**
 * Hands each search key typed in a contacts search field to its callback on the looper it was
 * made with, after the text change that produced it has returned.
 */
public class SearchHandler {
    private final Handler handler;
    private Callback callback;

    public SearchHandler(Looper looper) {
        this.handler = new Handler(looper);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void postSearchKey(String searchKey) {
        handler.post(() -> {
            if (callback != null) {
                callback.onSearchKeyChanged(searchKey);
            }
        });
    }

    public interface Callback {
        void onSearchKeyChanged(String searchKey);
    }
}
