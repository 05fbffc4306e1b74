/*
 * File and content-URI helpers: mapping extensions to categories, turning a Uri into a file path,
 * and copying files, bitmaps and streams. getPathFromUri returns storage paths as-is. For the file
 * scheme or below Android N, it decodes document and content URIs through getDataColumn's _data
 * lookup. Otherwise it copies the content into the app's files directory with copyUriToCache.
 * getExtension and getFileCategory are used together; the categories they yield are the cases
 * FileIconHelper switches on. The copy helpers close their streams on success and again quietly in
 * finally.
 */
package app.util;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.TextUtils;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;

public class FileUtils {
    /**
     * Keys are lowercase extensions without the dot, and values are category names. The video
     * formats all map to "mp4", and jpeg, jpg and png map to "image".
     */
    public static final HashMap<String, String> extensionCategories = new HashMap();
    static {
        extensionCategories.put("pdf", "pdf");
        extensionCategories.put("doc", "word");
        extensionCategories.put("docx", "word");
        extensionCategories.put("xls", "excel");
        extensionCategories.put("xlsx", "excel");
        extensionCategories.put("xlsm", "excel");
        extensionCategories.put("jpeg", "image");
        extensionCategories.put("jpg", "image");
        extensionCategories.put("png", "image");
        extensionCategories.put("zip", "zip");
        extensionCategories.put("ppt", "ppt");
        extensionCategories.put("pptx", "ppt");
        extensionCategories.put("txt", "txt");
        extensionCategories.put("mp4", "mp4");
        extensionCategories.put("wmv", "mp4");
        extensionCategories.put("mpg", "mp4");
        extensionCategories.put("mov", "mp4");
        extensionCategories.put("m4v", "mp4");
        extensionCategories.put("3gp", "mp4");
        extensionCategories.put("avi", "mp4");
        
    }

    public static String getCacheDirPath(Context context) {
        File file;
        // Uses the app's external cache when external storage is mounted, else the internal cache.
        // The directory is created only if absent, and the result of mkdirs is not checked.
        if (isExternalStorageMounted()) {
            file = context.getExternalCacheDir();
        } else {
            file = context.getCacheDir();
        }
        String path = file.getPath();
        File cacheDir = new File(path);
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        return path;
    }

