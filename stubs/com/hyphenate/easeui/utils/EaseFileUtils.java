// Stand-in for the chat kit's EaseFileUtils (easeui, not in the tree): whether a file behind a uri
// exists, and a video's thumbnail.
package com.hyphenate.easeui.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class EaseFileUtils {
    public static boolean isFileExistByUri(Context context, Uri uri) {
        if (uri == null) {
            return false;
        }
        if (uri.getScheme() == null || ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath() != null && new File(uri.getPath()).exists();
        }
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return in != null;
        } catch (IOException | SecurityException e) {
            return false;
        }
    }

    public static void takePersistableUriPermission(Context context, Uri uri) {
        if (uri != null && ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            try {
                context.getContentResolver().takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the video's first frame as a JPEG beside the app's cache and returns its path, or the
     * given fallback when no frame can be read.
     */
    public static String getVideoThumbPath(Context context, Uri videoUri, String fallback) {
        String path = getVideoThumbPath(context, videoUri, new int[2]);
        return path == null ? fallback : path;
    }

    /**
     * As above, and puts the frame's width and height into size[0] and size[1]; null when no frame
     * can be read.
     */
    public static String getVideoThumbPath(Context context, Uri videoUri, int[] size) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(context, videoUri);
            Bitmap frame = retriever.getFrameAtTime();
            if (frame == null) {
                return null;
            }
            size[0] = frame.getWidth();
            size[1] = frame.getHeight();
            File thumb = new File(context.getCacheDir(), "thumb_" + System.currentTimeMillis() + ".jpg");
            try (FileOutputStream out = new FileOutputStream(thumb)) {
                frame.compress(Bitmap.CompressFormat.JPEG, 80, out);
            }
            return thumb.getAbsolutePath();
        } catch (RuntimeException | IOException e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
