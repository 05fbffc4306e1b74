/*
 * Decides whether a path or URL names a video by taking its file name and extension and asking
 * FileUtils for the extension's category.
 */
package app.meeting.share;

import android.net.Uri;

import app.util.FileUtils;

import kotlin.jvm.internal.Intrinsics;

public final class FileTypeUtilKt {
    /**
     * A null input is parsed as the empty string instead of failing. The result is true only when
     * the returned category is exactly "mp4".
     */
    public static final boolean isVideoFile(String fileFullUrl) {
        String url = Uri.parse(fileFullUrl == null ? "" : fileFullUrl).toString();
        Intrinsics.checkNotNullExpressionValue(url, "parse(fileFullUrl ?: \"\").toString()");
        String fileName = FileUtils.getFileNameFromPath(url);
        String ext = FileUtils.getExtension(fileName);
        // A name with no extension is classified as png.
        if (ext == null) {
            ext = "png";
        }
        String category = FileUtils.getFileCategory(ext);
        return (Intrinsics.areEqual(category, "image") ^ true) && Intrinsics.areEqual(category, "mp4");
    }

    public static final boolean isVideoUrl(String fileFullUrl) {
        return isVideoFile(fileFullUrl);
    }
}
