// Stand-in for the chat kit's EaseCompat (easeui, not in the tree): file suffix checks, file uris
// for other apps, and opening a file with the app that views it.
package com.hyphenate.easeui.utils;

import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

public class EaseCompat {
    public static boolean checkSuffix(String fileName, String[] suffixes) {
        if (fileName == null || suffixes == null) {
            return false;
        }
        String name = fileName.toLowerCase(Locale.ROOT);
        for (String suffix : suffixes) {
            if (suffix != null && name.endsWith(suffix.toLowerCase(Locale.ROOT))) {
                return true;
            }
        }
        return false;
    }

    /** A content uri through the app's file provider, or a plain file uri when it has none. */
    public static Uri getUriForFile(Context context, File file) {
        try {
            return FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", file);
        } catch (IllegalArgumentException e) {
            return Uri.fromFile(file);
        }
    }

    /** A path for the uri's content: its own path for a file uri, else a copy in the cache. */
    public static String getLocalPathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (uri.getScheme() == null || ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        String name = "file_" + System.currentTimeMillis();
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (index >= 0 && cursor.getString(index) != null) {
                    name = cursor.getString(index);
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        File copy = new File(context.getCacheDir(), name);
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             FileOutputStream out = new FileOutputStream(copy)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return copy.getAbsolutePath();
        } catch (IOException | SecurityException e) {
            return null;
        }
    }

    public static void openFile(Context context, String filePath) {
        File file = new File(filePath);
        openFileByLocal(context, file.getName(), getUriForFile(context, file));
    }

    public static void openFileByLocal(Context context, String fileName, Uri uri) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(fileName == null ? "" : fileName.replace(" ", ""));
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase(Locale.ROOT));
        openFile(context, uri, mime == null ? "*/*" : mime);
    }

    public static void openFile(Context context, Uri uri, String mimeType) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, mimeType);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
