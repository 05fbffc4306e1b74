/*
 * Adds a nearly transparent text watermark over an activity's window when a value is stored under
 * "key_watermark_no" in PrefsStore. The view fills the decor FrameLayout returned by
 * ActivityViews.getRootFrame, so no view is added for a finishing or destroyed activity.
 */
package app.util;

import android.app.Activity;
import android.graphics.Color;
import android.widget.FrameLayout;

import app.log.AppLog;
import me.aurelion.x.ui.view.watermark.WaterMarkView;

public final class WatermarkHelper {
    public static final WatermarkHelper INSTANCE = new WatermarkHelper();

    private WatermarkHelper() {
    }

    public final void addWatermark(Activity activity) {
        try {
            boolean isEmpty = true;
            CharSequence string = PrefsStore.INSTANCE.getString("key_watermark_no");
            // Null and empty stored values both skip the watermark.
            if (string != null && string.length() != 0) {
                isEmpty = false;
            }
            if (!isEmpty) {
                WaterMarkView waterMarkView = new WaterMarkView(activity);
                // An alpha of 0.01 leaves the watermark nearly invisible.
                waterMarkView.setAlpha(0.01f);
                waterMarkView.setTextColor(Color.BLACK);
                waterMarkView.setTextBold(true);
                waterMarkView.setDx(90);
                waterMarkView.setDy(90);
                waterMarkView.setText(PrefsStore.INSTANCE.getString("key_watermark_no"));
                // MATCH_PARENT makes the watermark span the whole decor view.
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                FrameLayout rootFrame = ActivityViews.getRootFrame(activity);
                // getRootFrame returns null when the decor view is not a FrameLayout, and then
                // nothing is added.
                if (rootFrame != null) {
                    rootFrame.addView(waterMarkView, layoutParams);
                }
            }
        } catch (Exception e) {
            // Any failure while building or attaching the view is printed and logged, not thrown
            // to the caller.
            e.printStackTrace();
            AppLog.e("暗水印添加失败");
        }
    }
}
