/*
 * Resolves colours and drawables against AppManager's context. It also holds two ARouter helpers:
 * one starts a postcard's destination from a Fragment and expects a result. The other opens the
 * video preview route only for known video extensions, passing the path and a title as string
 * extras.
 */
package app.util;

import kotlin.collections.CollectionsKt;

import android.content.Intent;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.Postcard;

import java.util.List;
import java.util.Locale;

public final class AppResKt {
    public static final int getColorRes(int res) {
        return ContextCompat.getColor(AppManager.getContext(), res);
    }

    public static final Drawable getDrawableRes(int res) {
        return ContextCompat.getDrawable(AppManager.getContext(), res);
    }

    // Resolves the postcard and starts its destination from the fragment, expecting a result
    public static final void launchForResult(com.alibaba.android.arouter.launcher.ARouter router, Fragment fragment, Postcard postcard, int requestCode) {
        // completion resolves the route so that getDestination and getExtras are filled before the
        // Intent is built from them.
        com.alibaba.android.arouter.core.LogisticsCenter.completion(postcard);
        Intent intent = new Intent(fragment.getActivity(), postcard.getDestination());
        intent.putExtras(postcard.getExtras());
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * Returns true only after navigating to the video preview with filePath as
     * "preview_file_path"; otherwise nothing is launched.
     */
    public static final boolean openVideoPreview(String title, String filePath) {
        // Covers the same video extensions that FileUtils maps to the "mp4" category.
        List list = CollectionsKt.listOf(new String[]{"mp4", "wmv", "mpg", "avi", "mov", "m4v", "3gp"});
        String extension = FileUtils.getExtension(filePath);
        String lowerExtension;
        // The extension is lowercased with Locale.ROOT, so "clip.MP4" matches "mp4". A null
        // extension never matches, so nothing is launched for it.
        if (extension != null) {
            lowerExtension = extension.toLowerCase(Locale.ROOT);
        } else {
            lowerExtension = null;
        }
        if (CollectionsKt.contains(list, lowerExtension)) {
            Postcard postcard = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/App/video_preview").withString("preview_file_path", filePath);
            // A missing title falls back to the file path, or to "" when the path is null too.
            if (title == null) {
                title = filePath == null ? "" : filePath;
            }
            postcard.withString("title", title).navigation();
            return true;
        }
        return false;
    }

}
