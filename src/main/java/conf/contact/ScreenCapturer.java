/*
 * Returns a Bitmap of the given Activity's screen; implementers choose how.
 */
package conf.contact;

import android.app.Activity;
import android.graphics.Bitmap;

public interface ScreenCapturer {
    Bitmap captureScreen(Activity activity);
}
