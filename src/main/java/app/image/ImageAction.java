/*
 * Models image actions as a closed hierarchy: a parse request that carries a URI and a start-time
 * string, plus a stateless Idle singleton.
 */
package app.image;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public abstract class ImageAction {
    private ImageAction() {
    }

    public static final class ImageParse extends ImageAction {
        public final Uri uri;
        public final String imageParseBeginTime;

        public ImageParse(Uri uri, String imageParseBeginTime) {
            super();

            // Both arguments are checked before assignment, so a null fails construction and never
            // reaches `equals` or `hashCode`.
            Intrinsics.checkNotNullParameter(uri, "uri");
            Intrinsics.checkNotNullParameter(imageParseBeginTime, "imageParseBeginTime");

            this.uri = uri;
            this.imageParseBeginTime = imageParseBeginTime;
        }

        public final String getImageParseBeginTime() {
            return imageParseBeginTime;
        }

        public final Uri getUri() {
            return uri;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ImageAction.ImageParse)) return false;

            ImageAction.ImageParse imageParse = (ImageAction.ImageParse) other;

            if (!Intrinsics.areEqual(uri, imageParse.uri)) return false;
            return Intrinsics.areEqual(imageParseBeginTime, imageParse.imageParseBeginTime);
        }

        @Override
        public int hashCode() {
            int hashCode = uri.hashCode();
            // Combines the two hashes as `31 * uri + time`, matching the field order that `equals`
            // compares.
            return 31 * hashCode + imageParseBeginTime.hashCode();
        }

        @Override
        public String toString() {
            return "ImageParse(uri=" + uri + ", imageParseBeginTime=" + imageParseBeginTime + ")";
        }
    }

    public static final class Idle extends ImageAction {
        /**
         * Idle has no fields and no `equals`, so comparison is by identity. The private
         * constructor makes INSTANCE the only instance.
         */
        public static final ImageAction.Idle INSTANCE;

        static {
            INSTANCE = new ImageAction.Idle();
        }

        private Idle() {
            super();
        }
    }
}
