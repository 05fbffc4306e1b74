/*
 * Finishes an avatar load. When DominantColor reports the bitmap's main color, it shows the bitmap
 * in the activity's header avatar and uses that color as the start color of the header gradient. A
 * failure changes nothing.
 */
package com.huawei.contact;

import android.graphics.Bitmap;

import callback.ResultCallback;

class AvatarColorCallback implements ResultCallback<Integer> {

    private final ContactDetailActivity activity;

    private final Bitmap bitmap;

    AvatarColorCallback(ContactDetailActivity activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    public void onSuccess(Integer dominantColor) {
        // Both header views come from package-level accessors and can be null, so each one is
        // checked before use.
        if (ContactDetailActivity.getHeadAvatar(this.activity) != null) {
            ContactDetailActivity.getHeadAvatar(this.activity).setImageBitmap(this.bitmap);
        }
        if (ContactDetailActivity.getHeadLayout(this.activity) != null) {
            ContactDetailActivity.getHeadLayout(this.activity).setColorStart(dominantColor);
            ContactDetailActivity.getHeadLayout(this.activity).postInvalidate();
        }
    }

    @Override
    public void onFailed(int errorCode, String message) {
    }
}
