/*
 * Shrinks a bitmap's JPEG encoding below a size limit by repeatedly downscaling it while keeping
 * quality at 100.
 */
package app.util;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class BitmapUtils {

    /**
     * 压缩bitmap大小
     *
     * @param kb            指定大小(kb)
     */
    public static byte[] compressToSize(Bitmap image, int kb, boolean needsRecycled) {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, os);
        // Quality stays 100 for every pass; sizes are whole KiB by integer division, so 1023 bytes
        // count as 0.
        int options = 100;
        int originSize = os.toByteArray().length / 1024;
        Bitmap bmp = image;
        if (originSize <= kb) {
            return os.toByteArray();
        }
        // Each pass scales the previous bitmap to 80 percent per side and re-encodes. Example: a
        // 1000x800 image at 300 KiB with kb 100 goes to 800x640, then 640x512, and so on until the
        // encoding is at most 100 KiB.
        while (originSize > kb) {
            os.reset();
            Bitmap canvasBitmap = Bitmap.createScaledBitmap(bmp, Math.round(bmp.getWidth() * 0.8f),
                    Math.round(bmp.getHeight() * 0.8f), false);
            canvasBitmap.compress(Bitmap.CompressFormat.JPEG, options, os);
            // With needsRecycled, the first pass recycles the caller's own image; the identity
            // check skips recycling when createScaledBitmap hands back the same bitmap.
            if (canvasBitmap != bmp) {
                if (needsRecycled) bmp.recycle();
            }
            bmp = canvasBitmap;
            originSize = os.toByteArray().length / 1024;
        }

        try {
            // Closing a ByteArrayOutputStream has no effect, so toByteArray still returns the
            // data.
            os.close();
        } catch (IOException exp) {
            exp.printStackTrace();
        }

        return os.toByteArray();
    }
}
