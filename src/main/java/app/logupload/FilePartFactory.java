package app.logupload;

import java.io.File;
import java.net.URLConnection;

import sv.d0_2;
import sv.y_2;
import sv.z_2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FilePartFactory {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final z_2.c fromPath(String path) {
            Intrinsics.checkNotNullParameter(path, "path");
            return createFilePart(new File(path));
        }

        public final String getContentType(File file) {
            return URLConnection.getFileNameMap().getContentTypeFor(file.getName());
        }

        public final z_2.c createFilePart(File file) {
            Intrinsics.checkNotNullParameter(file, "file");
            String contentType = getContentType(file);
            // The file-name map gives null for a name it has no type for, so such files fall back
            // to multipart/form-data.
            if (contentType == null) {
                contentType = "multipart/form-data";
            }
            // The form field is always named "file" and carries only the file's own name, never
            // its directory path.
            return z_2.c.c.c("file", file.getName(), d0_2.Companion.c(y_2.g.b(contentType), file));
        }
    }
}
