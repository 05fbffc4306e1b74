/*
 * Reads an image file's width and height without decoding its pixels.
 */
package app.json;

import android.graphics.BitmapFactory;

public final class ImageSizeReader {
    public static final ImageSizeReader INSTANCE = new ImageSizeReader();

    private ImageSizeReader() {
    }

    public final int[] readImageSize(String source) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source, options);
        // Returns {width, height}; both are -1 when the file cannot be decoded.
        return new int[]{options.outWidth, options.outHeight};
    }
}