    /**
     * 判断外存是否存在
     *
     * @return true or false
     */
    public static boolean isExternalStorageMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment
                .getExternalStorageState());
    }

    /**
     * Inserts suffix before the last dot, so ("photo.jpg", "_small") gives "photo_small.jpg". It
     * returns null for null or empty input, for no dot, and for a trailing dot as in "photo.".
     */
    public static String insertSuffix(String src, String suffix) {
        if(src == null || src.length() <= 0) {
            return null;
        }

        int index = src.lastIndexOf('.');
        if(index > -1 && index < src.length() -1) {
            String front = src.substring(0, index);
            String tail = src.substring(index);
            return front + suffix + tail;
        }

        return null;
    }

    public static String getExtension(String path) {
        if (path == null || path.length() <= 0) {
            return null;
        }

        // The query is dropped first, so "a.mp4?v=1.2" yields "mp4" and not "2".
        if (path.contains("?")) {
            path = path.substring(0, path.indexOf("?"));
        }

        int index = path.lastIndexOf('.');
        // Returns null when there is no dot or the dot is the last character.
        if (index > -1 && index < path.length() - 1) {
            return path.substring(index + 1);
        }

        return null;
    }

    public static String getFileCategory(String extesion) {
        if(TextUtils.isEmpty(extesion)) {
            return null;
        }
        // Lowercasing makes the lookup case-insensitive, so "JPG" gives "image". Unknown
        // extensions give null.
        return extensionCategories.get(extesion.toLowerCase());
    }

    public static String getPathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }

        // Any URI not starting with "content" whose encoded path contains "storage" is returned as
        // the path unchanged.
        if (!uri.toString().startsWith("content") && uri.getEncodedPath() != null && uri.getEncodedPath().contains("storage")) {
            return uri.getEncodedPath();
        } else if (TextUtils.equals(uri.getScheme(), "file") || Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            if (DocumentsContract.isDocumentUri(context, uri)) {
                // ExternalStorageProvider
                String authority = uri.getAuthority();
                if ("com.android.externalstorage.documents".equals(authority)) {
                    String docId = DocumentsContract.getDocumentId(uri);
                    // External storage document ids have the form "primary:Download/a.pdf", which
                    // gives the external storage root plus "/Download/a.pdf". Any other volume id
                    // gives "/storage/<volume>/<rest>".
                    String[] split = docId.split(":");
                    String type = split[0];
                    if ("primary".equals(type)) {
                        return Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + split[1];
                    } else {
                        return "/storage/" + type + "/" + split[1];
                    }

                } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                    //判断是否是Download文件夹下的文件，如果是前缀不同，需要进行转换
                    String id = DocumentsContract.getDocumentId(uri);
                    // Ids prefixed "raw:" already hold a path. All other download ids are parsed
                    // as a number, and Long.parseLong throws if the id is not numeric.
                    if (id.startsWith("raw:")) {
                        return id.replaceFirst("raw:", "");
                    }

                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.parseLong(id));
                    return getDataColumn(context, contentUri);
                } else if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                    //内容媒体
                    String docId = DocumentsContract.getDocumentId(uri);
                    // Media ids have the form "image:42": the prefix picks the MediaStore table
                    // and the number picks the row. Any other prefix returns null.
                    String[] split = docId.split(":");
                    String type = split[0];

                    Uri contentUri = null;
                    if ("image".equals(type)) {
                        contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    } else if ("video".equals(type)) {
                        contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                    } else if ("audio".equals(type)) {
                        contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                    } else {
                        return null;
                    }

                    return getDataColumn(context, ContentUris.withAppendedId(contentUri, Long.parseLong(split[1])));
                }

                return null;

            } else {
                String scheme = uri.getScheme();
                // For non-document URIs, content is queried for _data, file returns its path, and
                // any other scheme returns its encoded path.
                if ("content".equals(scheme)) {
                    return getDataColumn(context, uri);
                } else if ("file".equals(scheme)) {
                    return uri.getPath();
                } else {
                    return uri.getEncodedPath();
                }
            }
        } else {
            return copyUriToCache(context, uri);
        }
    }

    /**
     * 获取文件大小,单位字节
     */
    public static long getFileSize(String filePath) {
        File file = new File(filePath);
        // A missing file reports 0 bytes instead of throwing.
        return file.exists() ? file.length() : 0l;
    }

    public static String getDataColumn(Context context, Uri uri) {
        // Queries only the _data column and returns the first row's value. It returns null for a
        // null or empty cursor or any exception, and finally closes the cursor on every exit.
        String[] projection = {MediaStore.Files.FileColumns.DATA};
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, projection, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA);
                return cursor.getString(columnIndex);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * 保存bitmap到本地
     */
    public static String saveBitmap(Bitmap bitmap, String localPath) {
        // The parent directory is everything before the last "/", so localPath must contain one or
        // substring throws.
        String savePath = localPath.substring(0, localPath.lastIndexOf("/"));
        File filePic;

        File uploadFilePath = new File(savePath);

        if (!uploadFilePath.exists()) {
            uploadFilePath.mkdirs();
        }

        filePic = new File(localPath);
        // An existing file is deleted first, so the JPEG at quality 90 replaces it.
        if (filePic.exists()) {
            filePic.delete();
        }

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(filePic);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // Returns "" when the file cannot be opened for writing, but localPath on success;
            // finally still runs before the return.
            return "";
        } finally {
            if (fos != null) {
                try {
                    fos.flush();
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return localPath;
    }

    /*
        * stripQuery removes the query part of url and returns its last path segment.
        */
    public static String stripQuery(String url) {
        if (url == null) {
            return null;
        }
        // For example, "dir/sub/a.pdf?t=1" first becomes "dir/sub/a.pdf", then "a.pdf". A url with
        // neither character comes back unchanged.
        int index = url.indexOf('?');
        if (index != -1) {
            url = url.substring(0, index);
        }
        index = url.lastIndexOf('/');
        if (index != -1) {
            url = url.substring(index + 1);
        }
        return url;
    }

    public static String copyUriToCache(Context context, Uri uri) {
        Cursor cursor = null;
        InputStream inputStream = null;
        FileOutputStream fileOutputStream = null;
        try {
            ContentResolver contentResolver = context.getContentResolver();
            // The provider's DISPLAY_NAME becomes the target file name, and getName keeps only its
            // last path segment.
            cursor = contentResolver.query(uri, null, null, null, null);
            int nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
            cursor.moveToFirst();
            String name = new File(cursor.getString(nameIndex)).getName();
            File filesDir = context.getFilesDir();
            File file = new File(filesDir, name);
            // Returns null when the name would resolve outside the files directory, for example
            // "..", which canonicalises to its parent.
            if (!file.getCanonicalPath().startsWith(filesDir.getCanonicalPath() + File.separator)) {
                cursor.close();
                return null;
            }
            inputStream = contentResolver.openInputStream(uri);
            fileOutputStream = new FileOutputStream(file);
            int read;
            // The buffer is the stream's available() estimate capped at 1 MiB, or 1 MiB when that
            // estimate is 0. For example, 200 bytes available gives a 200-byte buffer, which the
            // loop reuses until read returns -1.
            int buffSize = 1024 * 1024;
            int maxBufferSize = inputStream.available();
            int bytesAvailable = maxBufferSize > 0 ? Math.min(maxBufferSize, buffSize) : buffSize;
            final byte[] buffers = new byte[bytesAvailable];
            while ((read = inputStream.read(buffers)) != -1) {
                fileOutputStream.write(buffers, 0, read);
            }
            // The same objects are closed again in finally; closeQuietly only prints any exception
            // from that second close.
            cursor.close();
            inputStream.close();
            fileOutputStream.close();

            return file.getPath();
        } catch (Exception e) {
            // Any failure, such as a null cursor, a missing name or an unopenable stream, is
            // printed and null is returned.
            e.printStackTrace();
        } finally {
            closeQuietly(cursor);
            closeQuietly(inputStream);
            closeQuietly(fileOutputStream);
        }

        return null;
    }

    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static String getFileNameFromPath(String filePath) {
        // Gives the trimmed path after its last "/", the whole trimmed string when there is no
        // "/", and "" for null or empty input.
        return !TextUtils.isEmpty(filePath)
                ? filePath.trim().substring(filePath.trim().lastIndexOf("/") + 1)
                : "";
    }

    public static void copyFile(String srcFile, String dstFile) throws Exception {
        File from = new File(srcFile);
        // A missing source returns silently without copying. Missing parent directories of the
        // destination are created before it is opened.
        if (!from.exists()) {
            return;
        }
        FileInputStream fi = new FileInputStream(from);
        FileOutputStream fo = null;
        try {
            File to = new File(dstFile);
            if (!to.exists()) {
                File f = to.getParentFile();
                f.mkdirs();
            }
            fo = new FileOutputStream(to);
            byte[] bt = new byte[1024];
            int c;

            while ((c = fi.read(bt)) != -1) {
                fo.write(bt, 0, c);
                bt = new byte[1024];
            }
            fi.close();
            fo.flush();
            fo.close();
        } finally {
            closeQuietly(fi);
            closeQuietly(fo);
        }
    }

    public static void copyToUri(Context context, String fileUrl, Uri des) throws Exception {
        FileInputStream inputStream = new FileInputStream(fileUrl);
        OutputStream opened = null;
        try {
            // The opened stream is cast to FileOutputStream, so des must open as one, or a
            // ClassCastException is thrown. Exceptions propagate after both streams are closed
            // quietly.
            opened = context.getContentResolver().openOutputStream(des);
            FileOutputStream outputStream = (FileOutputStream) opened;
            int c;
            byte[] bt = new byte[1024];
            while ((c = inputStream.read(bt)) != -1) {
                outputStream.write(bt, 0, c);
                bt = new byte[1024];
            }
            inputStream.close();
            outputStream.flush();
            outputStream.close();
        } finally {
            closeQuietly(inputStream);
            closeQuietly(opened);
        }
    }
}
