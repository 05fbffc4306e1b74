/*
 * Builds file paths under the app's external cache and external files directories, taken from
 * AppManager's context. The path logic lives on the single Companion instance, and the static
 * methods on the outer class forward to it. Cache-based paths cover downloads, an image parse
 * cache, temp files and map snapshots, while the files-based path holds my space. The temp,
 * snapshot and resolvePath methods make their folder before returning, but they return only a
 * string path and never create the file itself.
 */
package app.storage;

import android.text.format.DateFormat;

import app.util.AppManager;
import app.util.FileUtils;

import java.io.File;
import java.util.Date;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StoragePaths {

    /**
     * The one instance through which the static forwarders and other callers reach every path
     * method.
     */
    public static final Companion Companion = new Companion(null);

    /** Companion.getImageParseCachePath under the class name, for Kotlin callers. */
    public static String getImageParseCachePath() {
        return Companion.getImageParseCachePath();
    }

    /** Companion.createSnapshotPath under the class name, for Kotlin callers: a new file for a map snapshot. */
    public static String getSnapshotPath() {
        return Companion.createSnapshotPath();
    }

    /** Companion.createTempJpgPath under the class name, for Kotlin callers. */
    public static String createTempJpgPath() {
        return Companion.createTempJpgPath();
    }

    /** Companion.getDownloadDir under the class name, for Kotlin callers. */
    public static File downloadDir() {
        return Companion.getDownloadDir();
    }

    /** Companion.getMySpacePath under the class name, for Kotlin callers: the folder my space downloads go to. */
    public static String downloadPath() {
        return Companion.getMySpacePath();
    }

    public static final class Companion {
        public final String getExternalCacheDirPath() {
            String absolutePath;
            File externalCacheDir = AppManager.getContext().getExternalCacheDir();
            if (externalCacheDir != null) {
                absolutePath = externalCacheDir.getAbsolutePath();
            } else {
                absolutePath = null;
            }
            // Throws a NullPointerException when the external cache directory is unavailable, so
            // every cache-based path below fails at this point instead of building a path from
            // null.
            Intrinsics.checkNotNull(absolutePath);
            return absolutePath;
        }

        public final String getExternalFilesDirPath() {
            String absolutePath;
            // Passing null asks for the root of the app's external files directory rather than a
            // typed subfolder.
            File externalFilesDir = AppManager.getContext().getExternalFilesDir(null);
            if (externalFilesDir != null) {
                absolutePath = externalFilesDir.getAbsolutePath();
            } else {
                absolutePath = null;
            }
            Intrinsics.checkNotNull(absolutePath);
            return absolutePath;
        }

        public final String getDownloadDirPath() {
            // Gives the cache directory plus /download_file; the folder is not made here.
            return getExternalCacheDirPath() + File.separator + "download_file";
        }

        public final File getDownloadDir() {
            // Only wraps the path; resolvePath is the method that calls mkdirs on it.
            return new File(getDownloadDirPath());
        }

        public final String getImageParseCachePath() {
            return getExternalCacheDirPath() + File.separator + "image_parse_cache";
        }

        public final String getMySpacePath() {
            // Two levels under the external files directory, ruipan then my_space; neither folder
            // is made here.
            return getExternalFilesDirPath() + File.separator + "ruipan" + File.separator + "my_space";
        }

        public final File getMySpaceDir() {
            return new File(getMySpacePath());
        }

        public final String createTempJpgPath() {
            // The timestamp has fourteen digits, year down to second, so two calls within the same
            // second return the same path.
            String fileName = DateFormat.format("yyyyMMddHHmmss", new Date()) + ".jpg";
            // The directory string ends in a slash, so the file name is joined by plain
            // concatenation.
            String dirPath = getExternalCacheDirPath() + File.separator + "temp/";
            File file = new File(dirPath);
            if (!file.exists()) {
                // The mkdirs result is ignored; a failure shows up only when the caller tries to
                // write the file.
                file.mkdirs();
            }
            return dirPath + fileName;
        }

        /** The path of fileName in dir, or in the download folder when no dir is given; the folder is made. */
        public final String resolvePath(String fileName, String dir) {
            // mkdirs does nothing on a folder that already exists, so it can run on every call.
            File folder = dir == null ? getDownloadDir() : new File(dir);
            folder.mkdirs();
            return new File(folder, fileName).getPath();
        }

        public final String createSnapshotPath() {
            String fileName = DateFormat.format("yyyyMMddHHmmss", new Date()) + ".png";
            String dirPath = getExternalCacheDirPath() + File.separator + "snapshot/";
            File file = new File(dirPath);
            if (!file.exists()) {
                file.mkdirs();
            }
            // The _map prefix comes before the timestamp, giving snapshot/_map followed by the
            // timestamp and .png.
            return dirPath + "_map" + fileName;
        }

        public final String createTempFilePath(String fileName, String extension) {
            // The extension check looks at the caller's name, not at the timestamp that may
            // replace it.
            CharSequence existingExtension = FileUtils.getExtension(fileName);
            // A null or empty name becomes a timestamp with no extension of its own, so the given
            // extension is then appended.
            String name = (fileName == null || fileName.length() == 0)
                    ? DateFormat.format("yyyyMMddHHmmss", new Date()).toString() : fileName;
            // The extension is only appended when the name does not already carry one.
            if ((existingExtension == null || existingExtension.length() == 0)
                    && extension != null && extension.length() != 0) {
                name = name + "." + extension;
            }
            String dirPath = getExternalCacheDirPath() + File.separator + "temp/";
            File file = new File(dirPath);
            if (!file.exists()) {
                file.mkdirs();
            }
            return dirPath + name;
        }

        public final String createTempPath(String fileName, String extension) {
            // Unlike createTempFilePath, the extension is appended whether or not the name has
            // one, so a.png with png becomes a.png.png.
            if (fileName == null || fileName.length() == 0) {
                fileName = DateFormat.format("yyyyMMddHHmmss", new Date()).toString();
            }
            if (extension != null && extension.length() != 0) {
                fileName = fileName + "." + extension;
            }
            String dirPath = getExternalCacheDirPath() + File.separator + "temp/";
            File file = new File(dirPath);
            if (!file.exists()) {
                file.mkdirs();
            }
            return dirPath + fileName;
        }

        /**
         * The marker argument is ignored; this only forwards to the private constructor so the
         * outer class can build its single instance.
         */
        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
