/*
 * Models the result of an image clip as a closed family: the private constructor means only nested
 * classes can extend ClipResult. ClipBitmap is an immutable value holding the bitmap and its
 * dimensions, with field-wise equality.
 */
package image.clip;

import android.graphics.Bitmap;

import java.util.Objects;

/**
 * 裁剪结果：封装裁剪输出（位图等）
 */
public abstract class ClipResult {
    private ClipResult() {
    }

    /**
     * 裁剪输出的位图及其信息
     * @param bitmap 裁剪得到的位图
     * @param imageWidth 图片宽度
     * @param imageHeight 图片高度
     */
    public static final class ClipBitmap extends ClipResult {
        public final Bitmap bitmap;
        public final int imageWidth;
        public final int imageHeight;

        public ClipBitmap(Bitmap bitmap, int imageWidth, int imageHeight) {
            this.bitmap = bitmap;
            this.imageWidth = imageWidth;
            this.imageHeight = imageHeight;
        }

        public Bitmap getBitmap() {
            return bitmap;
        }

        public int getImageWidth() {
            return imageWidth;
        }

        public int getImageHeight() {
            return imageHeight;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ClipBitmap)) {
                return false;
            }
            ClipBitmap other = (ClipBitmap) o;
            // Objects.equals lets two results with null bitmaps compare equal, but hashCode below
            // calls bitmap.hashCode() directly and needs a non-null bitmap.
            if (!Objects.equals(bitmap, other.bitmap)) {
                return false;
            }
            if (imageWidth != other.imageWidth) {
                return false;
            }
            return imageHeight == other.imageHeight;
        }

        @Override
        public int hashCode() {
            // Combines the fields with multiplier 31. For example, a bitmap hash h with width 100
            // and height 50 gives (h*31+100)*31+50.
            return (bitmap.hashCode() * 31 + imageWidth) * 31 + imageHeight;
        }

        @Override
        public String toString() {
            return "ClipBitmap(bitmap=" + bitmap + ", imageWidth=" + imageWidth + ", imageHeight=" + imageHeight + ")";
        }
    }
}
