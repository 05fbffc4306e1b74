/*
 * Lazily builds, caches and creates a "temp" directory under the external cache directory, and
 * builds PNG file paths inside it. The path is held in a static field, so it is computed once per
 * process unless the field is set back to null or empty.
 */
package app.di2;

import android.text.TextUtils;

import app.storage.StoragePaths;
import app.util.FileSystemUtils;

import java.io.File;

public final class TempPathHolder {

    public static String directory;
    public static final Companion companion = new Companion();

    public static final String getTempDirectory() {
        return directory;
    }

    public static final void setTempDirectory(String newDirectory) {
        directory = newDirectory;
    }

    public static final class Companion {

        private Companion() {
        }

        public final String ensureTempDirectory() {
            // A null or empty value triggers a rebuild; the path ends with a separator so file
            // names can be appended directly.
            if (TextUtils.isEmpty(TempPathHolder.getTempDirectory())) {
                String path = StoragePaths.Companion.getExternalCacheDirPath() + File.separator + "temp" + File.separator;
                TempPathHolder.setTempDirectory(path);
                FileSystemUtils.companion.ensureDirectory(path);
            }
            return TempPathHolder.getTempDirectory();
        }

        /**
         * For example, imageName "abc" gives "<cache>/temp/abc.png"; the directory is created
         * first if needed.
         */
        public final String buildImagePath(String imageName) {
            return new StringBuffer(128)
                    .append(ensureTempDirectory())
                    .append(imageName)
                    .append(".png")
                    .toString();
        }
    }
}
