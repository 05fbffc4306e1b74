/*
 * Opens files in preview screens through ARouter routes and offers small string and avatar
 * helpers. Both preview methods map the file extension to a category. pdf, word and excel go to
 * the document preview route with encryption and local-file flags. Every other category, or none,
 * goes to a content route that carries the path as imgUrl along with a title and a QR code flag.
 * The $default variants apply argument defaults from a bit mask before calling the matching
 * method. The remaining helpers swap dashes and dots in text and choose a default avatar drawable
 * from the user's sex.
 */
package app.common;

import kotlin.text.StringsKt;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.privira.base.model.DownloadFileParams;
import com.privira.ruiyun.mvi.main.model.GetLoginUserInfoResultParams;
import com.privira.ruiyun.mvi.main.model.Sex;
import com.wuhanyixing.ruiyun.R;


import app.util.FileUtils;

import kotlin.jvm.internal.Intrinsics;

public final class FileUtilsKt {
    public static final void openFilePreview(Context context, String path, String title, Boolean encrypted, Boolean generateQrCode) {
        // Throws NullPointerException when context is null.
        Intrinsics.checkNotNullParameter(context, "<this>");
        String fileType = FileUtils.getFileCategory(FileUtils.getExtension(path));
        if (fileType != null) {
            // The hash picks a candidate branch and equals confirms it, as a switch on strings
            // does. Any hash other than the pdf and word values falls to the excel check, and a
            // mismatch drops through to the fallback route below.
            int hashCode = fileType.hashCode();
            if (hashCode == 110834) {
                if (fileType.equals("pdf")) {
                    ARouter.getInstance().build("/App/file_preview").withObject("file_preview", new DownloadFileParams(FileUtils.getFileNameFromPath(path), path, "", false)).withBoolean("file_is_encryty", encrypted == null ? false : encrypted.booleanValue()).withBoolean("file_is_local", (path == null || StringsKt.startsWith(path, "http", false)) ? false : true).navigation(context);
                    return;
                }
            } else if (hashCode != 3655434) {
                if (hashCode == 96948919 && fileType.equals("excel")) {
                    ARouter.getInstance().build("/App/file_preview").withObject("file_preview", new DownloadFileParams(FileUtils.getFileNameFromPath(path), path, "", false)).withBoolean("file_is_encryty", encrypted == null ? false : encrypted.booleanValue()).withBoolean("file_is_local", (path == null || StringsKt.startsWith(path, "http", false)) ? false : true).navigation(context);
                    return;
                }
            } else if (fileType.equals("word")) {
                ARouter.getInstance().build("/App/file_preview").withObject("file_preview", new DownloadFileParams(FileUtils.getFileNameFromPath(path), path, "", false)).withBoolean("file_is_encryty", encrypted == null ? false : encrypted.booleanValue()).withBoolean("file_is_local", (path == null || StringsKt.startsWith(path, "http", false)) ? false : true).navigation(context);
                return;
            }
        }
        // Without a title, the file name taken from the path is shown.
        if (title == null) {
            title = FileUtils.getFileNameFromPath(path);
        }
        // The QR flag is false only when generateQrCode is Boolean.FALSE; null and TRUE both send
        // true.
        ARouter.getInstance().build("/App/HELPER_CONTENT").withString("title", title).withString("imgUrl", path).withBoolean("isGenerateQrCode", Intrinsics.areEqual(generateQrCode, Boolean.FALSE) ? generateQrCode.booleanValue() : true).navigation(context);
    }

    /**
     * Bit 4 defaults encrypted to FALSE and bit 8 defaults generateQrCode to TRUE; path and title
     * are passed as given and marker is ignored.
     */
    public static void openFilePreview$default(Context context, String path, String title, Boolean encrypted, Boolean generateQrCode, int mask, Object marker) {
        openFilePreview(context, path, title, (mask & 4) != 0 ? Boolean.FALSE : encrypted, (mask & 8) != 0 ? Boolean.TRUE : generateQrCode);
    }

