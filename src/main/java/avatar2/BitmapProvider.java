/*
 * Converts an attendee identity into a Bitmap through its single method toBitmap.
 */
package avatar2;

import android.graphics.Bitmap;

import app.confinfo.AttendeeIdentity;

public interface BitmapProvider {
    Bitmap toBitmap(AttendeeIdentity identity);
}
