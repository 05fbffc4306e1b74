/*
 * Chooses a file-type icon for a path and resolves theme attributes to resource ids, both through
 * one shared FileIconImpl. iconForFile gets the extension from FileUtils.getExtension and maps it
 * to a category with FileUtils.getFileCategory, then switches on that category. Empty paths,
 * unknown extensions and unlisted categories all fall back to the default file icon.
 */
package app.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;

import com.wuhanyixing.ruiyun.R;

public final class FileIconHelper {
    public static final FileIconImpl instance = new FileIconImpl();

    public static final int getThemeResId(Context context, int attr) {
        return instance.resolveThemeAttr(context, attr);
    }

    public static final Drawable getFileIcon(String path) {
        return instance.iconForFile(path);
    }

    public static final class FileIconImpl {
        private FileIconImpl() {
        }

        public final int resolveThemeAttr(Context context, int attr) {
            // A null context or attribute 0 returns 0 at once. 0 also comes back when the
            // attribute resolves to no resource.
            if (context == null || attr == 0) {
                return 0;
            }
            TypedValue outValue = new TypedValue();
            // Passing true follows references, so resourceId names the final resource rather than
            // another attribute.
            context.getTheme().resolveAttribute(attr, outValue, true);
            return outValue.resourceId;
        }

        public final Drawable iconForFile(String path) {
            if (TextUtils.isEmpty(path)) {
                return AppResKt.getDrawableRes(R.drawable.app_icon_default_file);
            }
            String extension = FileUtils.getExtension(path);
            String category = FileUtils.getFileCategory(extension);
            // The null check is required because switching on a null String throws
            // NullPointerException. For example, "/a/report.XLSX" gives "XLSX", then "excel", then
            // the excel icon. "/a/song.mp3" has no category and gets the default icon.
            if (category != null) {
                switch (category) {
                    case "txt":
                        return AppResKt.getDrawableRes(R.drawable.app_icon_addfile_txt);
                    case "zip":
                        return AppResKt.getDrawableRes(R.drawable.app_icon_addfile_zip);
                    case "ppt":
                        return AppResKt.getDrawableRes(R.drawable.app_icon_addfile_ppt);
                    case "mp4":
                        return AppResKt.getDrawableRes(R.drawable.app_icon_addfile_mp4);
                    case "image":
                        return AppResKt.getDrawableRes(R.drawable.app_icon_addfile_image);
                    case "pdf":
                        return AppResKt.getDrawableRes(R.drawable.app_icon_addfile_pdf);
                    case "word":
                        return AppResKt.getDrawableRes(R.drawable.app_icon_addfile_word);
                    case "excel":
                        return AppResKt.getDrawableRes(R.drawable.app_icon_addfile_excl);
                }
            }
            return AppResKt.getDrawableRes(R.drawable.app_icon_default_file);
        }
    }
}