    /**
     * 预览common文件
     */
    public final static void openCommonFilePreview(Context context, String path, String title, Boolean encrypted, Boolean generateQrCode) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        String fileType = FileUtils.getFileCategory(FileUtils.getExtension(path));
        if (fileType != null) {
            int hashCode = fileType.hashCode();
            if (hashCode == 110834) {
                if (fileType.equals("pdf")) {
                    // Same routing and flags as openFilePreview, plus a from_url extra set to the
                    // space route.
                    ARouter.getInstance().build("/App/file_preview").withObject("file_preview", new DownloadFileParams(FileUtils.getFileNameFromPath(path), path, "", false)).withString("from_url", "/App/rui_pan_my_space").withBoolean("file_is_encryty", encrypted == null ? false : encrypted.booleanValue()).withBoolean("file_is_local", (path == null || StringsKt.startsWith(path, "http", false)) ? false : true).navigation(context);
                    return;
                }
            } else if (hashCode != 3655434) {
                if (hashCode == 96948919 && fileType.equals("excel")) {
                    ARouter.getInstance().build("/App/file_preview").withObject("file_preview", new DownloadFileParams(FileUtils.getFileNameFromPath(path), path, "", false)).withString("from_url", "/App/rui_pan_my_space").withBoolean("file_is_encryty", encrypted == null ? false : encrypted.booleanValue()).withBoolean("file_is_local", (path == null || StringsKt.startsWith(path, "http", false)) ? false : true).navigation(context);
                    return;
                }
            } else if (fileType.equals("word")) {
                ARouter.getInstance().build("/App/file_preview").withObject("file_preview", new DownloadFileParams(FileUtils.getFileNameFromPath(path), path, "", false)).withString("from_url", "/App/rui_pan_my_space").withBoolean("file_is_encryty", encrypted == null ? false : encrypted.booleanValue()).withBoolean("file_is_local", (path == null || StringsKt.startsWith(path, "http", false)) ? false : true).navigation(context);
                return;
            }
        }
        if (title == null) {
            title = FileUtils.getFileNameFromPath(path);
        }
        // The fallback here uses the common preview route and also enables zoom.
        ARouter.getInstance().build("/App/common_file_preview").withString("title", title).withString("imgUrl", path).withBoolean("zoomEnabled", true).withBoolean("isGenerateQrCode", Intrinsics.areEqual(generateQrCode, Boolean.FALSE) ? generateQrCode.booleanValue() : true).navigation(context);
    }

    /**
     * Same mask rules as openFilePreview$default.
     */
    public static void openCommonFilePreview$default(Context context, String path, String title, Boolean encrypted, Boolean generateQrCode, int mask, Object marker) {
        openCommonFilePreview(context, path, title, (mask & 4) != 0 ? Boolean.FALSE : encrypted, (mask & 8) != 0 ? Boolean.TRUE : generateQrCode);
    }

    public static final String dashToDot(String text) {
        Intrinsics.checkNotNullParameter(text, "<this>");
        // Replaces every "-" with "." and then trims surrounding whitespace, so " 1-2-3 " becomes
        // "1.2.3".
        return StringsKt.trim(StringsKt.replace(text, "-", ".", false)).toString();
    }

    public static final String dotToDash(String text) {
        // Maps dots to dashes and trims, so "1.2.3" becomes "1-2-3". Dashes already present stay,
        // so "a.b-c" passed through dashToDot and back gives "a-b-c".
        Intrinsics.checkNotNullParameter(text, "<this>");
        return StringsKt.trim(StringsKt.replace(text, ".", "-", false)).toString();
    }

    public static final int getDefaultAvatarRes(GetLoginUserInfoResultParams getLoginUserInfoResultParams) {
        boolean gender;
        Intrinsics.checkNotNullParameter(getLoginUserInfoResultParams, "<this>");
        Sex sex = getLoginUserInfoResultParams.getSex();
        if (sex != null) {
            Integer value = sex.getValue();
            // Only a sex value of 2 selects the female drawable; a missing sex, a missing value or
            // any other number gives the default icon.
            gender = value != null && value.intValue() == 2;
        } else {
            gender = false;
        }
        return gender ? R.drawable.app_icon_checkin_user_default_female : R.drawable.app_icon_checkin_user_default;
    }

}
