/*
 * Deprecated loader that returns a Bitmap built from three String arguments.
 */
package avatar2;

import android.graphics.Bitmap;

@Deprecated
public interface LegacyBitmapLoader {
    @Deprecated
    Bitmap loadBitmap(String first, String second, String third);
}
