// Stand-in for the rich-text link parser's image loader (package qv, a library no registry serves).
package qv;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/** Loads the images of a text that LinkParser fills; the app supplies it. */
public interface ImageLoader {

    Drawable getPlaceholder();

    Drawable getErrorDrawable();

    /** Widest an image may be drawn, in pixels; wider ones are scaled down. */
    int getMaxWidth();

    boolean isDarkMode();

    void loadImage(String url, Callback callback);

    interface Callback {
        void onSuccess(Bitmap bitmap);

        void onFailure();
    }
}
