/*
 * Decodes, scales, recompresses and saves Android bitmaps, and answers most decode and I/O
 * failures with a warning through CrashReporter and a null result or no output, rather than an
 * exception. decodeSampledBitmap makes two passes through decodeFile: a bounds-only pass, then a
 * pass with an inSampleSize chosen by calculateInSampleSize. compressToFile encodes to JPEG in
 * memory and hands the bytes to saveBitmapToFile. getCachedPixels fills one static buffer that
 * every caller shares.
 */
package app.util3;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;

import app.log3.CrashReporter;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class BitmapUtil {

    public static final String TAG = "BitmapUtil";

    public static int max(int a, int b) {
        return Math.max(b, a);
    }

    public static int min(int a, int b) {
        return Math.min(b, a);
    }

    /**
     * Pixel buffer reused by getCachedPixels, reallocated when the bitmap size changes.
     */
    public static int[] pixelCache;
    /**
     * Size the current pixelCache was allocated for; getCachedPixels compares these with each
     * bitmap to decide whether to reallocate.
     */
    public static int cachedWidth;
    public static int cachedHeight;

    /**
     * Compares long side with long side and short side with short side, so a portrait source and a
     * landscape request are matched regardless of orientation.
     */
    public static int calculateInSampleSize(
            final BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // check reqHeight or reqWidth
        if (reqHeight <= 0 || reqWidth <= 0) {
            // A non-positive requested side means no downsampling.
            return 1;
        }

        int inSampleSize = 1;
        // long and short side of the source
        final int height = max(options.outHeight, options.outWidth);
        final int width = min(options.outHeight, options.outWidth);

        // long and short side of the request
        int isFillW = max(reqHeight, reqWidth);
        int isFillH = min(reqHeight, reqWidth);

        // If the source already fits within the request on both sides, the sample size stays 1.
        if (height > isFillW || width > isFillH) {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            // Largest power of 2 that keeps both halves at least 1.1 times the requested sides
            while (true) {
                float val1 = (float) halfHeight / (inSampleSize * isFillW);
                float val2 = (float) halfWidth / (inSampleSize * isFillH);
                if (val1 < 1.1F || val2 < 1.1F) {
                    break;
                }
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }

    /**
     * Only the header is read, so no pixel memory is allocated; the result is true only when that
     * read reported positive dimensions.
     */
    public static boolean isImageFile(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return false;
        }
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapUtil.decodeFileSafely(filePath, options);
        return options.outWidth > 0 && options.outHeight > 0;
    }

    /**
     * Compresses the bitmap as JPEG, lowering the quality until it fits maxKB, and saves it.
     *
     * @param bitmap          bitmap
     * @param maxKB           maxSizeKB
     * @param savePathStr     target file path
     */
    public static void compressToFile(Bitmap bitmap, int maxKB, String savePathStr) {
        try {
            try (final ByteArrayOutputStream stream = new ByteArrayOutputStream()) {
                int compressQuality = 100;
                bitmap.compress(Bitmap.CompressFormat.JPEG, compressQuality, stream);
                // Size is compared in whole KB by integer division, and quality steps 100, 90, ...
                // down to 10; at 10 the loop stops and the last encoding is written even if it is
                // still over maxKB.
                while (stream.toByteArray().length / 1024 > maxKB && compressQuality > 10) {
                    // compress appends to the stream, so it must be emptied before each re-encode
                    // or the sizes would accumulate.
                    stream.reset();
                    compressQuality -= 10;
                    bitmap.compress(Bitmap.CompressFormat.JPEG, compressQuality, stream);
                }
                BitmapUtil.saveBitmapToFile(stream.toByteArray(), savePathStr);
            }
        } catch (IOException e) {
            CrashReporter.reportWarning("", "compressImage IOException");
        }
    }

    /**
     * fix bitmap to jpg bitmap
     *
     * @param bitmap jpg need
     * @return jpg bitmap
     */
    public static Bitmap recompressAsJpeg(Bitmap bitmap) {
        byte[] singleByteArray;
        try (final ByteArrayOutputStream outputStream = new ByteArrayOutputStream()) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            singleByteArray = outputStream.toByteArray();
        } catch (IOException e) {
            CrashReporter.reportWarning("", "convertPngToJpg IOException");
            return null;
        }
        // Decoding the JPEG bytes yields a copy with any transparency of the source lost.
        return BitmapFactory.decodeByteArray(singleByteArray, 0, singleByteArray.length);
    }

    public static Bitmap scaleBitmap(Bitmap bitmap, float scale) {
        final Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        // The output is about width*scale by height*scale, with filtering applied while
        // resampling.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    public static Bitmap decodeSampledBitmap(String src, int isFillWidth, int isFillHeight) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // This bounds-only pass fills outWidth and outHeight and returns no pixels.
        decodeFile(src, options);
        options.inSampleSize = calculateInSampleSize(options, isFillWidth, isFillHeight);
        // Without clearing this flag the second pass would again return no bitmap.
        options.inJustDecodeBounds = false;
        return decodeFile(src, options);
    }

    public static Bitmap decodeFile(String src, BitmapFactory.Options options) {
        // create bitmap
        Bitmap bitmap = null;
        // Each caught exception is reported and leaves the result null; the streams are closed
        // either way.
        try (final FileInputStream inputStream = FileUtil.openFileInputStream(src);
             final BufferedInputStream bis = new BufferedInputStream(inputStream);
        ) {
            bitmap = BitmapFactory.decodeStream(bis, null, options);
        } catch (FileNotFoundException e) {
            CrashReporter.reportWarning(TAG, "new file failed");
        } catch (IOException e) {
            CrashReporter.reportWarning(TAG, "IOException ");
        } catch (IllegalArgumentException e) {
            CrashReporter.reportWarning(TAG, "decodeFile failed:" + e);
        }
        return bitmap;
    }

    /**
     * decodeFileSafely
     * 1.IllegalArgumentException
     *
     * @param src filePath to decodeFile
     * @param options options
     * @return bitmap return null if IllegalArgumentException
     */
    public static Bitmap decodeFileSafely(String src, BitmapFactory.Options options) {
        Bitmap bitmap = null;
        try {
            bitmap = BitmapFactory.decodeFile(src, options);
        } catch (IllegalArgumentException ex) {
            CrashReporter.reportWarning(TAG, "decode File failed:" + ex);
        }
        return bitmap;
    }

    /**
     * Get Bitmap From Content uri
     *
     * @param context context
     * @param uri Bitmap uri
     * @return bitmap or null
     */
    public static Bitmap decodeMediaBitmap(Context context, Uri uri) {
        // Both null checks return before any stream is opened.
        Bitmap bitmap = null;

        if (context == null) {
            CrashReporter.reportWarning(TAG, "decodeMediaBitmap: context is null");
            return null;
        } else if (uri == null) {
            CrashReporter.reportWarning(TAG, "decodeMediaBitmap: uri is null");
            return null;
        }

        try (final InputStream inputStream = context.getContentResolver().openInputStream(uri);
             final BufferedInputStream bis = new BufferedInputStream(inputStream);
             ) {
            bitmap = BitmapFactory.decodeStream(bis, null, new BitmapFactory.Options());
        } catch (IOException e) {
            CrashReporter.reportWarning(TAG, "decode File failed");
        }

        return bitmap;
    }

    /**
     * The returned array is the shared cache, so the next call overwrites it; callers that keep
     * the pixels must copy them. The method is synchronized so that two threads cannot reallocate
     * or fill the cache at the same time.
     */
    public synchronized static int[] getCachedPixels(Bitmap bmp) {
        if (bmp == null) return null;

        int w = bmp.getWidth();
        int h = bmp.getHeight();

        // check bitmap size change
        if (pixelCache == null || w != cachedWidth || h != cachedHeight) {
            pixelCache = new int[w * h];
            cachedWidth = w;
            cachedHeight = h;
        }

        // A stride of w packs the rows back to back, so pixel (x, y) sits at index y*w + x.
        bmp.getPixels(pixelCache, 0, w, 0, 0, w, h);
        return pixelCache;
    }

    public static void saveBitmapToFile(byte[] data, String outFilePath) {
        final File photoFile = FileUtil.createFile(outFilePath);
        // FileOutputStream replaces any existing content of the file.
        try (final FileOutputStream fos = new FileOutputStream(photoFile)) {
            fos.write(data);
            fos.flush();
        } catch (IOException e) {
            CrashReporter.reportWarning(TAG, "saveBitmapToFile saveBitmapToFile");
        }
    }

    public static Bitmap stringToBitmap(String s) {
        if (TextUtils.isEmpty(s)) {
            CrashReporter.reportWarning(TAG, "stringToBitmap str empty");
            return null;
        }
        // Expects a data-URI-like string: for "data:image/png;base64,AAAA" the Base64 text is
        // parts[1], "AAAA"; anything after a second comma is ignored.
        String[] parts = s.split(",");
        if (parts.length < 2) {
            CrashReporter.reportWarning(TAG, "stringToBitmap str empty");
            return null;
        }
        byte[] bytes = Base64Utils.decodeBase64Safe(parts[1], Base64.DEFAULT);
        try {
            // decodeByteArray returns null when the bytes are not a decodable image.
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            CrashReporter.reportWarning(TAG, "stringToBitmap failed:" + e);
        }
        return null;
    }
}
