/*
 * Builds OkHttp multipart parts named "file" from a path or a File, for upload. Every static and
 * Companion entry point ends in Companion.createFilePart(File), which guesses the content type
 * from the file name and falls back to "multipart/form-data".
 */
package app.logupload;

import java.io.File;
import java.net.URLConnection;

import okhttp3.RequestBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FilePartFactory {
    /**
     * Built through the marker constructor; it is a different instance from Companion.factory, but
     * instances hold no state, so either works.
     */
    public static final Companion Companion = new Companion(null);
    /** The callers' other name for the same factory: FilePartFactory.factory.createPart(...). */
    public static final Companion factory = Companion;

    public static MultipartBody.Part createFilePart(String path) {
        return Companion.fromPath(path);
    }

    public static MultipartBody.Part fromPath(String path) {
        return Companion.fromPath(path);
    }

    /** The "file" part for the file at path; Kotlin callers reach it by the class name. */
    public static MultipartBody.Part createPart(String path) {
        return Companion.fromPath(path);
    }

    /** The "file" part for file; Kotlin callers reach it by the class name. */
    public static MultipartBody.Part createPart(File file) {
        return Companion.createFilePart(file);
    }

    public static final class Companion {
        /** FilePartFactory.Companion.factory, as Kotlin callers reach it. */
        public static final Companion factory = new Companion();

        private Companion() {
        }

        public final MultipartBody.Part createPart(String path) {
            return fromPath(path);
        }

        public final MultipartBody.Part createFilePart(String path) {
            return fromPath(path);
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final MultipartBody.Part fromPath(String path) {
            // A null path throws here before any File is made.
            Intrinsics.checkNotNullParameter(path, "path");
            return createFilePart(new File(path));
        }

        public final String getContentType(File file) {
            // Looks the name up in the JDK's file-name map; an unknown extension gives null.
            return URLConnection.getFileNameMap().getContentTypeFor(file.getName());
        }

        public final MultipartBody.Part createFilePart(File file) {
            Intrinsics.checkNotNullParameter(file, "file");
            String contentType = getContentType(file);
            if (contentType == null) {
                contentType = "multipart/form-data";
            }
            // The file name becomes the part's filename. The body reads the file when the request
            // is written, so a missing file fails then, not here.
            return MultipartBody.Part.createFormData("file", file.getName(), RequestBody.Companion.create(MediaType.Companion.get(contentType), file));
        }
    }
}
