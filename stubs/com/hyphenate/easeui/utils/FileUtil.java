// Stand-in for the chat kit's FileUtil (easeui, not in the tree): file sizes as text and file uris.
package com.hyphenate.easeui.utils;

import android.net.Uri;

import java.io.File;
import java.util.Locale;

public class FileUtil {
    public static String formatFileSize(long size) {
        if (size < 1024) {
            return size + "B";
        }
        if (size < 1024L * 1024) {
            return String.format(Locale.US, "%.1fKB", size / 1024.0);
        }
        if (size < 1024L * 1024 * 1024) {
            return String.format(Locale.US, "%.1fMB", size / (1024.0 * 1024));
        }
        return String.format(Locale.US, "%.1fGB", size / (1024.0 * 1024 * 1024));
    }

    public static Uri getFileUri(String filePath) {
        return Uri.fromFile(new File(filePath));
    }
}
