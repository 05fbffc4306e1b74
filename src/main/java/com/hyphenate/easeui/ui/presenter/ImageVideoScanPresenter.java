/*
 * Saves an image or video, given by a Uri, into the device gallery on an IO thread, then switches
 * to the main thread to show a success or failure toast. Both save methods follow this same
 * two-hop pattern and share no state with each other.
 */
package com.hyphenate.easeui.ui.presenter;

import android.content.Context;
import android.net.Uri;

import app.toast.AppToastUtils;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.manager.EaseThreadManager;
import com.hyphenate.easeui.utils.EaseFileStorageUtil;

public class ImageVideoScanPresenter {
    private static final String TAG = "ImageVideoScanPresenter";
    private int mCurrentPosition = -1; // 记录当前位置



    public void saveImage(Context context, Uri imageUri) {
        EaseThreadManager.getInstance().runOnIOThread(() -> {
            // The result is held in a final local so the main-thread lambda can read it after the
            // IO work finishes; the toast is posted to the main thread because Android toasts must
            // be shown from a thread with a looper.
            final boolean success = EaseFileStorageUtil.saveImageToGallery(context, imageUri);
            EaseThreadManager.getInstance().runOnMainThread(() -> {
                if (success) {
                    AppToastUtils.show(context.getString(R.string.save_success));
                } else {
                    AppToastUtils.show(context.getString(R.string.save_failed));
                }
            });
        });
    }

    public void saveVideo(Context context, Uri videoUri) {
        EaseThreadManager.getInstance().runOnIOThread(() -> {
            // Mirrors saveImage but calls the video variant; the same success and failure strings
            // are reused for both media types.
            final boolean success = EaseFileStorageUtil.saveVideoToGallery(context, videoUri);
            EaseThreadManager.getInstance().runOnMainThread(() -> {
                if (success) {
                    AppToastUtils.show(context.getString(R.string.save_success));
                } else {
                    AppToastUtils.show(context.getString(R.string.save_failed));
                }
            });
        });
    }
}
