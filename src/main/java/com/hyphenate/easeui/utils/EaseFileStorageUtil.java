/*
 * Extracts names, extensions and MIME types from paths, and saves images and videos to the shared
 * Pictures or Movies folder under a subfolder named after the app label. The save entry points
 * pick a route by platform version. Below Android 10 the source path is copied straight into
 * public external storage, and the media scanner is told of the new file. From Android 10 a
 * MediaStore row is inserted as pending, the bytes are streamed into it through the content
 * resolver, and the row is then published. Every save method reports its result as a boolean
 * instead of throwing.
 */
package com.hyphenate.easeui.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import app.util.FileUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class EaseFileStorageUtil {

    private static final String TAG = "EaseFileStorageUtil";

    /**
     * Uses the user-visible application label as the folder name, so both save routes put files
     * under the same subfolder.
     */
    private static String getAppName(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        return String.valueOf(context.getPackageManager().getApplicationLabel(applicationInfo));
    }

    /**
     * Returns the lowercase extension of the last path segment, or "" if there is none, after
     * stripping first the fragment and then the query. For example, "a/b/Photo.JPG?size=2#top"
     * gives "jpg", while "dir/file" and "name." give "". A '#' or '?' at index 0 is not stripped,
     * because only positions above zero count.
     */
    public static String getFileExtensionFromUrl(String url) {
        String extension = "";
        if (!TextUtils.isEmpty(url)) {
            int fragment = url.lastIndexOf('#');
            if (fragment > 0) {
                url = url.substring(0, fragment);
            }

            int query = url.lastIndexOf('?');
            if (query > 0) {
                url = url.substring(0, query);
            }

            int filenamePos = url.lastIndexOf('/');
            String filename =
                    0 <= filenamePos ? url.substring(filenamePos + 1) : url;

            if (!filename.isEmpty()) {
                int dotPos = filename.lastIndexOf('.');
                if (0 <= dotPos) {
                    extension = filename.substring(dotPos + 1).toLowerCase();
                }
            }
        }

        return extension;
    }

    /**
     * Returns the text after the last '/', or the whole string when there is no slash, so
     * "a/b/c.png" gives "c.png". filePath must not be null.
     */
    public static String getFileName(String filePath) {
        int index = filePath.lastIndexOf('/');
        if (index >= 0) {
            filePath = filePath.substring(index + 1);
        }
        return filePath;
    }

    /**
     * The MIME type is looked up from the extension alone, so an unknown or missing extension
     * gives null from MimeTypeMap.
     */
    public static String getMimeType(String filePath) {
        String extension = getFileExtensionFromUrl(filePath);
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
    }

    /**
     * Copies in 1 KB chunks. Any IOException, such as a missing source or a target that cannot be
     * created, returns false instead of throwing. Both streams are closed in the finally block on
     * every path.
     */
    public static boolean saveFileFromPath(File targetFile, String srcFilePath) {
        BufferedOutputStream bos = null;
        InputStream is = null;
        try {
            bos = new BufferedOutputStream(new FileOutputStream(targetFile));
            is = new FileInputStream(srcFilePath);
            byte[] data = new byte[1024];
            int len;
            while ((len = is.read(data)) != -1) {
                bos.write(data, 0, len);
            }
            bos.flush();
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            try {
                if (is != null) is.close();
                if (bos != null) bos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same copy loop, but both ends are opened through the resolver, so content URIs such as a
     * freshly inserted MediaStore row can be written.
     */
    public static boolean saveFileToUri(ContentResolver resolver, Uri destUri, Uri srcUri) {
        BufferedOutputStream bos = null;
        InputStream is = null;
        try {
            bos = new BufferedOutputStream(resolver.openOutputStream(destUri));
            is = resolver.openInputStream(srcUri);
            byte[] data = new byte[1024];
            int len;
            while ((len = is.read(data)) != -1) {
                bos.write(data, 0, len);
            }
            bos.flush();
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            try {
                if (is != null) is.close();
                if (bos != null) bos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Below Android 10 only srcUri.getPath() is used, so there the URI has to name a readable file
     * path. From Android 10 on, the URI itself is read through the content resolver.
     */
    public static boolean saveImageToGallery(Context context, Uri srcUri) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return saveImageToGalleryByFile(context, srcUri.getPath());
        }
        return saveImageToGalleryByMediaStore(context, srcUri);
    }

    /**
     * 将图片保存到手机的相册目录下（Android 10 以下使用）
     * 以供用户从系统相册中可以看到
     */

    public static boolean saveImageToGalleryByFile(Context context, String srcFilePath) {
        // The directory is created if it is missing. The mkdirs result is not checked, so a
        // failure only shows up as a failed copy below.
        File appDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/" + getAppName(context) + "/");
        if (!appDir.exists()) {
            appDir.mkdirs();
        }
        // The name is the current time in milliseconds, which never ends in ".jpg", so the suffix
        // is always added. The result is a .jpg name whatever the source format is.
        String fileName = appDir + File.separator + System.currentTimeMillis();
        if (!fileName.endsWith(".jpg")) {
            fileName = fileName + ".jpg";
        }
        File targetFile = new File(fileName);
        if (!saveFileFromPath(targetFile, srcFilePath)) {
            return false;
        }
        // 通知相册更新
        String mimeType = getMimeType(srcFilePath);
        MediaScannerConnection.scanFile(context,
                new String[]{fileName},
                new String[]{mimeType}, null);
        return true;
    }

    public static boolean saveImageToGalleryByMediaStore(Context context, Uri srcUri) {
        if (srcUri == null || TextUtils.isEmpty(srcUri.getPath())) return false;
        if (context == null) return false;
        String filePath = srcUri.getPath();
        String fileName = getFileName(filePath);
        String mimeType = getMimeType(filePath);
        // 时间戳转化成秒为单位
        long createTime = System.currentTimeMillis();
        ContentValues cv = new ContentValues();
        cv.put(MediaStore.Images.Media.DATE_ADDED, createTime / 1000);
        cv.put(MediaStore.Images.Media.DATE_MODIFIED, createTime / 1000);
        cv.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
        // The row's MIME column is always set to "image/jpeg". The extension-based mimeType is
        // used only for the scan at the end.
        cv.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // 保存的位置,外部存储
        Uri collection = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY);
        // 设置文件存于Pictures目录下以应用名命名的子目录
        cv.put(MediaStore.MediaColumns.IS_PENDING, 1);
        cv.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/" + getAppName(context) + "/");
        ContentResolver resolver = context.getContentResolver();
        Uri imageUri;
        try {
            // An IllegalArgumentException from insert and a null result are both treated as
            // failure, before any bytes are written.
            imageUri = resolver.insert(collection, cv);
        } catch (IllegalArgumentException e) {
            return false;
        }
        if (imageUri == null) {
            return false;
        }
        if (!saveFileToUri(resolver, imageUri, srcUri)) {
            // 如果保存失败需要手动删除已经创建的uri
            resolver.delete(imageUri, null, null);
            return false;
        }

        // The values are cleared so that the update changes only the pending flag and does not
        // rewrite the columns set at insert.
        cv.clear();
        // IS_PENDING为1,MediaProvider的其他应用不可见, 不为1时才可见
        // 这样保证在其他应用访问前图片已经准备完成，写入完成后需要更新为0
        cv.put(MediaStore.MediaColumns.IS_PENDING, 0);
        resolver.update(imageUri, cv, null, null);
        // This scan is given the content URI string rather than a file path.
        MediaScannerConnection.scanFile(context,
                new String[]{imageUri.toString()},
                new String[]{mimeType}, null);
        return true;
    }

    /**
     * Same version split as saveImageToGallery: below Android 10 the URI's path is copied as a
     * plain file.
     */
    public static boolean saveVideoToGallery(Context context, Uri srcUri) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return saveVideoToGalleryByFile(context, srcUri.getPath());
        }
        return saveVideoToGalleryByMediaStore(context, srcUri);
    }

    /**
     * 将视频保存到手机的相册目录下（Android 10 以下使用）
     * 以供用户从系统相册中可以看到
     */
    public static boolean saveVideoToGalleryByFile(Context context, String srcFilePath) {
        File appDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES) + "/" + getAppName(context) + "/");
        if (!appDir.exists()) {
            appDir.mkdirs();
        }
        // The source's own extension is kept, so "clip.mov" is saved as a timestamp name with
        // ".mov". When no extension is found, ".mp4" is used instead.
        String ext = FileUtils.getExtension(srcFilePath);
        String fileName = TextUtils.isEmpty(ext) ? System.currentTimeMillis() + ".mp4" : (System.currentTimeMillis() + "." + ext);
        String fullPath = appDir + File.separator + fileName;
        File targetFile = new File(fullPath);
        if (!saveFileFromPath(targetFile, srcFilePath)) {
            return false;
        }
        // copy视频保存成功, 通知系统相册更新数据
        String mimeType = getMimeType(srcFilePath);
        MediaScannerConnection.scanFile(context,
                new String[]{fullPath},
                new String[]{mimeType}, null);
        return true;
    }

    public static boolean saveVideoToGalleryByMediaStore(Context context, Uri srcUri) {
        if (srcUri == null || TextUtils.isEmpty(srcUri.getPath())) return false;
        if (context == null) return false;

        // The display name comes from the local path resolved from the URI. If no path is
        // resolved, or the resulting name has no dot, it falls back to a timestamp with ".mp4".
        final String path = EaseCompat.getLocalPathFromUri(context, srcUri);
        String filePath = TextUtils.isEmpty(path) ? System.currentTimeMillis() + ".mp4" : path;
        String fileName = FileUtils.getFileNameFromPath(filePath);
        if (!fileName.contains(".")) {
            fileName = System.currentTimeMillis() + ".mp4";
        }
        // The MIME type is taken from the URI's path and stored only when non-empty. Otherwise the
        // row is inserted without a MIME column, and the scan gets a null type.
        String mimeType = getMimeType(srcUri.getPath());
        // 时间戳转化成秒为单位
        long createTime = System.currentTimeMillis();
        ContentValues cv = new ContentValues();
        cv.put(MediaStore.Video.Media.DATE_ADDED, createTime / 1000);
        cv.put(MediaStore.Video.Media.DATE_MODIFIED, createTime / 1000);
        cv.put(MediaStore.Video.Media.DISPLAY_NAME, fileName);
        if (!TextUtils.isEmpty(mimeType)) {
            cv.put(MediaStore.Video.Media.MIME_TYPE, mimeType);
        }
        // 保存的位置,外部存储
        Uri collection = MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY);
        // 设置文件存于Movies目录下以应用名命名的子目录
        cv.put(MediaStore.MediaColumns.IS_PENDING, 1);
        cv.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_MOVIES + "/" + getAppName(context) + "/");
        ContentResolver resolver = context.getContentResolver();
        Uri videoUri;
        try {
            // As with images, an exception or a null URI from insert means failure before anything
            // is written.
            videoUri = resolver.insert(collection, cv);
        } catch (IllegalArgumentException e) {
            return false;
        }
        if (videoUri == null) {
            return false;
        }
        // The row is deleted on a failed copy, so no empty pending entry is left in the Movies
        // collection.
        if (!saveFileToUri(resolver, videoUri, srcUri)) {
            // 如果保存失败需要手动删除已经创建的uri
            resolver.delete(videoUri, null, null);
            return false;
        }

        // Clearing leaves only the pending flag in the update. Setting it to 0 is what makes the
        // finished video visible to other apps.
        cv.clear();
        // IS_PENDING为1,MediaProvider的其他应用不可见, 不为1时才可见
        // 这样保证在其他应用访问前文件已经准备完成，写入完成后需要更新为0
        cv.put(MediaStore.MediaColumns.IS_PENDING, 0);
        resolver.update(videoUri, cv, null, null);
        MediaScannerConnection.scanFile(context,
                new String[]{videoUri.toString()},
                new String[]{mimeType}, null);
        return true;
    }
}
