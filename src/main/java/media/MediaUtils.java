package media;

import android.text.TextUtils;

/**
 * 媒体文件路径工具。
 */
public final class MediaUtils {

    private MediaUtils() {
    }

    /** True for a null or empty path. */
    public static boolean isEmpty(String path) {
        return TextUtils.isEmpty(path);
    }
}
