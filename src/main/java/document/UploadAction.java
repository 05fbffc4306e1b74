/*
 * Wraps a signature upload request as the only subclass of a base class that only nested classes
 * can extend, holding an id, a bitmap and its width and height. The constructor rejects a null id
 * or bitmap, so hashCode can call both directly. Equality needs all four fields to match, with the
 * bitmap compared through its own equals.
 */
package document;

import android.graphics.Bitmap;

import kotlin.jvm.internal.Intrinsics;

public abstract class UploadAction {

    private UploadAction() {
    }

    public static final class UploadSign extends UploadAction {

        public final String id;
        /**
         * The bitmap object is held by reference, not copied, so later changes to it are seen
         * through this action.
         */
        public final Bitmap bitmap;
        public final int imageWidth;
        public final int imageHeight;

        public UploadSign(String id, Bitmap bitmap, int imageWidth, int imageHeight) {
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(bitmap, "bitmap");
            this.id = id;
            this.bitmap = bitmap;
            this.imageWidth = imageWidth;
            this.imageHeight = imageHeight;
        }

        public final Bitmap getBitmap() {
            return bitmap;
        }

        public final String getId() {
            return id;
        }

        public final int getImageHeight() {
            return imageHeight;
        }

        public final int getImageWidth() {
            return imageWidth;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof UploadSign)) {
                return false;
            }
            UploadSign other = (UploadSign) o;
            return Intrinsics.areEqual(id, other.id)
                    && Intrinsics.areEqual(bitmap, other.bitmap)
                    && imageWidth == other.imageWidth
                    && imageHeight == other.imageHeight;
        }

        @Override
        public int hashCode() {
            // With id hash a, bitmap hash b, width 100 and height 50 this is
            // ((a*31+b)*31+100)*31+50.
            return ((id.hashCode() * 31 + bitmap.hashCode()) * 31 + imageWidth) * 31 + imageHeight;
        }

        @Override
        public String toString() {
            return "uploadSign(id=" + id + ", bitmap=" + bitmap + ", imageWidth=" + imageWidth + ", imageHeight=" + imageHeight + ")";
        }

    }
}
